package com.mivorio.dev405395.app404674;

import android.content.Context;

/**
 * Finds the app's drawable for an action bar icon by its name.
 */
public final class ActionBarIconProvider {

    /**
     * Returns the drawable's resource id, or 0 when the app has no drawable of that name.
     */
    public final int getIcon(Context context, String name) {
        // The name is looked up at run time, so a renamed drawable gives 0 rather than a build
        // error.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
