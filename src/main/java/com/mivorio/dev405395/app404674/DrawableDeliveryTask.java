/*
 * Runnable that IconLoaderTask posts after loading an icon from resources. It hands the exact
 * drawable it was built with to the request's callback, or does nothing when the callback is null.
 */
package com.mivorio.dev405395.app404674;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryTask implements Runnable {

    final IconLoaderTask loaderTask;
    final IconRequest request;
    final Drawable drawable;

    DrawableDeliveryTask(IconLoaderTask task, IconRequest request, Drawable drawable) {
        this.loaderTask = task;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onDrawableLoaded(this.drawable);
        }
    }
}
