/*
 * Runs each of the nine web screens, named Website plus an id, through the same checks. These are
 * the default page, a page chosen by intent extra, and history restored after recreation. Back
 * must step through history before leaving, Refresh must reload, and the lifecycle must reach the
 * WebView. screen loads the class by name, webView finds the WebView by its id, and page builds a
 * bundled page's asset URL; the other test classes reuse these helpers and SCREEN_IDS.
 */
package com.mivorio.dev405395.app404674;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * The nine web screens, each run through the same jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The order matches the launcher's rows, since LauncherTest checks title i against id i.
     */
    static final String[] SCREEN_IDS = {"235655", "235657", "235673", "235674", "235675", "235679", "235680", "235682", "236408"};

    static Class<? extends Activity> screen(String id) throws ClassNotFoundException {
        // An unknown id throws ClassNotFoundException, and a class that is no Activity makes
        // asSubclass throw ClassCastException.
        return Class.forName("com.mivorio.dev405395.app404674.Website" + id).asSubclass(Activity.class);
    }

    static WebView webView(Activity activity) {
        return (WebView) activity.getWindow().getDecorView().findViewById(R.id.webView1);
    }

    static String page(String id, String path) {
        // Joins the android_asset file prefix, Website, the id and the path, which must begin with
        // a slash.
        return "file:///android_asset/Website" + id + path;
    }

    @Test
    public void eachScreenOpensOnItsDefaultPage() throws Exception {
        for (String id : SCREEN_IDS) {
            Activity activity = Robolectric.buildActivity(screen(id)).setup().get();
            assertEquals(page(id, "/index.html"), shadowOf(webView(activity)).getLastLoadedUrl());
        }
    }

    @Test
    public void navigationPageExtraLoadsThatBundledPage() throws Exception {
        for (String id : SCREEN_IDS) {
            // The extra's value is appended unchanged to the screen's asset folder, fragment
            // included.
            Intent intent = new Intent().putExtra("com.mivorio.dev405395.app404674.NAVIGATION_PAGE", "/index.html#top");
            Activity activity = Robolectric.buildActivity(screen(id), intent).setup().get();
            assertEquals(page(id, "/index.html#top"), shadowOf(webView(activity)).getLastLoadedUrl());
        }
    }

    @Test
    public void recreatedScreenRestoresItsHistoryInsteadOfTheDefaultPage() throws Exception {
        for (String id : SCREEN_IDS) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen(id)).setup();
            // Two entries make second.html the current page, with one step back.
            shadowOf(webView(controller.get())).pushEntryToHistory(page(id, "/index.html"));
            shadowOf(webView(controller.get())).pushEntryToHistory(page(id, "/second.html"));
            Bundle state = new Bundle();
            controller.saveInstanceState(state);

            // The screen set up from the saved state must show the last entry and still go back,
            // so the default page must not be loaded over it.
            WebView restored = webView(Robolectric.buildActivity(screen(id)).setup(state).get());
            assertEquals(page(id, "/second.html"), shadowOf(restored).getLastLoadedUrl());
            assertTrue(restored.canGoBack());
        }
    }

    @Test
    public void backStepsThroughHistoryThenLeavesTheScreen() throws Exception {
        for (String id : SCREEN_IDS) {
            Activity activity = Robolectric.buildActivity(screen(id)).setup().get();
            ShadowWebView shadowWebView = shadowOf(webView(activity));
            shadowWebView.pushEntryToHistory(page(id, "/index.html"));
            shadowWebView.pushEntryToHistory(page(id, "/second.html"));

            // With history, the first press goes back once and the screen stays.
            pressBack(activity);
            assertEquals(1, shadowWebView.getGoBackInvocations());
            assertFalse(activity.isFinishing());

            // After that step there is nothing left to go back to, so the second press adds no
            // goBack call and finishes the screen.
            pressBack(activity);
            assertEquals(1, shadowWebView.getGoBackInvocations());
            assertTrue(activity.isFinishing());
        }
    }

    private static void pressBack(Activity activity) {
        // Both down and up are sent, as back handling may act on either event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshItemReloadsThePage() throws Exception {
        for (String id : SCREEN_IDS) {
            Activity activity = Robolectric.buildActivity(screen(id)).setup().get();
            // clickMenuItem returns whether the item was handled; exactly one reload must follow.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
            assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
        }
    }

    @Test
    public void lifecycleReachesTheWebView() throws Exception {
        for (String id : SCREEN_IDS) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen(id)).setup();
            ShadowWebView shadowWebView = shadowOf(webView(controller.get()));
            // setup ends in resume, so the WebView must be resumed and not yet paused; pausing the
            // screen must then pause it.
            assertTrue(shadowWebView.wasOnResumeCalled());
            assertFalse(shadowWebView.wasOnPauseCalled());
            controller.pause();
            assertTrue(shadowWebView.wasOnPauseCalled());
            // Takes the screen through destroy so those lifecycle calls also run on the WebView
            // without error.
            controller.resume().pause().stop().destroy();
        }
    }
}
