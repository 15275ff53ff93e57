/*
 * Deletes every file, at any depth, in the internal and external cache folders whose last-modified
 * time is more than seven days ago, then shows how many went. deleteOlder recurses into subfolders
 * and counts only files whose delete succeeded.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.SettingActivity;

/**
 * Settings' btn_seven_date row: removes what the app cached more than seven days ago (the files in
 * its internal and external cache folders); newer cache files stay.
 */
public class SevenDateClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SevenDateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The cutoff is now minus 604,800,000 ms; a file changed exactly at the cutoff stays,
        // because the test below is strictly less than.
        long before = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
        int removed = deleteOlder(activity.getCacheDir(), before) + deleteOlder(activity.getExternalCacheDir(), before);
        Toast.makeText(activity, removed + " cached files older than 7 days removed", Toast.LENGTH_SHORT).show();
    }

    // Deletes the files under folder last changed before the given time; returns how many went
    static int deleteOlder(File folder, long before) {
        // A null folder, such as a missing external cache, or one that can't be listed gives null,
        // which the loop condition treats as empty, so the result is 0.
        File[] files = folder == null ? null : folder.listFiles();
        int removed = 0;
        for (int i = 0; files != null && i < files.length; i++) {
            // Folders themselves are never removed, even when emptied; only their files are
            // counted.
            if (files[i].isDirectory()) {
                removed += deleteOlder(files[i], before);
            } else if (files[i].lastModified() < before && files[i].delete()) {
                removed++;
            }
        }
        return removed;
    }
}
