/*
 * Checks the view and download clients that each web screen installs on its WebView, reached
 * through the WebView's shadow. The refresh item's action view is the signal: a ProgressBar while
 * a page loads and none once it has finished. A start reported before the menu exists must still
 * show the spinner once the menu appears. A download must start an ACTION_VIEW intent for the
 * file's URL.
 */
package com.mivorio.dev405395.app404674;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {

    @Test
    public void spinnerReplacesRefreshWhileAPageLoads() throws Exception {
        for (String id : WebScreensTest.SCREEN_IDS) {
            Activity activity = ActionBarTest.open(id);
            WebView webView = WebScreensTest.webView(activity);
            Menu menu = ActionBarTest.menu(activity.getWindow().getDecorView());
            String url = WebScreensTest.page(id, "/index.html");

            // Calling the installed client directly reports a page start without loading anything.
            shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
            assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

            // Makes the shadow run the client's start and finish callbacks on the next loadUrl, so
            // the load ends with onPageFinished and the spinner must go.
            shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
            webView.loadUrl(url);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(menu.findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void pageStartedBeforeTheMenuShowsTheSpinnerOnceItExists() throws Exception {
        for (String id : WebScreensTest.SCREEN_IDS) {
            // Only create runs, so the start is reported before the screen is started, resumed or
            // visible, and before the bar's menu can be found; the screen must hold that state
            // until the menu exists.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(WebScreensTest.screen(id)).create();
            WebView webView = WebScreensTest.webView(controller.get());
            shadowOf(webView).getWebViewClient().onPageStarted(webView, WebScreensTest.page(id, "/index.html"), null);

            controller.start().resume().visible();
            shadowOf(Looper.getMainLooper()).idle();
            Menu menu = ActionBarTest.menu(controller.get().getWindow().getDecorView());
            assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
        }
    }

    @Test
    public void downloadOpensInAnotherApp() throws Exception {
        for (String id : WebScreensTest.SCREEN_IDS) {
            Activity activity = Robolectric.buildActivity(WebScreensTest.screen(id)).setup().get();
            ShadowWebView shadowWebView = shadowOf(WebScreensTest.webView(activity));
            // Only the URL must reach the intent; the other arguments are arbitrary.
            shadowWebView.getDownloadListener().onDownloadStart("http://example.com/file.zip", "agent", "attachment", "application/zip", 42);

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse("http://example.com/file.zip"), started.getData());
        }
    }
}
