package com.mivorio.dev405395.app404674;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page in another app when the About dialog's logo or banner is tapped.
 */
final class MivorioClickListener implements View.OnClickListener {

    final Context context;

    MivorioClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // AboutDialogTest expects exactly this action and URI from both the logo and the banner.
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.mivorio.com/")));
    }
}
