/*
 * Checks the action bar of each web screen. open builds a screen through the full lifecycle and
 * makes it visible. menu searches the decor view for the ActionMenuView that holds the shown
 * options menu. AboutDialogTest and WebClientsTest reuse both helpers. The tests expect the
 * gallery drawable as the bar's home icon, and a menu with Refresh and About, where About opens
 * dialog 0.
 */
package com.mivorio.dev405395.app404674;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    static Activity open(String id) throws ClassNotFoundException {
        // visible() attaches the window, so the decor view and the bar's menu view exist; idling
        // then runs work posted during startup.
        Activity activity = Robolectric.buildActivity(WebScreensTest.screen(id)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The options menu as the action bar shows it.
     */
    static Menu menu(View view) {
        // Searches depth first and returns the first ActionMenuView found, or null when the tree
        // holds none.
        if (view instanceof ActionMenuView) {
            return ((ActionMenuView) view).getMenu();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Menu menu = menu(((ViewGroup) view).getChildAt(i));
                if (menu != null) {
                    return menu;
                }
            }
        }
        return null;
    }

    @Test
    public void barShowsTheGalleryIcon() throws Exception {
        for (String id : WebScreensTest.SCREEN_IDS) {
            ImageView home = (ImageView) open(id).getWindow().getDecorView().findViewById(android.R.id.home);
            assertEquals(R.drawable.gallery, shadowOf(home.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void menuHoldsRefreshAndAboutAndAboutOpensTheAboutDialog() throws Exception {
        for (String id : WebScreensTest.SCREEN_IDS) {
            Activity activity = open(id);
            Menu menu = menu(activity.getWindow().getDecorView());
            assertEquals("Refresh", menu.findItem(R.id.refresh).getTitle().toString());
            assertEquals("About", menu.findItem(R.id.about).getTitle().toString());
            // getLatestAlertDialog can still hold the dialog from an earlier screen in the loop,
            // so the check only requires that no dialog is showing; the dismiss at the end of each
            // pass keeps this true.
            assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());

            assertTrue(activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.about)));
            assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            // Id 0 is the one handleOptionsItem passes to showDialog.
            assertEquals(0, (int) shadowOf(activity).getLastShownDialogId());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
    }
}
