/*
 * Shows one background pack's banner, name, count and entries, taken from intent extras and the
 * shared CommonUtils.adEntries list, and gates pro packs behind a rewarded ad. The CountDownTimer
 * built in the constructor polls the shared CommonUtils.rewardedAd. It requests an ad once and
 * shows it when loaded. On a full watch it stores the current time under the pack name in the
 * uvs_background preferences and swaps the unlock layout for the use layout. BackgroundAdapter
 * reads those preferences to label a pack Use or Free.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.BackgroundUnlockClickListener;
import unnamed.BackgroundUseClickListener;
import unnamed.BackgroundPackClickListener;

public class BackgroundStoreActiviry extends BaseActivity implements View.OnClickListener {

    public CountDownTimer adTimer;
    public Context context;
    public ImageView backButton;
    public ImageView stickerImage;
    public Dialog progressDialog;
    public BackgroundStoreAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Set true once the ad has loaded or failed to load, and set false whenever a tick finds no
     * loaded ad.
     */
    public boolean adReady;
    public boolean busy = false;
    /**
     * canRequestAd and canLoadAd together let only one tick start a load. Both return to true only
     * when a load fails.
     */
    public boolean canLoadAd;
    public boolean canRequestAd;
    public boolean fromFragment;
    public boolean fromPack;
    /**
     * Set by onUserEarnedReward and consumed in onRewardedAdClosed.
     */
    public boolean rewardEarned;
    /**
     * Key under which the unlock time is stored. It comes from the value_name extra.
     */
    public String packName;
    public String packSize;
    /**
     * Compared with "pro" in onCreate to choose between the unlock and use layouts.
     */
    public String proFlag;
    public TextView nameText;
    public TextView sizeText;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public LinearLayout useLayout;
    public LinearLayout unlockLayout;
    public SpinKitView loadingView;

    /**
     * The timer runs for 300000 ms (5 minutes) with a tick every 10 ms. onFinish does nothing, so
     * polling just stops when the time runs out, or when onDestroy cancels it.
     */
    public BackgroundStoreActiviry() {
        this.proFlag = "";
        this.rewardEarned = false;
        this.canLoadAd = true;
        this.canRequestAd = true;
        // Polls until the rewarded ad is loaded, then shows it.
        this.adTimer = new CountDownTimer(300000L, 10L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The ad object is static in CommonUtils, so an ad already loaded elsewhere is
                // shown on the first tick without a new request.
                if (CommonUtils.rewardedAd == null || !CommonUtils.rewardedAd.isLoaded()) {
                    BackgroundStoreActiviry.this.adReady = false;
                    if (BackgroundStoreActiviry.this.canRequestAd) {
                        BackgroundStoreActiviry.this.canRequestAd = false;
                        if (BackgroundStoreActiviry.this.canLoadAd) {
                            BackgroundStoreActiviry.this.canLoadAd = false;
                            // A new RewardedAd for the adUnitId6 unit replaces the shared one.
                            CommonUtils.rewardedAd = new RewardedAd(BackgroundStoreActiviry.this, CommonUtils.adUnitId6);
                            RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {
                                @Override
                                public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                                    // Resetting both gates lets a later run of the timer start a
                                    // fresh load. adReady is true here even though no ad exists.
                                    BackgroundStoreActiviry.this.adReady = true;
                                    BackgroundStoreActiviry.this.canLoadAd = true;
                                    BackgroundStoreActiviry.this.canRequestAd = true;
                                    BackgroundStoreActiviry.this.adTimer.cancel();
                                    BackgroundStoreActiviry.this.progressDialog.dismiss();
                                    BackgroundStoreActiviry.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(BackgroundStoreActiviry.this, "Please Try Again....", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }

                                @Override
                                public void onRewardedAdLoaded() {
                                    // Only the flag changes. The next tick, at most 10 ms later,
                                    // sees isLoaded and shows the ad.
                                    BackgroundStoreActiviry.this.adReady = true;
                                }
                            };
                            CommonUtils.rewardedAd.loadAd(new AdRequest.Builder().build(), rewardedAdLoadCallback);
                        }
                    }
                } else {
                    CommonUtils.rewardedAd.show(BackgroundStoreActiviry.this, new RewardedAdCallback() {
                        @Override
                        public void onRewardedAdClosed() {
                            progressDialog.dismiss();
                            // Unlocks only when onUserEarnedReward ran during this showing.
                            // Closing without it skips the unlock and shows the toast.
                            if (rewardEarned) {
                                rewardEarned = false;
                                // Remember when the pack was unlocked
                                Date time = Calendar.getInstance().getTime();
                                // The pattern gives day/month/year and 24-hour time to the second,
                                // in the default locale and time zone.
                                String unlockedAt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(time);
                                // The key is the pack name, matching the name BackgroundAdapter
                                // passes to isSameDay, so the list row can switch from Free to
                                // Use.
                                prefsEditor.putString(packName, unlockedAt);
                                prefsEditor.commit();
                                prefsEditor.apply();
                                // Swaps the layouts in place, so the pack can be used without
                                // reopening the screen.
                                useLayout.setVisibility(View.VISIBLE);
                                unlockLayout.setVisibility(View.GONE);
                                return;
                            }
                            Toast.makeText(BackgroundStoreActiviry.this, "Please Watch Full Video To 24 Hour Used This Pack.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            rewardEarned = true;
                        }

                        @Override
                        public void onRewardedAdFailedToShow(AdError adError) {
                            // Clears the reward flag so an earlier reward cannot unlock on a later
                            // close.
                            rewardEarned = false;
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onRewardedAdOpened() {
                        }
                    });
                    // Cancelling right after show stops later ticks from calling show again on the
                    // same ad.
                    BackgroundStoreActiviry.this.adTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
            }
        };
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sticker_store);
        this.context = this;
        // Mode 0 is MODE_PRIVATE. BackgroundAdapter reads the same uvs_background name.
        this.prefs = getSharedPreferences("uvs_background", 0);
        this.prefsEditor = this.prefs.edit();
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_main);
        this.backButton = (ImageView) findViewById(R.id.img_back);
        this.loadingView = (SpinKitView) findViewById(R.id.loadding);
        this.stickerImage = (ImageView) findViewById(R.id.img_sticker);
        this.sizeText = (TextView) findViewById(R.id.txt_total);
        this.nameText = (TextView) findViewById(R.id.txt_main_title);
        this.unlockLayout = (LinearLayout) findViewById(R.id.lin_unloack);
        this.useLayout = (LinearLayout) findViewById(R.id.lin_use);
        this.useLayout.setOnClickListener(new BackgroundUseClickListener(this));
        // A missing string extra comes back null, and the StringBuilder appends it as the text
        // "null" in the labels below.
        String bannerUrl = getIntent().getStringExtra("value_banner");
        this.packName = getIntent().getStringExtra("value_name");
        this.packSize = getIntent().getStringExtra("value_size");
        this.fromPack = getIntent().getBooleanExtra("valuepack", false);
        this.fromFragment = getIntent().getBooleanExtra("fragment", false);
        // proFlag is dereferenced in the check below, so the pro extra must be present.
        this.proFlag = getIntent().getStringExtra("pro");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(this.packSize);
        stringBuilder.append(" Background");
        this.sizeText.setText(stringBuilder.toString());
        this.nameText.setText(new StringBuilder().append("").append(this.packName).toString());
        this.loadingView.setVisibility(View.VISIBLE);
        // The unlock layout shows only for a pack marked pro that was not opened with valuepack
        // true. Every other case goes straight to the use layout.
        if (!this.proFlag.equals("pro") || this.fromPack) {
            this.unlockLayout.setVisibility(View.GONE);
            this.useLayout.setVisibility(View.VISIBLE);
        } else {
            this.unlockLayout.setVisibility(View.VISIBLE);
            this.useLayout.setVisibility(View.GONE);
        }
        // free_a shows while the banner loads.
        Glide.with(this).load(bannerUrl).placeholder(R.drawable.free_a).into(this.stickerImage);
        this.loadingView.setVisibility(View.GONE);
        // The grid shows the shared CommonUtils.adEntries list, filled outside this class, with no
        // item listener.
        this.adapter = new BackgroundStoreAdapter(this.context, CommonUtils.adEntries, null);
        // Four thumbnails per grid row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 4));
        this.recyclerView.setAdapter(this.adapter);
        this.unlockLayout.setOnClickListener(new BackgroundUnlockClickListener(this));
        // This replaces the BackgroundUseClickListener set earlier, because a view keeps only its
        // last click listener.
        this.useLayout.setOnClickListener(new BackgroundPackClickListener(this));
        this.backButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // While busy, back only shows a toast. Otherwise both exit paths return RESULT_OK.
        if (!this.busy) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        Toast.makeText(this.context, "Please Wait to Show Sticker Pack...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, so the timer no longer polls, loads or shows an ad for a destroyed
        // activity.
        this.adTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        // The back image finishes with RESULT_OK whether or not busy is set, unlike the system
        // back key.
        if (view.getId() == R.id.img_back) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
