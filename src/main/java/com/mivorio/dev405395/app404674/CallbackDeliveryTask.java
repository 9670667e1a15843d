/*
 * Runnable that IconLoaderTask posts on a cache hit. When it runs, it re-reads the drawable from
 * the loader's cache by icon index and passes it to the request's callback, doing nothing if the
 * callback or that drawable is null.
 */
package com.mivorio.dev405395.app404674;

import android.graphics.drawable.Drawable;

final class CallbackDeliveryTask implements Runnable {

    final IconLoaderTask loaderTask;
    final IconRequest request;


    CallbackDeliveryTask(IconLoaderTask task, IconRequest request) {
        this.loaderTask = task;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            Drawable drawable = this.loaderTask.owner.cache.getDrawable(this.request.iconIndex);
            if (drawable != null) {
                this.request.callback.onDrawableLoaded(drawable);
            }
        }
    }

}
