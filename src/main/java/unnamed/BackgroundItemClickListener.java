/*
 * Applies a picked background thumbnail to the collage's puzzle view. Items of the "pro" category
 * are gated: unless CommonUtils.isSameDay holds for the pack path and the "uvs_background" key,
 * the activity records "bg" as its reward section and shows the reward dialog instead of applying
 * anything.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.List;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.BGSubAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class BackgroundItemClickListener implements BGSubAdapter.BGSubAdapterListener {
    public final ProcessActivity activity;
    public final String category;
    public final String path;
    /**
     * Raw list whose elements are cast to BackgroundPack.AdEntry; the clicked position must be a
     * valid index into it.
     */
    public final List items;

    public BackgroundItemClickListener(ProcessActivity activity, String category, String path, List items) {
        this.activity = activity;
        this.category = category;
        this.path = path;
        this.items = items;
    }

    @Override
    public void itemClick(int position, View view) {
        Bitmap bmp;
        // category must be non-null, since equals is called on it.
        if(this.category.equals("pro")) {
            if(!CommonUtils.isSameDay(activity, this.path, "uvs_background")) {
                this.activity.rewardSection = "bg";
                activity.showRewardDialog();
            } else {
                bmp = ProcessActivity.downloadBitmap(((BackgroundPack.AdEntry) items.get(position)).thumb);
                this.activity.puzzleView.setBackground(new BitmapDrawable(bmp));
            }
        } else {
            bmp = ProcessActivity.downloadBitmap(((BackgroundPack.AdEntry) items.get(position)).thumb);
            this.activity.puzzleView.setBackground(new BitmapDrawable(bmp));
        }
    }
}
