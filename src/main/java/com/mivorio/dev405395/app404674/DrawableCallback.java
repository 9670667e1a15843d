/*
 * Receives a loaded drawable; the icon loader's delivery tasks call it through its handler.
 */
package com.mivorio.dev405395.app404674;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {

    void onDrawableLoaded(Drawable drawable);

}
