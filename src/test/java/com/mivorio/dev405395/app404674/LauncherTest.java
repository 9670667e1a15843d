/*
 * Checks the launcher list screen and the IconLoader behind its row icons. start resolves the
 * launch intent the package manager gives for the app and builds that activity without running it.
 * launch runs setup and casts to Activity000, so it fails if another class is the launcher.
 * awaitIcons joins the loader's thread, then runs the callbacks it posted to the main looper;
 * request collects what a single loadIcon call delivers. The tests cover the nine rows and a row
 * tap, icons reaching only rows that still show their position, the cache path, out-of-range
 * indexes, reloading the icon array, and the cache turning a non-bitmap drawable into a bitmap.
 */
package com.mivorio.dev405395.app404674;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * The launcher activity, found as a launcher would, not yet created.
     */
    private static ActivityController<? extends Activity> start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch);
    }

    private static Activity000 launch() throws Exception {
        return (Activity000) start().setup().get();
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.getWindow().getDecorView().findViewById(R.id.screenList);
    }

    private static ImageView icon(Activity activity, int row) {
        return (ImageView) list(activity).getChildAt(row).findViewById(R.id.rowIcon);
    }

    /**
     * Waits for the loader thread, then runs what it posted to the main thread.
     */
    private static void awaitIcons(IconLoader loader) throws InterruptedException {
        // join returns after 5000 ms even if the thread still runs, so a slow load ends as a
        // failed assertion, not a hang.
        loader.loaderThread.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Drawable> request(IconLoader loader, int index) throws InterruptedException {
        List<Drawable> delivered = new ArrayList<>();
        loader.loadIcon(index, delivered::add);
        awaitIcons(loader);
        return delivered;
    }

    @Test
    public void appOpensOnTheListOfScreensAndARowOpensItsScreen() throws Exception {
        Activity000 activity = launch();
        ListView list = list(activity);
        // Nine rows, one per entry of WebScreensTest.SCREEN_IDS, each titled "Website " plus the
        // id, in the same order.
        assertEquals(9, list.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            assertEquals("Website " + WebScreensTest.SCREEN_IDS[i], list.getAdapter().getItem(i));
        }
        assertEquals("Website 235655", ((TextView) list.getChildAt(0).findViewById(R.id.rowTitle)).getText().toString());

        // Row 3 is the fourth id, 235674, so the started intent must name Website235674, and
        // building that screen from the intent must load its bundled index page.
        list.performItemClick(list.getChildAt(3), 3, 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Website235674.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(Website235674.class, started).setup().get();
        assertEquals(WebScreensTest.page("235674", "/index.html"), shadowOf(WebScreensTest.webView(screen)).getLastLoadedUrl());
    }

    @Test
    public void iconsArriveOnTheMainThreadAndSkipARowReusedForAnotherPosition() throws Exception {
        ActivityController<? extends Activity> controller = start().create();
        Activity000 activity = (Activity000) controller.get();
        // The loader drains its queue under this lock, so no icon loads until it is let go.
        synchronized (activity.iconLoader.loaderRunnable) {
            // With the lock held, the rows bind and queue their loads but none can finish, so row
            // 0 still has no drawable.
            controller.start().postCreate(null).resume().visible();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(icon(activity, 0).getDrawable());
            // Tag 7 makes row 1 look reused for position 7, so its late icon for position 1 must
            // be dropped.
            icon(activity, 1).setTag(7);
        }

        awaitIcons(activity.iconLoader);
        // Row 0 kept its tag, so the gallery drawable reaches it once the loader runs.
        assertEquals(R.drawable.gallery, shadowOf(icon(activity, 0).getDrawable()).getCreatedFromResId());
        assertNull(icon(activity, 1).getDrawable());
    }

    @Test
    public void aLoadedIconIsServedFromTheCache() throws Exception {
        Activity000 activity = launch();
        IconLoader loader = activity.iconLoader;
        awaitIcons(loader);
        // With both weak references cleared the loader can't read the icon array, so a delivered
        // drawable shows the cache filled by the first load answered; it holds a BitmapDrawable.
        loader.iconArrayRef = new WeakReference(null);
        loader.contextRef = new WeakReference(null);

        List<Drawable> delivered = request(loader, 0);
        assertEquals(1, delivered.size());
        assertTrue(delivered.get(0) instanceof BitmapDrawable);
    }

    @Test
    public void anIndexOutsideTheArrayGetsNoCallback() throws Exception {
        IconLoader loader = launch().iconLoader;
        // 9 is one past the last of the nine rows and -1 is below the first; neither may deliver a
        // callback.
        assertTrue(request(loader, 9).isEmpty());
        assertTrue(request(loader, -1).isEmpty());
    }

    @Test
    public void loaderReloadsTheIconArrayWhenItsReferenceWasCleared() throws Exception {
        Activity000 activity = launch();
        IconLoader loader = new IconLoader(new LruDrawableCache(activity), activity);
        // A new loader whose array reference is cleared must read the array again to serve index
        // 2, and keep it in iconArrayRef.
        loader.iconArrayRef = new WeakReference(null);

        assertEquals(1, request(loader, 2).size());
        assertNotNull(loader.iconArrayRef.get());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cacheDrawsADrawableThatIsNoBitmapIntoOne() {
        LruDrawableCache cache = new LruDrawableCache(RuntimeEnvironment.getApplication());
        cache.putDrawable(4, new ColorDrawable(Color.RED));

        assertTrue(cache.containsDrawable(4));
        Bitmap bitmap = ((BitmapDrawable) cache.getDrawable(4)).getBitmap();
        // A ColorDrawable has no intrinsic size; the test expects a bitmap one pixel wide, filled
        // with its color.
        assertEquals(1, bitmap.getWidth());
        assertEquals(Color.RED, bitmap.getPixel(0, 0));
    }
}
