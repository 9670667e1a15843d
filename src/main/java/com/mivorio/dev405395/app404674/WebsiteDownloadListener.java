/*
 * Turns a WebView download into an ACTION_VIEW intent for its URL, started from the context given
 * at construction, so another app handles the file; the user agent, disposition, type and length
 * go unused.
 */
package com.mivorio.dev405395.app404674;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to another app.
 */
final class WebsiteDownloadListener implements DownloadListener {

    final Context context;

    WebsiteDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
