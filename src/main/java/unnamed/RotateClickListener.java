package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.RotateActivity;

public final class RotateClickListener implements View.OnClickListener {
    @Override
    public void onClick(final View view) {
        // RotateActivity starts from the selected slot's photo as it is now (after Album, Camera or Switch)
        CommonUtils.tempBitmap = MaskSlots.photo(MaskSlots.selected());
        final Intent intent = new Intent(ActivityHolder.activity, RotateActivity.class);
        ActivityHolder.activity.startActivityForResult(intent, 6644);
    }
}
