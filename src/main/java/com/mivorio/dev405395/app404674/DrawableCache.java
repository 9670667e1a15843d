/*
 * Contract for storing, testing and fetching drawables keyed by integer icon index;
 * LruDrawableCache implements it.
 */
package com.mivorio.dev405395.app404674;

import android.graphics.drawable.Drawable;

public interface DrawableCache {

    public boolean containsDrawable(int iconIndex);

    public Drawable getDrawable(int iconIndex);

    public void putDrawable(int iconIndex, Drawable drawable);

}
