/*
 * Stores drawables as bitmaps in a Picasso LruCache keyed by the icon index's decimal string. On
 * each read it wraps the cached bitmap in a new BitmapDrawable, using resources from a weakly held
 * context. containsDrawable only tests the key, so it can report true while getDrawable returns
 * null after the context is collected.
 */
package com.mivorio.dev405395.app404674;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {

    private final LruCache lruCache;
    private WeakReference contextRef;

    public LruDrawableCache(Context context) {
        this.contextRef = null;
        this.lruCache = new LruCache(context);
        this.contextRef = new WeakReference(context);
    }


    @Override
    public final Drawable getDrawable(int iconIndex) {
        // Index 42 is stored and looked up under the key "42".
        Bitmap bitmap = this.lruCache.get(Integer.toString(iconIndex));

        Resources resources = null;
        if (this.contextRef != null) {
            Context context = (Context) this.contextRef.get();
            if (context != null) {
                resources = context.getResources();
            }
        }

        if (bitmap != null && resources != null) {
            return new BitmapDrawable(resources, bitmap);
        }
        return null;
    }

    @Override
    public final void putDrawable(int iconIndex, Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        }
        else {
            // Drawables that are not bitmaps are rasterized at their intrinsic size. A size of -1,
            // which drawables without one report, is clamped to 1, giving a 1x1 bitmap.
            int width = drawable.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            int height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the canvas, or draw would paint into the drawable's previous
            // bounds, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        if (bitmap != null) {
            this.lruCache.set(Integer.toString(iconIndex), bitmap);
        }
    }

    @Override
    public final boolean containsDrawable(int iconIndex) {
        return this.lruCache.get(Integer.toString(iconIndex)) != null;
    }
}
