/*
 * Checks the About dialog that each screen opens from its options menu. openAbout selects the
 * About item that the action bar shows, drains the main looper so the dialog appears, and takes
 * the latest AlertDialog Robolectric recorded. One test reads the dialog's texts and hidden
 * sections and closes it with the positive button. The other taps the logo and the banner and
 * expects a view intent for the maker's page each time.
 */
package com.mivorio.dev405395.app404674;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {

    private static AlertDialog openAbout(Activity activity) {
        // The item comes from the menu the bar actually displays, found by ActionBarTest.menu, so
        // the test covers what a user can tap.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL,
                ActionBarTest.menu(activity.getWindow().getDecorView()).findItem(R.id.about));
        // Runs what the selection posted to the main thread before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheAppsDetailsAndOkClosesIt() throws Exception {
        AlertDialog dialog = openAbout(ActionBarTest.open("235675"));

        assertTrue(dialog.isShowing());
        assertEquals("About Websites", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 4.1.1", text(dialog, R.id.app_version));
        assertEquals("Developed by sampledev", text(dialog, R.id.app_developer));
        assertEquals("Build 4.1.1/316", text(dialog, R.id.build_version));
        assertEquals("Copyright 2015", text(dialog, R.id.copyright));
        assertEquals("Made with Mivorio", text(dialog, R.id.about_mivorio));
        // The three optional sections must be GONE, not merely empty.
        assertEquals(View.GONE, dialog.findViewById(R.id.about_separator).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.custom_text).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());

        // OK must close the dialog; idling lets the dismissal run before isShowing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappingTheMakersLogoOrBannerOpensTheMakersPage() throws Exception {
        Activity activity = ActionBarTest.open("236408");
        AlertDialog dialog = openAbout(activity);
        for (int id : new int[] {R.id.mivorio_logo, R.id.mivorio_banner}) {
            dialog.findViewById(id).performClick();
            // getNextStartedActivity takes each intent off the queue, so the banner pass checks
            // its own intent and not the one the logo started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse("http://www.mivorio.com/"), started.getData());
        }
    }
}
