/*
 * Presents one WebView page in an ActionBarSherlock activity. onCreate configures the view and
 * decides what to load in a fixed order: an asset page named by an intent extra, then saved state,
 * then a URL from string resources. onPageLoading saves the load state in loading and toggles a
 * spinner on the refresh item; onCreateOptionsMenu reads that flag so a load already in progress
 * still shows. Lifecycle callbacks report to LifecycleTracker and pause or resume the WebView and
 * CookieSyncManager, which onCreate has to create first.
 */
package com.mivorio.dev405395.app404674;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website235682 extends SherlockActivity implements PageLoadCallback {
	//Webview
	WebView webView;
	private MenuItem refreshItem;
	/**
	 * Static, so one provider instance serves every instance of this activity.
	 */
	private static ActionBarIconProvider iconProvider = new ActionBarIconProvider();
	//
	// Signals that the navigation mode has not yet been set
	//
	int navigationMode = -1;
	private int savedNavigationMode = -1;
	boolean pendingFlag = false;
	boolean loading = false;
	boolean geolocationEnabled = false;
	//Zoom controls
	private boolean zoomEnabled = true;	
	/**
	 * Calls a public no-argument WebView method by name through reflection, so a method the
	 * running platform lacks just does nothing. Lookup errors and exceptions thrown by the method
	 * are swallowed, and the call is skipped while webView is null.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				java.lang.reflect.Method m = WebView.class.getMethod(methodName);
				m.invoke(webView);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
				//Ignore
			}
		}
	}
	/**
	 * Does nothing until onCreateOptionsMenu sets refreshItem, which is why the loading state is
	 * tracked separately.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	@Override
	public void onPageLoading(boolean pageLoading) {
		// Kept even before any menu exists, so onCreateOptionsMenu can show the spinner
		// afterwards.
		loading = pageLoading;
		if (pageLoading) {
			showProgress();
		} else {
			hideProgress();
		}
	}
	@Override
	public void onBackPressed() {
		// The tracker is notified before super, which may finish the activity.
		LifecycleTracker.onBackPressed(this);
		super.onBackPressed();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website235682);
		// 
		// Set the navigation mode.
		//
		if (navigationMode == -1) {
			// -1 means the mode is unset, so ActionBarHelper supplies it only once; onStart
			// applies it again on each start.
			navigationMode = ActionBarHelper.getNavigationMode(this);
		}
		// 
		// Initialize the action bar
		//
		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, iconProvider.getIcon(this, "gallery"));
			ActionBarHelper.initNavigationMode(actionBar, navigationMode);
		}
		//Webview
		CookieSyncManager.createInstance(this);
		// onKeyDown and onSaveInstanceState use webView without a null check, so this view must
		// exist in the layout set above.
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebChromeClient());
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebsiteViewClient(this));
		// Scripts may run and may open windows without a user gesture; the database and DOM
		// storage settings below let pages store data locally.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
        // Formed from the package name, e.g. com.example.app gives
        // /data/data/com.example.app/databases/.
        String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		// PluginState only exists above ECLAIR_MR1 (API level 7), so older devices skip this call.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// All four zoom and viewport settings follow zoomEnabled, which is true here.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new WebsiteDownloadListener(this));
		String navigateToPage = "";
		// Check if we have a navigation hint
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra gives null when the extra is missing, and the check below treats that
			// like an empty string.
			navigateToPage = intent.getStringExtra("com.mivorio.dev405395.app404674.NAVIGATION_PAGE");
		}
		// A non-empty navigation extra takes precedence over saved state, which takes precedence
		// over the default URL from resources.
		if (navigateToPage != null && !navigateToPage.equals("")) {
			//load file:// URL resource
		    String navigateToFull = "file:///android_asset/Website235682" + navigateToPage;
			webView.loadUrl(navigateToFull);
		} else {
			// Check if we have some old state which we can recover
			if (savedInstanceState != null) {				
				// Restores the history that onSaveInstanceState placed in this bundle.
				webView.restoreState(savedInstanceState);
			} else { 
				webView.loadUrl(getString(R.string.Website235682_webview_content));
			}
		}
		findViewById(R.id.contentLayout);
		LifecycleTracker.onCreate();
		ActivityInitializer.initialize(this);
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			// Dialog id 0 is the about dialog; every other id is delegated to the superclass.
			dialog = AboutDialogFactory.createAboutDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		// Two menu resources are inflated into the same menu; refreshItem is kept because
		// showProgress and hideProgress act on it.
		refreshItem = menu.findItem(R.id.refresh);
		// A load that began before the menu was built gets its spinner here.
		if (loading) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	protected void onDestroy() {
		LifecycleTracker.onDestroy();
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through WebView history and consumes the key; when there is nothing to
		// go back to, super handles it and the activity's own back handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The refresh item counts as handled even if webView is null.
		case R.id.refresh:
			if (webView != null){
				webView.reload();
			}
			return true;
		default:
			// Other items go to ActionBarHelper, then to super; false is returned only if both
			// decline.
			if (!ActionBarHelper.handleOptionsItem(this,item ) && !super.onOptionsItemSelected(item)) {
				return false;
			}
			return true;
		}
	}
	@Override
	protected void onPause() {
		// The tracker is notified before super.onPause here, whereas onResume notifies it last.
		LifecycleTracker.prePause();
		LifecycleTracker.onPause();
		super.onPause();
		// Webview
		invokeWebViewMethod("onPause");
		// Runs after the reflective WebView pause; getInstance depends on createInstance having
		// run in onCreate.
		CookieSyncManager.getInstance().stopSync();			
	}
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Webview
		invokeWebViewMethod("onResume");
		// Restarts the cookie syncing that onPause stopped, once the WebView has been resumed.
		CookieSyncManager.getInstance().startSync();
		LifecycleTracker.onResume(this);
	}	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The WebView's back/forward list is saved into the same bundle after the superclass
		// state; onCreate restores it only when no navigation extra is given.
		super.onSaveInstanceState(outState);
		//Webview
		webView.saveState(outState);
	}
	@Override
	protected void onStart() {
		super.onStart();
		LifecycleTracker.onStart();
		// Reapplies the stored navigation mode on every start, not only the first.
		ActionBarHelper.updateNavigationMode(getSupportActionBar(), navigationMode);
	}
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleTracker.onStop();
	}
}
