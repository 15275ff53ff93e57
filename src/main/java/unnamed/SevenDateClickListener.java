package unnamed;

import android.view.View;
import android.widget.Toast;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.SettingActivity;

/**
 * Settings' btn_seven_date row: clears the app's cache folder (CommonUtils.clearCache), the one
 * settings-type action the app holds that nothing else starts.
 */
public class SevenDateClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SevenDateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.clearCache(activity);
        Toast.makeText(activity, "Cache cleared", Toast.LENGTH_SHORT).show();
    }
}
