/*
 * Activity that shows a WebView page under an ActionBarSherlock action bar. onCreate configures
 * the WebView for JavaScript, storage, zoom and downloads. It then loads, in order of preference,
 * an asset page named by the NAVIGATION_PAGE intent extra, the saved WebView state, or the URL
 * from a string resource. onPageLoading, the PageLoadCallback method, swaps the refresh menu item
 * for a progress spinner and keeps the flag, so a menu created later shows the same state. The
 * lifecycle callbacks report to LifecycleTracker, pause and resume the WebView by reflection, and
 * stop and start cookie syncing.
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
import java.lang.reflect.Method;

public class Website236408 extends SherlockActivity implements PageLoadCallback {

    /**
     * Static, so every instance shares one provider; it supplies the action bar icon looked up
     * under "gallery".
     */
    private static ActionBarIconProvider iconProvider = new ActionBarIconProvider();
    WebView webView;
    /**
     * -1 means not yet resolved. onCreate then asks ActionBarHelper for the value, and onStart
     * reapplies it.
     */
    int navigationMode = -1;
    private int savedNavigationMode = -1;
    boolean pendingReload = false;
    /**
     * Remembers whether a page is loading, so onCreateOptionsMenu can show the spinner if the menu
     * is built after loading began.
     */
    boolean progressVisible = false;
    boolean geolocationEnabled = false;
    /**
     * This one flag drives built-in zoom controls, zoom support, overview mode and wide viewport
     * together.
     */
    private boolean zoomEnabled = true;
    /**
     * Set in onCreateOptionsMenu and null until then, which is why the progress methods check it.
     */
    private MenuItem refreshItem;

    // Calls a no-argument WebView method by reflection, if the platform has it
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                // getMethod throws NoSuchMethodException when this platform's WebView lacks the
                // method, and the call is then skipped silently; errors from the invocation are
                // swallowed as well.
                Method wvm = WebView.class.getMethod(methodName);
                try {
                    wvm.invoke(webView);
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (NoSuchMethodException e) {
            }
        }
    }

    /**
     * Replacing the item's action view with the progress layout hides the refresh icon;
     * hideProgress passes null to bring it back.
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
        progressVisible = pageLoading;
        if (pageLoading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onBackPressed() {
        // The tracker is told of the press before super.onBackPressed finishes the activity.
        LifecycleTracker.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.website236408);
        if (this.navigationMode == -1) {
            this.navigationMode = ActionBarHelper.getNavigationMode(this);
        }
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false, Website236408.iconProvider.getIcon(this, "gallery"));
            ActionBarHelper.initNavigationMode(actionBar, this.navigationMode);
        }
        // createInstance must run before the getInstance calls in onPause and onResume.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);

        webView.setWebChromeClient(new WebChromeClient());
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new WebsiteViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        // Enable DB storage
        webView.getSettings().setDatabaseEnabled(true);
        // Database files go under this app's own data directory, which is built from the package
        // name.
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        // Enable DOM storage
        webView.getSettings().setDomStorageEnabled(true);
        // Enable plugin support
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // Zoom controls
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        // Enable download
        webView.setDownloadListener(new WebsiteDownloadListener(this));
        String startPage = "";
        Intent startIntent = getIntent();
        if (startIntent != null) {
            startPage = startIntent.getStringExtra("com.mivorio.dev405395.app404674.NAVIGATION_PAGE");
        }
        // getStringExtra returns null when the extra is absent, so a null or empty value falls
        // through to the other two sources.
        if (startPage != null && !startPage.equals("")) {
            // The extra is appended with no separator, so a value such as /page.html must carry
            // its own leading slash to address a file inside the Website236408 asset folder.
            String fileName = "file:///android_asset/" + "Website236408" + startPage;
            webView.loadUrl(fileName);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(this.getString(R.string.Website236408_webview_content));
        }

        findViewById(R.id.contentLayout);
        LifecycleTracker.onCreate();
        ActivityInitializer.initialize(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            // Id 0 is the About dialog from AboutDialogFactory; any other id goes to the default
            // handling.
            case 0:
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
        MenuInflater menuInflater = this.getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        menuInflater.inflate(R.menu.default_options_menu, menu);
        refreshItem = menu.findItem(R.id.refresh);
        // Loading may have started before the menu existed, so the spinner is applied now from the
        // saved flag.
        if (progressVisible) {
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
        // Back first walks the WebView's history; only when there is none left does the key reach
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh is reported as handled even when there is no WebView to reload.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                // ActionBarHelper gets the first chance at any other item, and super runs only if
                // the helper declines it.
                handled = ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void onPause() {
        LifecycleTracker.prePause();
        LifecycleTracker.onPause();
        super.onPause();
        // After super, the WebView is paused if its class has an onPause method, and then cookie
        // syncing stops; onResume performs the matching steps in the reverse order.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        LifecycleTracker.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the view and dialog state, then the WebView state, which onCreate restores when no
        // navigation page is given.
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }


    @Override
    protected void onStart() {
        super.onStart();
        LifecycleTracker.onStart();
        // Applies the navigation mode resolved in onCreate each time the activity becomes visible.
        ActionBarHelper.updateNavigationMode(this.getSupportActionBar(), navigationMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LifecycleTracker.onStop();
    }

}
