/*
 * Mutable queue entry that pairs an icon index with the callback to notify.
 */
package com.mivorio.dev405395.app404674;

final class IconRequest {

    public int iconIndex;
    public DrawableCallback callback;
    final IconLoader owner;


    IconRequest(IconLoader owner) {
        this.owner = owner;
    }
}
