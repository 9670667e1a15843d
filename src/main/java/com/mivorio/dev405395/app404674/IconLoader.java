package com.mivorio.dev405395.app404674;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Owns the request queue, the cache and the main-thread handler that the background task works
 * against.
 */
public final class IconLoader {

    final DrawableCache cache;
    /**
     * Created on the constructing thread, so delivery tasks run on that thread's looper.
     */
    final Handler mainHandler = new Handler();
    final ArrayList pendingRequests;
    final IconLoaderTask loaderRunnable = new IconLoaderTask(this);
    WeakReference contextRef = null;
    /**
     * Weak reference, so IconLoaderTask reloads the array when it has been cleared.
     */
    WeakReference iconArrayRef = null;
    private int iconArrayResId = 0;

    Thread loaderThread = new Thread(this.loaderRunnable);

    IconLoader(DrawableCache cache, Context context) {
        this.cache = cache;
        this.pendingRequests = new ArrayList();
        this.iconArrayResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference(context);
        Resources resources = context.getResources();
        if (resources != null) {
            this.iconArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Queues the icon at iconIndex; the callback gets it on the main thread. The queue is filled
     * under the lock that IconLoaderTask drains it under. A request that finds the queue empty
     * gets a new thread, because the last one may already be past its drain and ending.
     */
    public final void loadIcon(int iconIndex, DrawableCallback callback) {
        IconRequest request = new IconRequest(this);
        request.iconIndex = iconIndex;
        request.callback = callback;
        synchronized (this.loaderRunnable) {
            this.pendingRequests.add(request);
            if (this.pendingRequests.size() == 1 || !this.loaderThread.isAlive()) {
                if (this.loaderThread.getState() != Thread.State.NEW) {
                    this.loaderThread = new Thread(this.loaderRunnable);
                }
                this.loaderThread.start();
            }
        }
    }

    public final void recycleIcons() {
        if (this.iconArrayRef != null) {
            TypedArray iconArray = (TypedArray) this.iconArrayRef.get();
            if (iconArray != null) {
                iconArray.recycle();
            }
        }
    }

    /**
     * Recycles the old array before obtaining a new one from the stored resource id.
     */
    public final void reloadIcons(Resources resources) {
        recycleIcons();
        if (resources != null) {
            this.iconArrayRef = new WeakReference(resources.obtainTypedArray(this.iconArrayResId));
        }
    }
}
