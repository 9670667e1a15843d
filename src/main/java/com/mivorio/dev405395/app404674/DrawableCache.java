package com.mivorio.dev405395.app404674;

import android.graphics.drawable.Drawable;

/**
 * Drawable cache keyed by icon index.
 */
public interface DrawableCache {

    public boolean containsDrawable(int i);

    public Drawable getDrawable(int i);

    public void putDrawable(int i, Drawable drawable);

}
