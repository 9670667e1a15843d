package com.mivorio.dev405395.app404674;

/**
 * Implemented by each web screen, so the view client can switch its progress spinner.
 */
public interface PageLoadCallback {

    /**
     * Called with true when a page starts loading and with false when it has finished.
     */
    void onPageLoading(boolean pageLoading);

}
