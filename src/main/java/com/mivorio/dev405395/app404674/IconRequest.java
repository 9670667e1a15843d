package com.mivorio.dev405395.app404674;

/**
 * One pending icon load: the array index and the callback to notify.
 */
final class IconRequest {

    public int iconIndex;
    public DrawableCallback callback;
    final IconLoader owner;


    private IconRequest(IconLoader owner) {
        this.owner = owner;
    }

    IconRequest(IconLoader owner, byte b) {
        this(owner);
    }
}
