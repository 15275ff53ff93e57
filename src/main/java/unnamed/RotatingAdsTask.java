/*
 * Each timer tick picks the next entry of the first list on the timer thread. It then writes that
 * entry's title and loads its icon with Glide on the UI thread. The static shownIndex records
 * which entry is showing, so the slot's click handler can open it. nextIndex is this task's own
 * cursor and advances on every tick.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.TimerTask;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * Runs on Home's promotion timer: shows the next promoted app of the first list (name and icon)
 * in the first slot. shownIndex is the one showing, which the slot's click opens.
 */
public class RotatingAdsTask extends TimerTask {

    /**
     * Static, so it is shared by every task instance and outlives the activity.
     */
    public static int shownIndex;
    public final CollageHomeActivity activity;
    public final ArrayList<AdBannerItem> firstList;
    public final ArrayList<AdBannerItem> secondList;
    public final TextView nameView;
    public final ImageView iconView;
    public int nextIndex;

    public RotatingAdsTask(CollageHomeActivity activity, ArrayList<AdBannerItem> firstList,
                           ArrayList<AdBannerItem> secondList, TextView nameView, ImageView iconView) {
        this.activity = activity;
        this.firstList = firstList;
        this.secondList = secondList;
        this.nameView = nameView;
        this.iconView = iconView;
    }

    @Override
    public void run() {
        if (firstList.isEmpty()) {
            return;
        }
        // The modulo keeps the cursor in range even if the list shrank since the last tick; with
        // three items the ticks show 0, 1, 2, 0.
        final int index = nextIndex % firstList.size();
        nextIndex = index + 1;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The timer can outlive the screen, so a tick that arrives after finish or destroy
                // must not touch views or start a Glide load on a dead activity.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Set in the same UI step that shows the entry, so a click opens the app whose
                // name is visible.
                shownIndex = index;
                AdBannerItem item = firstList.get(index);
                nameView.setText(item.title);
                Glide.with(activity).load(item.iconUrl).into(iconView);
            }
        });
    }
}
