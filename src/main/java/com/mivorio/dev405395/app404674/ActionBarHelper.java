package com.mivorio.dev405395.app404674;

import android.app.Activity;
import android.content.Context;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the screens' action bar and handles the items of the default options menu.
 */
final class ActionBarHelper {

    /**
     * The screens are reached from the launcher list, so their bar has the standard mode.
     */
    static int getNavigationMode(Context context) {
        // The context is not read; every screen gets the standard mode.
        return ActionBar.NAVIGATION_MODE_STANDARD;
    }

    /**
     * An icon of 0 (none found) leaves the bar's icon as it is.
     */
    static void setupActionBar(ActionBar actionBar, boolean homeAsUp, int icon) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        if (icon != 0) {
            actionBar.setIcon(icon);
        }
    }

    static void initNavigationMode(ActionBar actionBar, int navigationMode) {
        actionBar.setNavigationMode(navigationMode);
    }

    /**
     * An update just sets the mode again, the same way initNavigationMode does.
     */
    static void updateNavigationMode(ActionBar actionBar, int navigationMode) {
        initNavigationMode(actionBar, navigationMode);
    }

    /**
     * About opens dialog 0, which each screen makes the About dialog; any other item is left to
     * the screen.
     */
    static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            // Keep this id at 0, because each screen builds the About dialog for dialog 0 and
            // ActionBarTest checks that id.
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
