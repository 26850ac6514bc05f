/*
 * Robolectric tests for the paper list screen and the page that shows one paper. Connectivity is
 * faked by switching the shadowed connectivity manager's active network between the one captured
 * at start-up and null. The open helper launches the page with the title and URL extras that
 * tapping a list item sends. It keeps the controller, so a test can reach the same activity again
 * after later steps. Other helpers press action bar buttons and check the title, the last loaded
 * URL and the warning toasts.
 */
package com.jaltadex.india;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewspaperAppTest {

	/**
	 * The URL for list position 3, titled " Dinamani".
	 */
	private static final String URL = "http://www.dinamani.com/";

	private final Context app = RuntimeEnvironment.getApplication();
	private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
	/**
	 * Captured before any test clears it, so it can be put back later to go online again.
	 */
	private final NetworkInfo network = connectivity.getActiveNetworkInfo();

	/**
	 * Set by open, so a test can fetch the same activity again after later steps.
	 */
	private ActivityController<Mywebpage> controller;

	private Mywebpage open(boolean online) {
		// Null removes the active network, so the page already sees the device as offline when it
		// starts.
		shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
		Intent intent = new Intent(app, Mywebpage.class).putExtra("title", " Dinamani").putExtra("url", URL);
		// setup creates, starts and resumes the activity, so the page's start-up behaviour has
		// happened by the time this returns.
		controller = Robolectric.buildActivity(Mywebpage.class, intent).setup();
		return controller.get();
	}

	private static void click(Activity page, int id) {
		// The page's buttons are in the action bar's custom view, not in the content layout.
		page.getActionBar().getCustomView().findViewById(id).performClick();
	}

	private static WebView webView(Activity page) {
		return page.findViewById(R.id.WebView);
	}

	private static void assertShowsThePaper(Activity page) {
		assertEquals(" Dinamani", ((TextView) page.findViewById(R.id.textView1)).getText().toString());
		assertEquals(URL, shadowOf(webView(page)).getLastLoadedUrl());
	}

	private static void assertWarnedTwice() {
		// Counts every toast shown during the test, but only the last one's text is checked.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Check your Internet Connection!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void listShowsPapersAndTapOpensTheirPage() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView list = main.findViewById(R.id.listviewone);
		assertEquals(10, list.getAdapter().getCount());
		assertEquals(" Dailythanthi", list.getAdapter().getItem(0));
		assertNotNull(main.getActionBar().getCustomView());
		assertNotNull(main.findViewById(R.id.adViewer));

		shadowOf(list).performItemClick(3);
		Intent page = shadowOf(main).getNextStartedActivity();
		assertEquals(Mywebpage.class.getName(), page.getComponent().getClassName());
		assertEquals(" Dinamani", page.getStringExtra("title"));
		assertEquals(URL, page.getStringExtra("url"));
	}

	@Test
	public void onlinePageLoadsUrlAndKeepsLinksInItsWebView() {
		Mywebpage page = open(true);
		assertShowsThePaper(page);
		WebView web = webView(page);

		View progress = page.findViewById(R.id.progressBar1);
		WebViewClient client = shadowOf(web).getWebViewClient();
		// The client callbacks are called directly: the progress bar should show on start and hide
		// on finish.
		client.onPageStarted(web, URL, null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(web, URL);
		assertEquals(View.GONE, progress.getVisibility());
		// A false return leaves the link to this WebView, and the test expects the link to be
		// loaded here.
		assertFalse(client.shouldOverrideUrlLoading(web, URL + "news"));
		assertEquals(URL + "news", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void refreshReloadsOnlineAndWarnsOffline() {
		Mywebpage page = open(true);
		// Loads another page first, so the refresh shows up as a change back to URL.
		webView(page).loadUrl("about:blank");
		click(page, R.id.but2);
		assertEquals(URL, shadowOf(webView(page)).getLastLoadedUrl());

		shadowOf(connectivity).setActiveNetworkInfo(null);
		click(page, R.id.but2);
		assertWarnedTwice();
	}

	@Test
	public void backReturnsToTheListAndFinishes() {
		Mywebpage page = open(true);
		click(page, R.id.button1);
		Intent back = shadowOf(page).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		// The flags must be exactly CLEAR_TOP, with no others set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
		assertTrue(page.isFinishing());
	}

	@Test
	public void openingOfflineWarnsAndLoadsNothing() {
		Mywebpage page = open(false);
		assertWarnedTwice();
		assertNull(shadowOf(webView(page)).getLastLoadedUrl());
	}

	@Test
	public void refreshAfterOpeningOfflineLoadsThePaper() {
		open(false);
		shadowOf(connectivity).setActiveNetworkInfo(network);
		click(controller.get(), R.id.but2);
		// Runs any work the refresh posted to the main thread before the page is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertShowsThePaper(controller.get());
		assertNotNull(shadowOf(webView(controller.get())).getWebViewClient());
	}
}
