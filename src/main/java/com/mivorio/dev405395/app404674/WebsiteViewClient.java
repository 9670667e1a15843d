package com.mivorio.dev405395.app404674;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links in the screen's WebView and tells the screen when a page starts and finishes
 * loading.
 */
final class WebsiteViewClient extends WebViewClient {

    /**
     * Setting any WebViewClient keeps links in the WebView. shouldOverrideUrlLoading is not
     * overridden here.
     */
    final PageLoadCallback screen;

    WebsiteViewClient(PageLoadCallback screen) {
        this.screen = screen;
    }

    /**
     * This can come before the screen's menu exists, and the screen must then show the spinner
     * once the menu is made.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.screen.onPageLoading(true);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.screen.onPageLoading(false);
    }
}
