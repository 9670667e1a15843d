package com.mivorio.dev405395.app404674;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogFactory {

    /**
     * Looks up this app's own package. If the lookup throws NameNotFoundException, the empty
     * string is returned, so the version line still renders, just without a number.
     */
    private static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    static AlertDialog createAboutDialog(Context context) {
        String appName = context.getString(R.string.app_name);
        String title = context.getString(R.string.about_dialog_title, appName);
        // This themed context inflates the view and also builds the dialog below, so both pick up
        // the AboutDialog style; string lookups still use the plain context.
        Context themedContext = new ContextThemeWrapper(context, R.style.AboutDialog);
        View dialogView = View.inflate(themedContext, R.layout.about_dialog, null);
        TextView textView;
        textView = (TextView)dialogView.findViewById(R.id.app_version);
        if (textView != null) {
            String text = context.getString(R.string.about_dialog_app_version, getVersionName(context));
            // fromHtml turns markup in the formatted resource string into styled text instead of
            // showing raw tags.
            textView.setText(Html.fromHtml(text));
        }
        textView = (TextView)dialogView.findViewById(R.id.app_developer);
        if (textView != null) {
            // Without LinkMovementMethod the anchor produced by fromHtml would render as a link
            // but ignore taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            String text = context.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://www.mivorio.com/profiles/sampledev\">sampledev</a></b>");
            textView.setText(Html.fromHtml(text));
            // Made visible here, whatever visibility the layout gives it.
            textView.setVisibility(View.VISIBLE);
        }
        textView = (TextView)dialogView.findViewById(R.id.build_version);
        if (textView != null) {
            String text = context.getString(R.string.about_dialog_build_version, "4.1.1/316");
            textView.setText(text);
        }
        textView = (TextView)dialogView.findViewById(R.id.copyright);
        if (textView != null) {
            String text = context.getString(R.string.about_dialog_copyright, "2015");
            textView.setText(text);
        }
        // One listener instance is shared by the logo and banner views below.
        MivorioClickListener onClickListener = new MivorioClickListener(context);
        View mivorioSeparator = dialogView.findViewById(R.id.about_separator);
        // A constant false flag, so the separator is set to GONE; the blurb below is still filled
        // in and the logo and banner still get the listener when present.
        final boolean mivorioEnabled = false;
        if (mivorioSeparator != null) {
            mivorioSeparator.setVisibility(mivorioEnabled ? View.VISIBLE : View.GONE);
        }
        textView = (TextView)dialogView.findViewById(R.id.about_mivorio);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            String text = context.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://www.mivorio.com/profiles/sampledev\">Mivorio</a></b>");
            textView.setText(Html.fromHtml(text));
        }
        View imageView = dialogView.findViewById(R.id.mivorio_logo);
        if (imageView != null) {
            imageView.setOnClickListener(onClickListener);
        }
        imageView = dialogView.findViewById(R.id.mivorio_banner);
        if (imageView != null) {
            imageView.setOnClickListener(onClickListener);
        }
        textView = (TextView)dialogView.findViewById(R.id.custom_text);
        // Constant false, so the custom text view is hidden whenever the layout has it.
        final boolean showCustomText = false;
        if (textView != null) {
            textView.setVisibility(showCustomText ? View.VISIBLE : View.GONE);
        }
        AnalyticsConfig.refresh();
        View analyticsNotice = dialogView.findViewById(R.id.analytics_notice);
        if (analyticsNotice != null) {
            // The notice is hidden unconditionally, after AnalyticsConfig.refresh() has run.
            analyticsNotice.setVisibility(View.GONE);
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(themedContext);
        // A null listener still lets the OK button close the dialog, since AlertDialog buttons
        // dismiss by default. The dialog is created but not shown; Website236408.onCreateDialog
        // returns it for id 0.
        return dialogBuilder.setTitle(title).setView(dialogView).setPositiveButton(android.R.string.ok, null).setIcon(R.drawable.ic_launcher_icon).create();
    }
}
