package com.mivorio.dev405395.app404674;

/**
 * Load state that each screen's onCreate starts from.
 */
public enum LoadState {
    NONE
}
