/*
 * Puts a loaded drawable into an ImageView only while the view is still reachable through its soft
 * reference and its tag is an Integer equal to expectedTag. A view that has been re-tagged for
 * another icon therefore ignores a late result. The tag is cleared on success, so a second
 * delivery for the same tag is ignored.
 */
package com.mivorio.dev405395.app404674;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableCallback implements DrawableCallback {

    private final SoftReference viewRef;
    private final int expectedTag;

    public ImageViewDrawableCallback(ImageView imageView, int tag) {
        this.viewRef = new SoftReference(imageView);
        this.expectedTag = tag;
    }

    @Override
    public final void onDrawableLoaded(Drawable newDrawable) {
        ImageView imageView = (ImageView) this.viewRef.get();
        if (imageView != null && imageView.getTag() != null) {
            Object tag = imageView.getTag();
            if (tag != null && tag instanceof Integer && ((Integer) tag).intValue() == this.expectedTag) {
                imageView.setTag(null);
                imageView.setImageDrawable(newDrawable);
            }
        }
    }
}
