/*
 * Shows one WebView screen under a Sherlock action bar. onCreate configures the view and picks
 * what to load: a path from the NAVIGATION_PAGE intent extra appended to this activity's asset
 * folder, the saved WebView state, or the URL in a string resource. Load progress arrives through
 * onPageLoading, which records it in loading and swaps the refresh menu item for a spinner.
 * onCreateOptionsMenu reapplies that flag, because the menu may be built after loading has begun.
 * Lifecycle callbacks notify LifecycleTracker, pause and resume the WebView by reflection, and
 * start or stop cookie syncing, and onSaveInstanceState stores the WebView history that onCreate
 * restores.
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

public class Website235655 extends SherlockActivity implements PageLoadCallback {

    /**
     * Assigned from the layout in onCreate; onKeyDown and onSaveInstanceState use it without a
     * null check, so they rely on onCreate having run first.
     */
    WebView webView;
    /**
     * -1 means no mode has been chosen; onCreate replaces it with the default from
     * ActionBarHelper, and onStart reapplies the result each time the activity starts.
     */
    int actionBarMode = -1;
    /**
     * Null until onCreateOptionsMenu runs, which is why showProgress and hideProgress check it
     * before touching the action view.
     */
    private MenuItem refreshItem;
    private int pendingActionBarMode = -1;
    private static ActionBarIconProvider iconProvider = new ActionBarIconProvider();

    boolean reloadPending = false;
    /**
     * Holds the last value passed to onPageLoading, so a menu created in the middle of a load can
     * still show the spinner.
     */
    boolean loading = false;
    /**
     * Read only once, in onCreate, so a change made after that point does not reach the WebView
     * settings.
     */
    boolean geolocationEnabled = false;
    /**
     * This one flag drives four settings in onCreate: built-in zoom controls, zoom support,
     * overview mode and wide viewport.
     */
    private boolean zoomControlsEnabled = true;

        /**
     * Executes Method, silently ignoring any exceptions that might occur.
     *
     * @param methodName name of a no-argument method of the android.webkit.WebView class.
     */
    private void invokeWebViewMethod(String methodName)
    {
        // Calls made before onCreate has assigned the view do nothing.
        if (webView == null)
            return;

        Method m;
        try
        {
            /*
                Invokes the method with the supplied methodName on the WebView.
            */
            m = WebView.class.getMethod(methodName );
            // getMethod finds only public methods, inherited ones included; a name the running
            // platform lacks lands in the NoSuchMethodException branch, so callers can ask for
            // onPause or onResume without a compile-time reference.
            m.invoke(webView);
        }
        catch (NoSuchMethodException  ignored) {
            //Pass - API not available

        } catch (IllegalAccessException ignored) {
            //Pass

        } catch (InvocationTargetException ignored) {
            //Pass

        }
    }

    protected final void showProgress()
    {
        // Replaces the refresh icon with the indeterminate progress layout until hideProgress
        // clears it.
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress()
    {
        if (refreshItem != null) {
            // Clearing the action view brings back the item's normal icon.
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onPageLoading(boolean pageLoading)
    {
        // Stored before the menu is updated, so that onCreateOptionsMenu can rebuild the spinner
        // state if the menu does not exist yet.
        loading = pageLoading;
        if (pageLoading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onBackPressed() {
        // The tracker is told before the superclass handles the press, which by default finishes
        // the activity.
        LifecycleTracker.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain webView1, which is cast to WebView below.
        this.setContentView(R.layout.website235655);

        if (actionBarMode == -1)
        {
            //No action bar mode set so look up the default
            actionBarMode = ActionBarHelper.getNavigationMode(this);
        }

        final ActionBar ab = getSupportActionBar();

        if (ab != null)
        {
            // Setup is skipped when there is no support action bar, but the mode chosen above is
            // still kept for onStart.
            ActionBarHelper.setupActionBar(ab, false, iconProvider.getIcon(this, "gallery"));
            ActionBarHelper.initNavigationMode(ab, actionBarMode);
        }

        // The cookie sync manager must exist before onPause and onResume call getInstance on it.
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
        webView.getSettings().setDatabaseEnabled(true);        
        // Web databases are stored under the app's private data directory, built from its package
        // name.
        webView.getSettings().setDatabasePath("/data/data/" +getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // PluginState is only available from API level 8, hence the check for SDK_INT greater than
        // ECLAIR_MR1 (API level 7).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
        {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
        webView.getSettings().setSupportZoom(zoomControlsEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
        webView.getSettings().setUseWideViewPort(zoomControlsEnabled);

        // Downloads that pages start are handed to a listener bound to this activity.
        webView.setDownloadListener(new WebsiteDownloadListener(Website235655.this));



        // getStringExtra returns null when the extra is absent, so the check below treats null and
        // empty the same way.
        String navigateToPage = "";
        Intent intent = getIntent();
        if (intent != null)
        {
           navigateToPage = intent.getStringExtra("com.mivorio.dev405395.app404674.NAVIGATION_PAGE");
        }
        // With no page requested, a saved bundle means the activity is being recreated, so the
        // earlier WebView history is restored instead of reloading the start URL.
        if ((navigateToPage == null) || (navigateToPage.equals("")))
        {
            if (savedInstanceState != null)
            {
               webView.restoreState(savedInstanceState);
            }
            else
            {
               webView.loadUrl(getString(R.string.Website235655_webview_content));
            }
        }
        else
        {
           String url = "file:///android_asset/Website235655" + navigateToPage;
           webView.loadUrl(url);
        }

      findViewById(R.id.contentLayout);
      
      // The tracker and initializer run last, after the WebView is configured and has started
      // loading.
      LifecycleTracker.onCreate();
      
      ActivityInitializer.initialize(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
       // Id 0 builds the about dialog; any other id falls back to the Activity implementation.
       Dialog dialog = null ;
       switch(id) {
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
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);

        // Looked up after both menus are inflated, so the item is found whichever menu file
        // defines it.
        refreshItem = menu.findItem(R.id.refresh);

        // If a page began loading before the menu existed, onPageLoading had no item to change, so
        // the spinner is shown here.
        if (loading)
        {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
       //Ensure services are notified
       LifecycleTracker.onDestroy();
       super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retValue;
        // Back first steps through the WebView history; only when there is none left does the
        // activity's default back handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            retValue = true;
        } else {
            retValue = super.onKeyDown(keyCode, event);
        }
        return retValue;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.refresh:
                // Refresh is consumed even when there is no WebView, so the helper and the
                // superclass never see it.
                if (webView != null) {
                    webView.reload();
                }
                handled = true;
                break;
            default:
                // Other items go first to ActionBarHelper and reach the superclass only if the
                // helper does not handle them.
                handled = ActionBarHelper.handleOptionsItem(this, item);
                if (!handled)
                {
                    handled = super.onOptionsItemSelected(item);
                }
        }

        return handled;
    }

    @Override
    protected void onPause() {

        //Ensure services are notified
        LifecycleTracker.prePause();
        // The tracker is told before super.onPause, while the WebView and cookie sync are paused
        // after it.
        LifecycleTracker.onPause();
        super.onPause();
        // Pauses the WebView through reflection; where WebView has no public onPause the call is
        // skipped.
        invokeWebViewMethod("onPause");
        // Pairs with startSync in onResume.
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // There is only a default case, so every dialog id is prepared by the superclass.
        switch (id) {
            default:
                super.onPrepareDialog(id, dialog);
        }

    }

    @Override
    protected void onResume() {
       // Ensure services are notified
       super.onResume();
        // Resumes the WebView after the superclass, the reverse of the order used in onPause.
        invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();
        LifecycleTracker.onResume(this);
 
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
       // The superclass saves the view and dialog state; the WebView's state goes into the same
       // bundle, which onCreate restores.
       super.onSaveInstanceState(outState);
       webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LifecycleTracker.onStart();

        // Runs on every start, so the mode chosen in onCreate is applied again when the activity
        // returns from the background.
        ActionBarHelper.updateNavigationMode(getSupportActionBar(), actionBarMode);
    }

    @Override
    protected void onStop() {
        // Ensure services are notified
        super.onStop();
        // The tracker is told after the superclass has stopped the activity; onDestroy does it the
        // other way round.
        LifecycleTracker.onStop();
    }

}
