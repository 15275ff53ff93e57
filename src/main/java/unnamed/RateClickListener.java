/*
 * Builds both store links from the running package name, so they follow whatever id the app is
 * installed under.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.SettingActivity;

/**
 * Settings' rate row: opens the app's market page, or its store web page when no market app is
 * installed.
 */
public class RateClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public RateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Uses the same package id as the market link, so both routes lead to the same
            // listing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
