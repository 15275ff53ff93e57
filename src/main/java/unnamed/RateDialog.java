/*
 * Shows dialog_rate with a RatingBar and two text buttons, which are wired in onCreate. Submit
 * passes the bar's rating to rate, which marks the app as rated and then moves on to the store or
 * to feedback. Later only dismisses and writes nothing. This class only writes RateAllow and never
 * reads it.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.R;

/**
 * Asks for a star rating on the share screen. Once rated it is not shown again ("RateAllow" in
 * "RatingApps"): four or five stars open the app's store page, fewer open FeedbackDialog.
 * "Later" only closes it, so it comes back on the next share screen.
 */
public class RateDialog extends Dialog {
    public Context context;
    public RatingBar ratingBar;
    public TextView laterView;
    public TextView submitView;

    public RateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        // Replaces the default window background with R.color.tr, so the layout's own background
        // decides how the dialog looks.
        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.tr)));
        // Views are looked up after setContentView, because findViewById needs the inflated
        // layout.
        ratingBar = findViewById(R.id.rating_bar);
        laterView = findViewById(R.id.txt_rate_later);
        submitView = findViewById(R.id.txt_rate_submit);
        laterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate(ratingBar.getRating());
            }
        });
    }

    public void rate(float stars) {
        // Written first, for any rating, even zero stars, so every submit counts as rated.
        context.getSharedPreferences("RatingApps", Context.MODE_PRIVATE).edit().putBoolean("RateAllow", true).apply();
        // Dismissed before the store page or FeedbackDialog opens, so it does not stay on top of
        // them.
        dismiss();
        // 4.0 and above goes to the store; a rating of 3.5, for example, falls below and opens
        // FeedbackDialog.
        if (stars >= 4) {
            String packageName = context.getPackageName();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else {
            // FeedbackDialog receives the same context this dialog was built with.
            new FeedbackDialog(context).show();
        }
    }
}
