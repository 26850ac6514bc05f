/*
 * Shows a list of newspaper names with a banner ad, and opens the matching site in Mywebpage when
 * an entry is tapped. names and urls are parallel arrays: the tapped row's position indexes both,
 * so entry i of one must match entry i of the other.
 */
package com.jaltadex.india;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	
	/**
	 * The order here sets the list order and must stay aligned with urls; for example, position 2
	 * sends "Dinamalar" with the third URL.
	 */
	String[] names = {" Dailythanthi"," Dinakaran", "Dinamalar"," Dinamani", " Dinasudar ", " Maalaimalar"," Tamilmurasu",
			"Theekkathir  "," Thinaboomi ", " Viduthalai"};
	

	String[] urls = {"http://www.dailythanthi.com/ ", "http://www.dinakaran.com/ ", "http://www.dinamalar.com/ ", 
			"http://www.dinamani.com/", "http://www.dinasudar.co.in/",
			"http://www.maalaimalar.com/","http://www.tamilmurasu.org/ ","http://epaper.theekkathir.org/","http://www.thinaboomi.com/ " 
			,"http://www.viduthalai.in/  "};
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdView adView = this.findViewById(R.id.adViewer);  //ads
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest); 
		
		// Passing a single flag replaces all display options, so only the custom view from
		// mynewaction is shown in the action bar.
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getActionBar().setCustomView(R.layout.mynewaction);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientwhite));
		
		populateListView();
		clickEvent();
	}
	
	
	
	private void populateListView() 
	{
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.textview, names);
		ListView list = findViewById(R.id.listviewone);
		adapter.notifyDataSetChanged();
		list.setAdapter(adapter);
	}
	
	private void clickEvent() 
	{
		ListView list = findViewById(R.id.listviewone);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{				
				// The title and url extras use the keys that Mywebpage reads from its intent in
				// onCreate.
				Intent myIntent = new Intent(MainActivity.this, Mywebpage.class);
				myIntent.putExtra("title", names[position]);
				myIntent.putExtra("url", urls[position]);
				MainActivity.this.startActivity(myIntent);
			}
		});
	}	
}
