/*
 * Displays one web page, chosen by the title and url extras of its intent, in a WebView with a
 * banner ad and a custom action bar holding back and refresh buttons. onCreate loads the page only
 * when Datacon.checkInternetConnection returns true and extras are present; otherwise myWebView
 * and url stay null. The refresh handler depends on that state: it reloads url in the existing
 * WebView, or recreates the activity so that onCreate runs again.
 */
package com.jaltadex.india;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Mywebpage extends Activity 
{
	WebView myWebView;
	ProgressBar loadingProgressBar;
	ProgressBar loadingTitle;
	/**
	 * Copied from the url extra in onCreate; the refresh button reloads it.
	 */
	String url;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webviewpage);
		
		//Ads
		AdView adView = this.findViewById(R.id.adViewer);
		    AdRequest request = new AdRequest.Builder().build();
		    adView.loadAd(request);
	
		
		//action bar setups
		View mActionBarView = getLayoutInflater().inflate(R.layout.my_actionbar, null);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
		actionBar.setCustomView(mActionBarView);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientwhite));

		
		//refresh button
		Button refresh = actionBar.getCustomView().findViewById(R.id.but2);
		refresh.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// myWebView is assigned only when the first load ran in onCreate. If the activity
				// opened offline, it is recreated so that onCreate loads the page from its intent.
				if(Datacon.checkInternetConnection(Mywebpage.this))
				{
				if(myWebView == null)
					recreate();
				else
				myWebView.loadUrl(url);
				}
				else
				{
					Context context = getApplicationContext();
					CharSequence text = "Check your Internet Connection!";
					int duration = Toast.LENGTH_LONG;		
					// Each pass shows the same long toast, so the message is displayed twice.
					for(int i=0 ; i< 2 ; i++){
					Toast toast = Toast.makeText(context, text, duration);
					toast.show();}
				}
				
			}
		});
			
		// back button		
		Button back = actionBar.getCustomView().findViewById(R.id.button1);
		back.setOnClickListener(new View.OnClickListener() 
			{
			@Override
			public void onClick(View v) 
			{			
                Intent getBackToMainScreen = new Intent(Mywebpage.this, MainActivity.class);
                // If a MainActivity is already in the task, the activities above it are cleared
                // and that instance is reused rather than a new one being stacked.
                getBackToMainScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Mywebpage.this.startActivity(getBackToMainScreen);
				finish();		
				
			}
			});
		
		
		
		Bundle extras = getIntent().getExtras();
		
		// When offline at start, the WebView, title and progress listener are set up only once
		// Refresh recreates the page online.
		if(!Datacon.checkInternetConnection(this))
		{
			for(int i = 0 ; i< 2 ; i++)
			{
				Toast.makeText(this, "Check your Internet Connection!", Toast.LENGTH_LONG).show();
			}
		}
		
		else if (extras != null)
		{
			String title = extras.getString("title");
			url = extras.getString("url");
			
			TextView text = findViewById(R.id.textView1);
			text.setText(title);
			
			myWebView = findViewById(R.id.WebView);
			myWebView.loadUrl(url);
			// Overview mode with a wide viewport zooms the page out to fit the screen width when
			// it first loads.
			myWebView.getSettings().setLoadWithOverviewMode(true);
			myWebView.getSettings().setUseWideViewPort(true);
			myWebView.getSettings().setBuiltInZoomControls(true);
			
			myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			
			loadingProgressBar = findViewById(R.id.progressBar1);
			myWebView.setWebViewClient(new WebViewClient() 
						{
				
							@Override
							public void onPageStarted(WebView view, String url, Bitmap favicon)
							{
								// loadingProgressBar is assigned just before this client is set,
								// so it is non-null when these callbacks run.
								loadingProgressBar.setVisibility(View.VISIBLE);
							}
					
							@Override
							public void onPageFinished(WebView view, String url) 
							{
								loadingProgressBar.setVisibility(View.GONE);
							}
				
							@Override
							public boolean shouldOverrideUrlLoading(WebView view, String url) 
							{	
							      // Every link is loaded in this same WebView, so navigation stays
							      // inside the page view instead of leaving the app.
							      view.loadUrl(url);
							      return false;

							}
						});
			
		}
			
	}

}
