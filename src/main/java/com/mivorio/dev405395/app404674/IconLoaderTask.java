/*
 * Drains IconLoader's pendingRequests oldest first while holding this task's monitor, which
 * loadIcon also takes when it adds requests. A cached index gets a CallbackDeliveryTask posted to
 * the loader's handler. Otherwise the drawable is read from the icon TypedArray, cached, and
 * posted in a DrawableDeliveryTask. A request that fails any check is dropped, and its callback
 * never runs.
 */
package com.mivorio.dev405395.app404674;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable {

    final IconLoader owner;

    IconLoaderTask(IconLoader iconLoader) {
        this.owner = iconLoader;
    }

    @Override
    public final void run() {
        synchronized (this) {
            while (this.owner.pendingRequests.size() > 0) {
                IconRequest request = (IconRequest) this.owner.pendingRequests.remove(0);
                if (request != null) {
                    boolean inCache = false;
                    // Both checks matter, because LruDrawableCache can hold the bitmap yet return
                    // null from getDrawable once its context is gone.
                    if (this.owner.cache.containsDrawable(request.iconIndex) && this.owner.cache.getDrawable(request.iconIndex) != null) {
                        inCache = true;
                    }
                    if (inCache) {
                        this.owner.mainHandler.post(new CallbackDeliveryTask(this, request));
                    }
                    else {
                        Context context = null;
                        if (this.owner.contextRef != null) {
                            context = (Context) this.owner.contextRef.get();
                        }
                        TypedArray iconArray = null;
                        if (this.owner.iconArrayRef != null) {
                            iconArray = (TypedArray) this.owner.iconArrayRef.get();
                        }
                        // The array is held only weakly; once it is collected, it is obtained
                        // again from the context's resources.
                        if (iconArray == null && context != null) {
                            this.owner.reloadIcons(context.getResources());
                            if (this.owner.iconArrayRef != null) {
                                iconArray = (TypedArray) this.owner.iconArrayRef.get();
                            }
                        }
                        // With a 10-entry array, index 9 loads, while index 10 or -1 is dropped
                        // without a callback.
                        if (context != null && iconArray != null && request != null && request.iconIndex >= 0 && request.iconIndex < 16777215 && request.iconIndex < iconArray.length()) {
                            try {
                                Drawable icon = iconArray.getDrawable(request.iconIndex);
                                if (icon != null) {
                                    // Caching before posting sends the next request for this index
                                    // down the cache path.
                                    this.owner.cache.putDrawable(request.iconIndex, icon); // add icon to cache
                                    this.owner.mainHandler.post(new DrawableDeliveryTask(this, request, icon));
                                }
                            }
                            catch (Resources.NotFoundException e) {
                            }
                        }
                    }
                }
            }
        }
    }

}
