/*
 * Shows the settings screen: a toolbar titled Settings with a back arrow, a fixed version label,
 * and four rows whose click listeners are each built with this activity.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.BaseActivity;
import unnamed.SettingBackListener;
import unnamed.SevenDateClickListener;
import unnamed.RateClickListener;
import unnamed.PrivacyClickListener;
import unnamed.ShareClickListener;

public class SettingActivity extends BaseActivity {
    public Toolbar toolbar;
    public TextView versionText;

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.versionText = (TextView) findViewById(R.id.txt_number);
        // Fixed text, not read from the installed package's version.
        this.versionText.setText("VERSION  10");
        this.toolbar.setTitle("Settings");
        this.toolbar.setNavigationIcon(R.drawable.backnavigation);
        // A tap on the back arrow goes to SettingBackListener.
        this.toolbar.setNavigationOnClickListener(new SettingBackListener(this));
        findViewById(R.id.btn_seven_date).setOnClickListener(new SevenDateClickListener(this));
        findViewById(R.id.lin_rate).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.line_privacy).setOnClickListener(new PrivacyClickListener(this));
        findViewById(R.id.lin_share).setOnClickListener(new ShareClickListener(this));
    }
}
