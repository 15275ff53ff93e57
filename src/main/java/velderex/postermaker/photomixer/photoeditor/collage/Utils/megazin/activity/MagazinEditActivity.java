/*
 * Runs the magazine-template editor: a mask layout with up to five photo slots and a sticker view,
 * panels for text, stickers and filters, and ad handling around them. onCreate publishes the
 * activity and its views through static fields, which the listener classes, the static setup
 * methods and the two filter tasks read. A filter tap goes from loadFilters (fetch or cache) to
 * showFilters, then either runs a filter task or opens a reward dialog that rewardTimer completes.
 * Saving snapshots frameContainer to a JPEG, then passes through runWithAd, which may show an
 * interstitial before handleAction opens the share screen. CommonUtils.PREFS_KEY picks which mask
 * a photo result or single filter targets, and CommonUtils.templatePhotoCount sets how many masks
 * a full filter touches.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.PhotoBaseApplication;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.FilterAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontColorAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontGradiantAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontLAbelGradiantAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.dynamicviewPager.FragmentParent;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.share.PhotoShareNewActivity;

import unnamed.BaseActivity;
import unnamed.BaseAdActivity;
import unnamed.AdBannerItem;
import unnamed.BitmapUtils;
import unnamed.CommonUtils;
import unnamed.FilterCategory;
import unnamed.GradientItem;
import unnamed.ListItem;
import unnamed.MagazineMaskLayout;
import unnamed.PickedImages;
import unnamed.PostStringRequest;
import unnamed.PreferenceHelper;
import unnamed.StringUtils;
import unnamed.TextStickerItem;
import unnamed.MagazineColorButtonClickListener;
import unnamed.MediaRefreshThread;
import unnamed.ColorItemListener;
import unnamed.UnlockClickListener;
import unnamed.ColorSizeAltListener;
import unnamed.RemoveAdsClickListener;
import unnamed.ColorItemAltListener;
import unnamed.GradientSizeListener;
import unnamed.GradientFontListener;
import unnamed.LabelSizeListener;
import unnamed.LabelGradientListener;
import unnamed.GradientSizeAltListener;
import unnamed.GradientFontAltListener;
import unnamed.BackDoneClickListener;
import unnamed.BackTextClickListener;
import unnamed.KeyboardClickListener;
import unnamed.ShadowColorClickListener;
import unnamed.AlphaSeekListener;
import unnamed.SizeSeekListener;
import unnamed.ShadowBlurSeekListener;
import unnamed.ShadowXSeekListener;
import unnamed.ShadowYSeekListener;
import unnamed.DoneClickListener;
import unnamed.TextButtonClickListener;
import unnamed.EditButtonClickListener;
import unnamed.ExitCancelListener;
import unnamed.ExitConfirmListener;
import unnamed.InstallNowListener;
import unnamed.StickerEventListener;
import unnamed.ColorSizeListener;
import unnamed.CollageListSuccessListener;
import unnamed.CollageListErrorListener;
import unnamed.CollageListRequest;
import unnamed.BannerAdListener;

/**
 * Handles the five bottom tabs through onClick, telling them apart by view id. Many views and
 * values are static so that separate listener classes, the static setup methods and the inner
 * filter tasks can reach them. Each onCreate overwrites those statics with the newest editor's
 * views, so they always point at the screen created last.
 */
public class MagazinEditActivity extends BaseAdActivity implements View.OnClickListener {
    /**
     * Holds the MagazineMaskLayout added in onCreate. Saving reads this frame's drawing cache, so
     * whatever is drawn inside it, photos and stickers alike, is what ends up in the JPEG.
     */
    public static FrameLayout frameContainer;
    public static RelativeLayout relativeFrame;
    /**
     * Set in onCreate. showFilters passes it to FilterAdapter and isSameDay, showLoadingDialog
     * builds its dialog on it, and both filter tasks read tint colours from its resources, so
     * those paths need onCreate to have run first.
     */
    public static MagazinEditActivity instance;
    /**
     * Filled in onCreate from the default display; screenHeight and screenWidth below take its
     * pixel height and width.
     */
    public static DisplayMetrics metrics;
    public static int screenHeight;
    public static int screenWidth;
    /**
     * canvasHeight and canvasWidth are set in onCreate by scaling a 900 by 705 area from the 720
     * by 1280 design size to this screen; a worked example sits next to that step.
     */
    public static int canvasHeight;
    public static int canvasWidth;
    /**
     * The four static panels here, together with textStylePanel, are switched as a set: onClick,
     * the filter panel's close and done handlers and onBackPressed each assign all of them, and
     * that set decides which editing mode is on screen.
     */
    public static RelativeLayout textViewLayout;
    public static RelativeLayout headerLayout;
    public static LinearLayout toolbarLayout;
    public static RelativeLayout stickerLayout;
    /**
     * Static, so the list fetched by loadFilters() is kept for later editors. loadFilters() sends a request only while
     * this list is empty.
     */
    public static ArrayList<Object> filterCategories;
    /**
     * Flat list of every filter item across all categories, in fetch order. showFilters() hands it to
     * FilterAdapter, and the clicked position becomes selectedIndex.
     */
    public static ArrayList<FilterCategory.FilterItem> filterItems;
    /**
     * Static like the panels above and toggled with them. Closing the text or art panel hides it,
     * while leaving the sticker panel through onBackPressed shows it.
     */
    public static LinearLayout textStylePanel;
    /**
     * Built anew for each click on a locked pro filter and not cancelable. The rewarded-ad
     * callbacks in rewardTimer dismiss it on close, on a failed show and on a failed load.
     */
    public Dialog rewardDialog;
    public TextView tabColor;
    /**
     * Set to false by each tick that finds no loaded ad and to true when a load ends either way,
     * so it tells whether the last load attempt has finished.
     */
    public boolean rewardLoaded;
    public EditText textInput;
    public RelativeLayout fontView;
    public RelativeLayout layoutArt;
    public RelativeLayout colorView;
    public ImageView keyboardButton;
    public ImageView textButton;
    public ImageView colorButton;
    public ImageView doneButton;
    public RelativeLayout bottomRowLayout;
    public ImageView backText;
    public ImageView backDone;
    public Bitmap bitmap;
    public SeekBar alphaSeekBar;
    public ImageView editButton;
    public LinearLayout formatLayout;
    public SeekBar sizeSeekBar;
    public SeekBar shadowBlurSeekBar;
    public SeekBar shadowYSeekBar;
    public SeekBar shadowXSeekBar;
    public int colorIndex;
    public int shadowIndex;
    public int spareIndex;
    public LinearLayout shadowColorLayout;
    public Context context;
    /**
     * Screen width in pixels, read again in onCreate from a second DisplayMetrics of the same
     * display; it holds the same value as screenWidth.
     */
    public int screenWidthPx;
    public LinearLayout linearSave;
    public LinearLayout linearBack;
    /**
     * Stores the int "mytime" stamp that handleAction writes and runWithAd reads to space out
     * interstitials.
     */
    public PreferenceHelper prefs;
    public LinearLayout linearMagazin;
    public LinearLayout linearText;
    public LinearLayout linearSticker;
    /**
     * Created in onCreate and added to frameContainer. The mask images mDraw to mDraw4, the photo
     * fields and the sticker view used across this class are static members of MagazineMaskLayout,
     * so they are shared rather than owned by this instance.
     */
    public MagazineMaskLayout maskLayout;
    public Toolbar toolbarEdit;
    /**
     * The text sticker that the alpha bar and colour palette of setupTextColors change. Their
     * handlers read it without a null check, so it must be set before either of them fires.
     */
    public TextStickerItem textSticker;
    /**
     * Found in onCreate from the layout; the sticker tab adds the cached sticker packs to it as
     * tabs, once per editor.
     */
    public FragmentParent fragmentParent;
    /**
     * The panel showFilters opens. onBackPressed checks it first, so a back press closes the
     * filter panel before any other panel is considered.
     */
    public RelativeLayout colorPanel;
    public ImageView colorClose;
    public ImageView colorDone;
    public RecyclerView colorRecycler;

    // Filter fields
    public FilterAdapter filterAdapter;
    /**
     * Replaced by every showLoadingDialog call; each filter task dismisses whichever dialog this
     * field holds when that task finishes.
     */
    public Dialog loadingDialog;
    public String fontColorKey = "font_color";
    public String colorKey = "color";
    /**
     * Position of the last clicked filter in filterItems. Both filter tasks read it in
     * doInBackground as the number of the filter to apply, so it must be set before a task starts,
     * which the click handler does.
     */
    public int selectedIndex = 0;
    /**
     * Category name of the last clicked filter. The reward close callback uses it as the key of
     * the unlock record, so it has to stay unchanged between the click and the close.
     */
    public String filterName = "";
    /**
     * Set by onUserEarnedReward and read and reset in onRewardedAdClosed, so an unlock is written
     * only when the reward event came before the close.
     */
    public boolean rewardEarned = false;

    // Reward ad fields
    public boolean canLoadReward = true;
    public boolean canRequestReward = true;
    /**
     * Works as a poll: each tick either shows an ad that has finished loading or, when none is
     * ready, starts at most one load. The show happens inside onTick and the timer is cancelled
     * straight after, so a loaded ad is shown once per run. The timer is also cancelled in
     * onDestroy.
     */
    public CountDownTimer rewardTimer = new CountDownTimer(300000L, 10L) { // 5 minutes, tick every 10ms
        @Override
        public void onTick(long millisUntilFinished) {
            // Check if reward ad is loaded and can be shown
            if (CommonUtils.rewardedAd != null && CommonUtils.rewardedAd.isLoaded()) {
                // A new callback is built for each show; it reads the activity's reward fields at
                // the moment each event arrives, not when it is created.
                RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Dismissed before the outcome is checked, so the reward dialog closes
                        // whether or not the reward was earned.
                        MagazinEditActivity.this.rewardDialog.dismiss();
                        if (MagazinEditActivity.this.rewardEarned) {
                            MagazinEditActivity.this.rewardEarned = false;
                            String filterName = MagazinEditActivity.this.filterName;
                            // Writes the unlock record: filterName maps to the current time in the
                            // "uvs_filter" file. That is the file and key CommonUtils.isSameDay
                            // checks in showFilters(), so the key must stay the filterName set when the item
                            // was clicked.
                            SharedPreferences.Editor editor = MagazinEditActivity.this.getSharedPreferences("uvs_filter", 0).edit();
                            // The stored value is the local time when the ad closed, formatted
                            // with the default locale and time zone of SimpleDateFormat; HH gives
                            // a 24-hour clock, so two in the afternoon is stored as 14.
                            Date time = Calendar.getInstance().getTime();
                            String simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(time);
                            editor.putString(filterName, simpleDateFormat);
                            editor.commit();
                            editor.apply();
                            // The adapter exists only after showFilters has run; the check lets a
                            // close that arrives without it pass without failing.
                            if (MagazinEditActivity.this.filterAdapter != null) {
                                MagazinEditActivity.this.filterAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // No unlock record is written on this path, so the item stays locked
                            // and the next click on it opens the reward dialog again.
                            Toast.makeText(MagazinEditActivity.this, "Please Watch Full Video To 24 Hour Used This Pack.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        MagazinEditActivity.this.rewardEarned = true;
                    }

                    @Override
                    public void onRewardedAdFailedToShow(AdError adError) {
                        // A failed show counts as not earned, and no close follows to shut the dialog.
                        MagazinEditActivity.this.rewardEarned = false;
                        MagazinEditActivity.this.rewardDialog.dismiss();
                    }
                };
                // Shown over this activity; the callback above then receives the open, reward,
                // close or failure events.
                CommonUtils.rewardedAd.show(MagazinEditActivity.this, rewardedAdCallback);
                // Stops further ticks, so the same loaded ad is not shown a second time in this
                // run of the timer.
                MagazinEditActivity.this.rewardTimer.cancel();
            } else {
                MagazinEditActivity.this.rewardLoaded = false;
                // Both flags guard the load, so only the first tick without a loaded ad starts one
                // and later ticks just wait. Both are set back to true once that load ends, loaded
                // or failed.
                if (MagazinEditActivity.this.canRequestReward) {
                    MagazinEditActivity.this.canRequestReward = false;
                    if (MagazinEditActivity.this.canLoadReward) {
                        MagazinEditActivity.this.canLoadReward = false;
                        // The new ad replaces the shared CommonUtils.rewardedAd before loading
                        // starts, so the next tick's isLoaded check reads the very ad being loaded
                        // here, on unit CommonUtils.adUnitId6.
                        CommonUtils.rewardedAd = new RewardedAd(MagazinEditActivity.this, CommonUtils.adUnitId6);
                        RewardedAdLoadCallback rewardLoadCallback = new RewardedAdLoadCallback() {
                            @Override
                            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                                // Failed to load reward ad
                                MagazinEditActivity.this.rewardLoaded = true;
                                MagazinEditActivity.this.canLoadReward = true;
                                MagazinEditActivity.this.canRequestReward = true;
                                // A failed load ends this polling run: the timer stops, the dialog
                                // closes and both guards are open again, so another attempt needs
                                // the timer started afresh.
                                MagazinEditActivity.this.rewardTimer.cancel();
                                MagazinEditActivity.this.rewardDialog.dismiss();
                                // The toast is posted through runOnUiThread, so it is shown on the
                                // main thread whichever thread delivers this callback.
                                MagazinEditActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(MagazinEditActivity.this, "Please Try Again....", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onRewardedAdLoaded() {
                                // Records the load and reopens the guards for a later unlock. The
                                // next tick sees isLoaded() and shows the ad.
                                MagazinEditActivity.this.rewardLoaded = true;
                                MagazinEditActivity.this.canLoadReward = true;
                                MagazinEditActivity.this.canRequestReward = true;
                            }
                        };
                        // Starts the load with a default request; until one of the two callbacks
                        // runs, both guards stay false and ticks only wait.
                        CommonUtils.rewardedAd.loadAd(new AdRequest.Builder().build(), rewardLoadCallback);
                    }
                }
            }
        }

        // When the 300,000 ms run out nothing more happens; the reward dialog is closed only by
        // the callbacks above.
        @Override
        public void onFinish() {}
    };

    // Sticker loading state
    public boolean stickerLoaded = false;
    public int lastPosition = -1;
    public boolean ready = false;

    /**
     * Inflates the editor, publishes this activity and its views through the static fields, works
     * out the canvas size, builds the mask layout and wires every control. The statics must be set
     * here before any listener, static setup method or filter task reads them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_magazin_edit);
        // prefs, context and instance are set before any view work, because the listeners created
        // below are handed this activity and read these fields later.
        prefs = new PreferenceHelper(this);
        context = this;
        instance = this;

        // The shared colour panel views are found first; showFilters reuses them as the filter
        // panel and onBackPressed checks colorPanel.
        colorPanel = (RelativeLayout) findViewById(R.id.rlative_color);
        colorClose = (ImageView) findViewById(R.id.img_color_close);
        colorDone = (ImageView) findViewById(R.id.img_color_done);
        colorRecycler = (RecyclerView) findViewById(R.id.recycler_color_view);
        tabColor = (TextView) findViewById(R.id.tab_color);

        MagazinEditActivity.metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(MagazinEditActivity.metrics);
        screenHeight = MagazinEditActivity.metrics.heightPixels;
        screenWidth = MagazinEditActivity.metrics.widthPixels;
        // These fixed values are overwritten just below by the scaled ones, so only the scaled
        // values remain after onCreate.
        canvasHeight = 900;
        canvasWidth = 705;

        // Scale the design size (720x1280) to the screen
        canvasHeight = (screenHeight * 900) / 1280;
        // With a 1080 by 1920 screen, canvasHeight above is 1920 * 900 / 1280 = 1350, and this
        // line gives 1080 * 705 / 720 = 761400 / 720, cut to 1057 by integer division. Multiplying
        // before dividing keeps the precision until that final division.
        canvasWidth = (screenWidth * 705) / 720;

        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        toolbarLayout = (LinearLayout) findViewById(R.id.toolbar);
        stickerLayout = (RelativeLayout) findViewById(R.id.relative_sticker);
        // Looked up through the support fragment manager by R.id.fragmentParent, so the fragment
        // is expected to be declared in this layout.
        fragmentParent = (FragmentParent) getSupportFragmentManager().findFragmentById(R.id.fragmentParent);
        linearBack = (LinearLayout) findViewById(R.id.linear_back);
        frameContainer = (FrameLayout) findViewById(R.id.center);

        this.toolbarEdit = (Toolbar) findViewById(R.id.toolbar_edit);
        toolbarEdit.setTitle("Edit");
        this.toolbarEdit.setTitleMarginStart(15);
        this.toolbarEdit.setTitleTextColor(Color.WHITE);
        this.toolbarEdit.setSubtitleTextColor(Color.WHITE);

        this.linearMagazin = (LinearLayout) findViewById(R.id.linear_magazin);
        this.linearText = (LinearLayout) findViewById(R.id.linear_text);
        this.linearSticker = (LinearLayout) findViewById(R.id.linear_sticker);
        this.linearSave = (LinearLayout) findViewById(R.id.linear_save);
        textViewLayout = (RelativeLayout) findViewById(R.id.text_view_layout);
        relativeFrame = (RelativeLayout) findViewById(R.id.relative_frm);

        // The mask layout becomes a child of frameContainer, so it lies inside the area whose
        // drawing cache onClick saves.
        this.maskLayout = new MagazineMaskLayout(this);
        frameContainer.addView(maskLayout);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidthPx = metrics.widthPixels;

        this.textInput = (EditText) findViewById(R.id.txtContent);
        this.fontView = (RelativeLayout) findViewById(R.id.relative_font_view);
        textStylePanel = (LinearLayout) findViewById(R.id.layout2);
        this.layoutArt = (RelativeLayout) findViewById(R.id.layoutArt);
        this.colorView = (RelativeLayout) findViewById(R.id.relative_color_view);
        this.keyboardButton = (ImageView) findViewById(R.id.btn_keybord);
        this.textButton = (ImageView) findViewById(R.id.btn_text);
        this.colorButton = (ImageView) findViewById(R.id.btn_color);
        this.backText = (ImageView) findViewById(R.id.backtext);
        this.backDone = (ImageView) findViewById(R.id.backDone);
        this.shadowColorLayout = (LinearLayout) findViewById(R.id.shadowcolor);
        this.doneButton = (ImageView) findViewById(R.id.btn_done);
        this.bottomRowLayout = (RelativeLayout) findViewById(R.id.layout123456);
        this.alphaSeekBar = (SeekBar) findViewById(R.id.seekbar1);
        this.sizeSeekBar = (SeekBar) findViewById(R.id.sb_size);
        this.shadowBlurSeekBar = (SeekBar) findViewById(R.id.shadowblur);
        this.shadowXSeekBar = (SeekBar) findViewById(R.id.shadowx);
        this.shadowYSeekBar = (SeekBar) findViewById(R.id.shadowy);

        // The sticker view is a static of MagazineMaskLayout; its event listener is given this
        // activity, and a later editor's onCreate replaces it.
        MagazineMaskLayout.stickerView.stickerListener = new StickerEventListener(this);

        this.backDone.setOnClickListener(new BackDoneClickListener(this));
        this.backText.setOnClickListener(new BackTextClickListener(this));

        this.editButton = (ImageView) findViewById(R.id.btn_edit);
        this.formatLayout = (LinearLayout) findViewById(R.id.format);
        // The size bar starts at 10 before SizeSeekListener is attached below, so this initial
        // value does not go through that listener.
        this.sizeSeekBar.setProgress(10);
        // Each control gets its own listener class holding this activity; what each one changes
        // lives in that class.
        this.textButton.setOnClickListener(new TextButtonClickListener(this));
        this.colorButton.setOnClickListener(new MagazineColorButtonClickListener(this));
        this.editButton.setOnClickListener(new EditButtonClickListener(this));
        this.keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        this.shadowColorLayout.setOnClickListener(new ShadowColorClickListener(this));
        this.alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        this.sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));
        this.shadowBlurSeekBar.setOnSeekBarChangeListener(new ShadowBlurSeekListener(this));
        this.shadowXSeekBar.setOnSeekBarChangeListener(new ShadowXSeekListener(this));
        this.shadowYSeekBar.setOnSeekBarChangeListener(new ShadowYSeekListener(this));
        this.doneButton.setOnClickListener(new DoneClickListener(this));

        // The five bottom tabs share this activity as their listener and are told apart by view id
        // in onClick.
        linearSticker.setOnClickListener(this);
        linearText.setOnClickListener(this);
        linearBack.setOnClickListener(this);
        linearSave.setOnClickListener(this);
        linearMagazin.setOnClickListener(this);
    }

    /**
     * Sets up a size seek bar from 0 to 500 and a horizontal list of the images in the
     * font_gradiant assets folder. If the folder cannot be listed, assets stays an empty array
     * rather than null, and the adapter gets zero items. setupGradientBorders() does the same with the alternative
     * listeners.
     */
    public static void setupGradientFonts(MagazinEditActivity mActivity, TextView textView, SeekBar seekBar, RecyclerView recyclerView) {
        // The bar runs from 0 to 500, as in the other size-bar setups in this class.
        seekBar.setMax(500);
        seekBar.setOnSeekBarChangeListener(new GradientSizeListener(mActivity, textView));

        String[] assets = new String[0];
        try {
            // AssetManager.list gives entry names inside font_gradiant, not full paths. The same
            // array goes to the adapter and to the listener, so a position names the same file in
            // both.
            assets = mActivity.context.getAssets().list("font_gradiant");
        } catch (IOException e) {
            e.printStackTrace();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FontGradiantAdapter(mActivity.context, assets, new GradientFontListener(mActivity, assets)));
    }

    /**
     * Sets up a size seek bar from 0 to 500 and a horizontal palette of 49 solid colours. The
     * listener gets the same array, so a clicked position indexes straight into it. setupBorderColors() and setupTextColors()
     * carry the same 49 colours.
     */
    public static void setupFontColors(MagazinEditActivity mActivity, TextView textView, SeekBar seekBar, RecyclerView recyclerView) {
        seekBar.setMax(500);
        seekBar.setOnSeekBarChangeListener(new ColorSizeListener(mActivity, textView));

        // Ten rows in the source, nine of five and a last of four. Color.parseColor turns each
        // six-digit code into an opaque colour, so position 4, #000000, is opaque black.
        int[] colorArray = {
                Color.parseColor("#FFFFFF"), Color.parseColor("#BBBBBB"), Color.parseColor("#4E4E4E"), Color.parseColor("#212121"), Color.parseColor("#000000"),
                Color.parseColor("#FFD7CD"), Color.parseColor("#F9AB9E"), Color.parseColor("#ED5C61"), Color.parseColor("#CB3244"), Color.parseColor("#CD181F"),
                Color.parseColor("#FE0000"), Color.parseColor("#FFF1CA"), Color.parseColor("#FDE372"), Color.parseColor("#F3AF5A"), Color.parseColor("#EE3F10"),
                Color.parseColor("#FFF1F1"), Color.parseColor("#FFE1E3"), Color.parseColor("#FFA4B9"), Color.parseColor("#FF689F"), Color.parseColor("#FB2D78"),
                Color.parseColor("#E7D4E7"), Color.parseColor("#D2A6D7"), Color.parseColor("#B966AE"), Color.parseColor("#A43B8F"), Color.parseColor("#65228C"),
                Color.parseColor("#9AD0FC"), Color.parseColor("#81ADEA"), Color.parseColor("#2861A8"), Color.parseColor("#0F2E89"), Color.parseColor("#161982"),
                Color.parseColor("#A5E7F7"), Color.parseColor("#7AE4FE"), Color.parseColor("#00B0D1"), Color.parseColor("#058BC0"), Color.parseColor("#08457E"),
                Color.parseColor("#DEEFE9"), Color.parseColor("#B2D0C4"), Color.parseColor("#4DB09E"), Color.parseColor("#20897B"), Color.parseColor("#0E664E"),
                Color.parseColor("#D2E4A6"), Color.parseColor("#AACE88"), Color.parseColor("#A4AF39"), Color.parseColor("#6E822B"), Color.parseColor("#366231"),
                Color.parseColor("#E4D8C0"), Color.parseColor("#D5C391"), Color.parseColor("#73462F"), Color.parseColor("#3E3129")
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FontColorAdapter(mActivity.context, colorArray, new ColorItemListener(mActivity, colorArray)));
    }

    /**
     * Sets up a size seek bar from 0 to 500 and a horizontal list of two-colour gradients built
     * from the paired arrays below. The listener gets the same list as the adapter, so a clicked
     * position names one GradientItem.
     */
    public static void setupGradientLabels(MagazinEditActivity mActivity, TextView textView, SeekBar seekBar, RecyclerView recyclerView) {
        seekBar.setMax(500);
        seekBar.setOnSeekBarChangeListener(new LabelSizeListener(mActivity, textView));

        ArrayList<GradientItem> gradientItems = new ArrayList<>();

        // Sixty start colours; entry i pairs with entry i of endColors, so the first gradient runs
        // from #ee9ca7 to #ffdde1. Some codes appear twice, such as #c31432 at positions 6 and 34,
        // and each use gets its own partner.
        int[] startColors = {
                Color.parseColor("#ee9ca7"), Color.parseColor("#2193b0"), Color.parseColor("#b92b27"),
                Color.parseColor("#373b44"), Color.parseColor("#FF0099"), Color.parseColor("#1f4037"),
                Color.parseColor("#c31432"), Color.parseColor("#f12711"), Color.parseColor("#659999"),
                Color.parseColor("#dd3e54"), Color.parseColor("#8360c3"), Color.parseColor("#544a7d"),
                Color.parseColor("#009FFF"), Color.parseColor("#654ea3"), Color.parseColor("#a8ff78"),
                Color.parseColor("#ED213A"), Color.parseColor("#fdc830"), Color.parseColor("#00B4DB"),
                Color.parseColor("#005AA7"), Color.parseColor("#DA4453"), Color.parseColor("#636363"),
                Color.parseColor("#ad5389"), Color.parseColor("#a8c0ff"), Color.parseColor("#333333"),
                Color.parseColor("#6c5b7b"), Color.parseColor("#bc4e9c"), Color.parseColor("#40e0d0"),
                Color.parseColor("#3e5151"), Color.parseColor("#11998e"), Color.parseColor("#108dc7"),
                Color.parseColor("#0099F7"), Color.parseColor("#1D4350"), Color.parseColor("#30E8BF"),
                Color.parseColor("#1c92d2"), Color.parseColor("#c31432"), Color.parseColor("#20002c"),
                Color.parseColor("#000046"), Color.parseColor("#23074d"), Color.parseColor("#000428"),
                Color.parseColor("#8E0E00"), Color.parseColor("#41295a"), Color.parseColor("#00d2ff"),
                Color.parseColor("#525252"), Color.parseColor("#8e9eab"), Color.parseColor("#556270"),
                Color.parseColor("#B79891"), Color.parseColor("#536976"), Color.parseColor("#757F9A"),
                Color.parseColor("#fceabb"), Color.parseColor("#1c92d2"), Color.parseColor("#BA5370"),
                Color.parseColor("#1D2B64"), Color.parseColor("#cc2b5e"), Color.parseColor("#9D50BB"),
                Color.parseColor("#834d9b"), Color.parseColor("#BE93C5"), Color.parseColor("#ad5389"),
                Color.parseColor("#8E2DE2"), Color.parseColor("#304352"), Color.parseColor("#73C8A9")
        };

        // Sixty end colours, matched by index with startColors; the loop below reads exactly the
        // first 60 of each array.
        int[] endColors = {
                Color.parseColor("#ffdde1"), Color.parseColor("#6dd5ed"), Color.parseColor("#1565c0"),
                Color.parseColor("#4286f4"), Color.parseColor("#493240"), Color.parseColor("#99f2c8"),
                Color.parseColor("#240b36"), Color.parseColor("#f5af19"), Color.parseColor("#f4791f"),
                Color.parseColor("#6be585"), Color.parseColor("#2ebf91"), Color.parseColor("#ffd452"),
                Color.parseColor("#ec2f4b"), Color.parseColor("#eaafc8"), Color.parseColor("#78ffd6"),
                Color.parseColor("#93291e"), Color.parseColor("#f37335"), Color.parseColor("#0083b0"),
                Color.parseColor("#fffde4"), Color.parseColor("#89216b"), Color.parseColor("#a2ab58"),
                Color.parseColor("#3c1053"), Color.parseColor("#3f2b96"), Color.parseColor("#dd1818"),
                Color.parseColor("#c06c84"), Color.parseColor("#f80759"), Color.parseColor("#ff0080"),
                Color.parseColor("#decba4"), Color.parseColor("#38ef7d"), Color.parseColor("#ef8e38"),
                Color.parseColor("#F11712"), Color.parseColor("#A43931"), Color.parseColor("#FF8235"),
                Color.parseColor("#f2fcfe"), Color.parseColor("#240b36"), Color.parseColor("#cbb4d4"),
                Color.parseColor("#1CB5E0"), Color.parseColor("#cc5333"), Color.parseColor("#004e92"),
                Color.parseColor("#1F1C18"), Color.parseColor("#2F0743"), Color.parseColor("#928DAB"),
                Color.parseColor("#3d72b4"), Color.parseColor("#eef2f3"), Color.parseColor("#FF6B6B"),
                Color.parseColor("#94716B"), Color.parseColor("#292E49"), Color.parseColor("#D7DDE8"),
                Color.parseColor("#f8b500"), Color.parseColor("#f2fcfe"), Color.parseColor("#F4E2D8"),
                Color.parseColor("#F8CDDA"), Color.parseColor("#753a88"), Color.parseColor("#6E48AA"),
                Color.parseColor("#d04ed6"), Color.parseColor("#7BC6CC"), Color.parseColor("#3c1053"),
                Color.parseColor("#4A00E0"), Color.parseColor("#d7d2cc"), Color.parseColor("#373B44")
        };

        // The count 60 is fixed rather than taken from the arrays: an array shorter than 60 would
        // throw ArrayIndexOutOfBoundsException here, and entries past 60 would be skipped.
        for (int i = 0; i < 60; i++) {
            GradientItem gradientItem = new GradientItem();
            gradientItem.startColor = startColors[i];
            gradientItem.endColor = endColors[i];
            gradientItems.add(gradientItem);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FontLAbelGradiantAdapter(mActivity.context, gradientItems, new LabelGradientListener(mActivity, gradientItems)));
    }

    /**
     * Same palette as setupFontColors(), wired to ColorSizeAltListener and ColorItemAltListener.
     */
    public static void setupBorderColors(MagazinEditActivity mActivity, TextView textView, SeekBar seekBar, RecyclerView recyclerView) {
        seekBar.setMax(500);
        seekBar.setOnSeekBarChangeListener(new ColorSizeAltListener(mActivity, textView));

        // The same 49 colours, in the same order, as in setupFontColors, so a position picks the
        // same colour in both panels.
        int[] colorArray = {
                Color.parseColor("#FFFFFF"), Color.parseColor("#BBBBBB"), Color.parseColor("#4E4E4E"), Color.parseColor("#212121"), Color.parseColor("#000000"),
                Color.parseColor("#FFD7CD"), Color.parseColor("#F9AB9E"), Color.parseColor("#ED5C61"), Color.parseColor("#CB3244"), Color.parseColor("#CD181F"),
                Color.parseColor("#FE0000"), Color.parseColor("#FFF1CA"), Color.parseColor("#FDE372"), Color.parseColor("#F3AF5A"), Color.parseColor("#EE3F10"),
                Color.parseColor("#FFF1F1"), Color.parseColor("#FFE1E3"), Color.parseColor("#FFA4B9"), Color.parseColor("#FF689F"), Color.parseColor("#FB2D78"),
                Color.parseColor("#E7D4E7"), Color.parseColor("#D2A6D7"), Color.parseColor("#B966AE"), Color.parseColor("#A43B8F"), Color.parseColor("#65228C"),
                Color.parseColor("#9AD0FC"), Color.parseColor("#81ADEA"), Color.parseColor("#2861A8"), Color.parseColor("#0F2E89"), Color.parseColor("#161982"),
                Color.parseColor("#A5E7F7"), Color.parseColor("#7AE4FE"), Color.parseColor("#00B0D1"), Color.parseColor("#058BC0"), Color.parseColor("#08457E"),
                Color.parseColor("#DEEFE9"), Color.parseColor("#B2D0C4"), Color.parseColor("#4DB09E"), Color.parseColor("#20897B"), Color.parseColor("#0E664E"),
                Color.parseColor("#D2E4A6"), Color.parseColor("#AACE88"), Color.parseColor("#A4AF39"), Color.parseColor("#6E822B"), Color.parseColor("#366231"),
                Color.parseColor("#E4D8C0"), Color.parseColor("#D5C391"), Color.parseColor("#73462F"), Color.parseColor("#3E3129")
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FontColorAdapter(mActivity.context, colorArray, new ColorItemAltListener(mActivity, colorArray)));
    }

    /**
     * Same as setupGradientFonts(), wired to GradientSizeAltListener and GradientFontAltListener. An unlistable
     * folder again gives an empty list.
     */
    public static void setupGradientBorders(MagazinEditActivity mActivity, TextView textView, SeekBar seekBar, RecyclerView recyclerView) {
        seekBar.setMax(500);
        seekBar.setOnSeekBarChangeListener(new GradientSizeAltListener(mActivity, textView));

        String[] assets = new String[0];
        try {
            assets = mActivity.context.getAssets().list("font_gradiant");
        } catch (IOException e) {
            e.printStackTrace();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FontGradiantAdapter(mActivity.context, assets, new GradientFontAltListener(mActivity, assets)));
    }

    /**
     * Static entry point the ad listeners in runWithAd() use to reach handleAction().
     */
    public static void dispatchAction(MagazinEditActivity mActivity, String intentData) {
        mActivity.handleAction(intentData);
    }

    /**
     * Asks the input method service to show the soft keyboard for the given view with no flags.
     * Any exception is swallowed, so a failure just leaves the keyboard as it was.
     */
    public void ShowKeyboard(View view) {
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given view; any exception is swallowed
     * in the same way.
     */
    public void hideKeyboard(View view) {
        try {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * Records the current time in whole seconds as "mytime", then navigates. runWithAd() compares this
     * stamp with CommonUtils.adInterval before showing another interstitial, so every call restarts
     * that interval. "SaveImages" opens the share screen, and "onbackManage" returns a result and
     * finishes. Any other value only updates the stamp.
     */
    public final void handleAction(String intentData) {
        // Seconds since the epoch, narrowed to int. runWithAd() subtracts this stored value from a new
        // reading taken the same way.
        int now = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        prefs.putInt("mytime", now);

        // Compared with equals on intentData, so a null value would throw after the stamp is saved
        // and before any navigation.
        if (intentData.equals("SaveImages")) {
            startActivity(new Intent(getApplicationContext(), PhotoShareNewActivity.class));
        } else if (intentData.equals("onbackManage")) {
            // Sets the shared CommonUtils.pickerMode, then returns RESULT_OK with no result data
            // and closes this editor.
            CommonUtils.pickerMode = "235";
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Opens the filter panel and binds FilterAdapter to filterItems. It expects filterItems to be
     * filled, which loadFilters() handles before calling it.
     */
    public void showFilters() {
        // The shared colour panel is reused as the filter panel; only its title is switched to
        // Filter.
        tabColor.setText("Filter");
        colorPanel.setVisibility(View.VISIBLE);
        // Close and done run the same steps: hide the panel and text views and show the header and
        // toolbar again. A filter chosen here was already applied on click, so neither button
        // undoes it.
        colorClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MagazinEditActivity.this.colorPanel.setVisibility(View.GONE);
                MagazinEditActivity.textViewLayout.setVisibility(View.GONE);
                MagazinEditActivity.headerLayout.setVisibility(View.VISIBLE);
                MagazinEditActivity.textStylePanel.setVisibility(View.GONE);
                MagazinEditActivity.toolbarLayout.setVisibility(View.VISIBLE);
                MagazinEditActivity.stickerLayout.setVisibility(View.GONE);
            }
        });
        colorDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MagazinEditActivity.this.colorPanel.setVisibility(View.GONE);
                MagazinEditActivity.textViewLayout.setVisibility(View.GONE);
                MagazinEditActivity.headerLayout.setVisibility(View.VISIBLE);
                MagazinEditActivity.textStylePanel.setVisibility(View.GONE);
                MagazinEditActivity.toolbarLayout.setVisibility(View.VISIBLE);
                MagazinEditActivity.stickerLayout.setVisibility(View.GONE);
            }
        });
        colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is built on every opening over the shared filterItems list, with instance
        // as its context.
        filterAdapter = new FilterAdapter(instance, filterItems, new FilterAdapter.FilterAdapterListener() {
            @Override
            public void itemClick(int index, View view, List<FilterCategory.FilterItem> list, String str) {
                // The adapter position doubles as the filter number for the tasks. Clicking the
                // third item gives 2, which both tasks map to applyBrightness with 10.
                MagazinEditActivity.this.selectedIndex = index;
                MagazinEditActivity.this.filterName = list.get(index).categoryName;
                // inApp holds the category's in_app value; only "pro" is gated, and any other
                // value applies the filter at once through the same scope choice.
                if (list.get(index).inApp.equals("pro")) {
                    if (CommonUtils.isSameDay(MagazinEditActivity.instance, list.get(index).categoryName, "uvs_filter")) {
                        // filterSelectedSlot picks the scope. When true, SingleFilterTask filters only the
                        // selected mask. When false, FilterBitmapTask filters every picked photo.
                        // The back-row button clears it before opening this panel.
                        if (CommonUtils.filterSelectedSlot) {
                            new SingleFilterTask().execute(new Void[0]);
                        } else {
                            new FilterBitmapTask().execute(new Void[0]);
                        }
                    } else {
                        MagazinEditActivity activity = MagazinEditActivity.this;
                        // The reward dialog is inflated from dialog_reword and kept in
                        // rewardDialog, where the rewarded-ad callbacks find it to dismiss it.
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_reword, null);
                        activity.rewardDialog = new Dialog(activity);
                        // Not cancelable, so back presses and outside taps leave it open; the
                        // reward callbacks are what close it.
                        activity.rewardDialog.setCancelable(false);
                        activity.rewardDialog.setContentView(dialogView);

                        LinearLayout lin_remove = (LinearLayout) activity.rewardDialog.findViewById(R.id.lin_remove);
                        ImageView img_view_logo = (ImageView) activity.rewardDialog.findViewById(R.id.img_view_logo);
                        TextView tv_move_to_remove = (TextView) activity.rewardDialog.findViewById(R.id.watch_video);
                        LinearLayout lin_unloack = (LinearLayout) activity.rewardDialog.findViewById(R.id.lin_unloack);
                        ProgressBar progress_loading = (ProgressBar) activity.rewardDialog.findViewById(R.id.progress_loading);

                        // The unlock row's listener is given the row, the progress bar and the
                        // logo of this dialog together with the activity.
                        lin_unloack.setOnClickListener(new UnlockClickListener(activity, lin_unloack, progress_loading, img_view_logo));
                        lin_remove.setOnClickListener(new RemoveAdsClickListener(activity));

                        activity.rewardDialog.show();
                        // The window background is made transparent after show, so the layout's
                        // own shape is what appears.
                        activity.rewardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                } else if (CommonUtils.filterSelectedSlot) {
                    new SingleFilterTask().execute(new Void[0]);
                } else {
                    new FilterBitmapTask().execute(new Void[0]);
                }
            }
        });
        colorRecycler.setAdapter(filterAdapter);
    }

    /**
     * Sets up the text sticker's alpha bar from 0 to 500 and the 49-colour palette for its fill.
     * Both handlers set a fill style, reapply any drawable, rebuild the sticker and hand it to the
     * shared sticker view, so each change shows at once.
     */
    public final void setupTextColors(final TextView tvSize, final SeekBar seekBar, RecyclerView recyclerView) {
        seekBar.setMax(500);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textSticker.textPaint.setStyle(Paint.Style.FILL);
                // The label shows progress divided by 100 in whole numbers: 250 shows 2 and 99
                // shows 0.
                tvSize.setText("" + (progress / 100));
                textSticker.textPaint.setAlpha(progress);
                // This local shadows the field but refers to the same sticker, read again after
                // the paint change.
                TextStickerItem textSticker = MagazinEditActivity.this.textSticker;
                if (textSticker.drawable != null) {
                    // A drawable already on the sticker is applied again before rebuild, so it is
                    // kept through the change.
                    textSticker.applyDrawable(textSticker.drawable);
                }
                textSticker.rebuild();
                MagazineMaskLayout.stickerView.addSticker(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Same 49 colours and order as setupFontColors; final so the item listener can index it by
        // position.
        final int[] colorArray = {
                Color.parseColor("#FFFFFF"), Color.parseColor("#BBBBBB"), Color.parseColor("#4E4E4E"), Color.parseColor("#212121"), Color.parseColor("#000000"),
                Color.parseColor("#FFD7CD"), Color.parseColor("#F9AB9E"), Color.parseColor("#ED5C61"), Color.parseColor("#CB3244"), Color.parseColor("#CD181F"),
                Color.parseColor("#FE0000"), Color.parseColor("#FFF1CA"), Color.parseColor("#FDE372"), Color.parseColor("#F3AF5A"), Color.parseColor("#EE3F10"),
                Color.parseColor("#FFF1F1"), Color.parseColor("#FFE1E3"), Color.parseColor("#FFA4B9"), Color.parseColor("#FF689F"), Color.parseColor("#FB2D78"),
                Color.parseColor("#E7D4E7"), Color.parseColor("#D2A6D7"), Color.parseColor("#B966AE"), Color.parseColor("#A43B8F"), Color.parseColor("#65228C"),
                Color.parseColor("#9AD0FC"), Color.parseColor("#81ADEA"), Color.parseColor("#2861A8"), Color.parseColor("#0F2E89"), Color.parseColor("#161982"),
                Color.parseColor("#A5E7F7"), Color.parseColor("#7AE4FE"), Color.parseColor("#00B0D1"), Color.parseColor("#058BC0"), Color.parseColor("#08457E"),
                Color.parseColor("#DEEFE9"), Color.parseColor("#B2D0C4"), Color.parseColor("#4DB09E"), Color.parseColor("#20897B"), Color.parseColor("#0E664E"),
                Color.parseColor("#D2E4A6"), Color.parseColor("#AACE88"), Color.parseColor("#A4AF39"), Color.parseColor("#6E822B"), Color.parseColor("#366231"),
                Color.parseColor("#E4D8C0"), Color.parseColor("#D5C391"), Color.parseColor("#73462F"), Color.parseColor("#3E3129")
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FontColorAdapter(context, colorArray, new FontColorAdapter.TextItemAdapterListener() {
            @Override
            public void itemClick(View view, int position) {
                textSticker.textPaint.setStyle(Paint.Style.FILL);
                // Clearing the shader drops any shader on the paint, so the plain colour set next
                // is what gets painted.
                textSticker.textPaint.setShader(null);
                textSticker.textPaint.setColor(colorArray[position]);
                TextStickerItem textSticker = MagazinEditActivity.this.textSticker;
                if (textSticker.drawable != null) {
                    textSticker.applyDrawable(textSticker.drawable);
                }
                textSticker.rebuild();
                MagazineMaskLayout.stickerView.addSticker(textSticker);
            }
        }));
    }

    /**
     * Opens the filter panel, fetching the category list first if no editor has fetched it yet.
     * Each parsed item takes its category's filter_name and in_app values, and showFilters() checks in_app
     * for "pro".
     */
    public void loadFilters() {
        // Twenty-seven light colours, the same nine repeated three times; codes with eight hex
        // digits carry an alpha byte first. A category takes the entry at its index modulo the
        // list size, so category 28 gets index 1, "#A18C9EFF".
        List<String> labelColors = new ArrayList<>();
        labelColors.add("#9FFF80AB"); labelColors.add("#A18C9EFF"); labelColors.add("#F4FF81");
        labelColors.add("#F0A7FFEB"); labelColors.add("#FF9696"); labelColors.add("#FFD180");
        labelColors.add("#9EFF8A80"); labelColors.add("#9F84FFFF"); labelColors.add("#DDB9F6CA");
        labelColors.add("#9FFF80AB"); labelColors.add("#A18C9EFF"); labelColors.add("#F4FF81");
        labelColors.add("#F0A7FFEB"); labelColors.add("#FF9696"); labelColors.add("#FFD180");
        labelColors.add("#9EFF8A80"); labelColors.add("#9F84FFFF"); labelColors.add("#DDB9F6CA");
        labelColors.add("#9FFF80AB"); labelColors.add("#A18C9EFF"); labelColors.add("#F4FF81");
        labelColors.add("#F0A7FFEB"); labelColors.add("#FF9696"); labelColors.add("#FFD180");
        labelColors.add("#9EFF8A80"); labelColors.add("#9F84FFFF"); labelColors.add("#DDB9F6CA");

        // The darker partner list, also nine codes repeated three times; index i here pairs with
        // index i in labelColors, so each category gets one light and one dark colour.
        List<String> labelDarkColors = new ArrayList<>();
        labelDarkColors.add("#9E0037"); labelDarkColors.add("#FC3452F5"); labelDarkColors.add("#95A307");
        labelDarkColors.add("#F0016B53"); labelDarkColors.add("#910606"); labelDarkColors.add("#885803");
        labelDarkColors.add("#F86B0C04"); labelDarkColors.add("#024D4D"); labelDarkColors.add("#DD02581A");
        labelDarkColors.add("#9E0037"); labelDarkColors.add("#FC3452F5"); labelDarkColors.add("#95A307");
        labelDarkColors.add("#F0016B53"); labelDarkColors.add("#910606"); labelDarkColors.add("#885803");
        labelDarkColors.add("#F86B0C04"); labelDarkColors.add("#024D4D"); labelDarkColors.add("#DD02581A");
        labelDarkColors.add("#9E0037"); labelDarkColors.add("#FC3452F5"); labelDarkColors.add("#95A307");
        labelDarkColors.add("#F0016B53"); labelDarkColors.add("#910606"); labelDarkColors.add("#885803");
        labelDarkColors.add("#F86B0C04"); labelDarkColors.add("#024D4D"); labelDarkColors.add("#DD02581A");

        // Only the first call in the process creates the two shared lists; later editors see
        // whatever an earlier fetch left in them.
        if (filterCategories == null) {
            filterCategories = new ArrayList<>();
            filterItems = new ArrayList<>();
        }
        // An empty category list means nothing is cached yet, so a request is sent; otherwise the
        // cached lists are shown at once in the else branch.
        if (filterCategories.size() <= 0) {
            // getParams() below builds the form body.
            PostStringRequest postStringRequest = new PostStringRequest(Request.Method.POST, CommonUtils.filterUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            response.toString();
                            // Each response replaces the category list and the flat item list.
                            filterCategories = new ArrayList<>();
                            filterItems = new ArrayList<>();
                            try {
                                // The body must be a JSON array of category objects. Each
                                // getString and getInt here throws when its key is missing and
                                // lands in the catch, so filter_thumb and total must be present
                                // even though their values are not kept.
                                JSONArray categoryArray = new JSONArray(response);
                                for (int i = 0; i < categoryArray.length(); i++) {
                                    JSONObject categoryObject = categoryArray.getJSONObject(i);
                                    FilterCategory filterCategory = new FilterCategory();
                                    filterCategory.catId = categoryObject.getString("cat_id");
                                    filterCategory.name = categoryObject.getString("filter_name");
                                    categoryObject.getString("filter_thumb");
                                    filterCategory.banner = categoryObject.getString("filter_banner");
                                    filterCategory.inApp = categoryObject.getString("in_app");
                                    categoryObject.getInt("total");
                                    filterCategory.items = new ArrayList<>();
                                    // Each category's filter_data array lists its items; every
                                    // item needs id, name, thumb and banner, although only name
                                    // and thumb are kept.
                                    JSONArray itemArray = categoryObject.getJSONArray("filter_data");
                                    for (int j = 0; j < itemArray.length(); j++) {
                                        JSONObject itemObject = itemArray.getJSONObject(j);
                                        FilterCategory.FilterItem filterItem = new FilterCategory.FilterItem();
                                        itemObject.getString("id");
                                        filterItem.name = itemObject.getString("name");
                                        filterItem.thumb = itemObject.getString("thumb");
                                        itemObject.getString("banner");
                                        filterItem.categoryName = categoryObject.getString("filter_name");
                                        // Items copy their category's name and in_app value, which
                                        // showFilters reads to gate and unlock them per category.
                                        filterItem.inApp = categoryObject.getString("in_app");
                                        labelColors.size();
                                        // Indexed by the category counter i, not the item counter
                                        // j, so every item in one category shares the same
                                        // gradient pair.
                                        filterItem.colorFirst = labelColors.get(i % labelColors.size());
                                        labelDarkColors.size();
                                        filterItem.colorSecond = labelDarkColors.get(i % labelDarkColors.size());
                                        filterCategory.items.add(filterItem);
                                        // filterItems keeps every item in category order, so
                                        // positions run across categories: with three items in the
                                        // first category, the second item of the next one is at
                                        // position 4.
                                        filterItems.add(filterItem);
                                    }
                                    filterCategories.add(filterCategory);
                                }
                                // The panel opens only after the whole array parses. A parse
                                // exception skips it with a message and drops the categories read
                                // so far, so the next tap fetches again. The error listener below
                                // does nothing, so a failed fetch leaves the panel closed.
                                MagazinEditActivity.this.showFilters();
                            } catch (Exception unused) {
                                filterCategories.size();
                                filterCategories.clear();
                                Toast.makeText(MagazinEditActivity.this, "Please Try Again....", Toast.LENGTH_SHORT).show();
                            }
                            filterCategories.size();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {}
                    }) {
                @Override
                public Map<String, String> getParams() {
                    // Volley sends this map as the form body of the POST request.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("appkey", "YOUR_APP_KEY");
                    hashMap.put("os", "android");
                    hashMap.put("ver", "130");
                    hashMap.put("category", "all");
                    hashMap.put("device", "1");
                    return hashMap;
                }
            };
            PhotoBaseApplication.instance.addToRequestQueue(postStringRequest);
        } else {
            // The list from an earlier fetch is reused, so no request is sent.
            showFilters();
        }
    }

    /**
     * Shows a loading animation with a transparent background. It builds a new non-cancelable
     * dialog on instance for each call, so the dialog closes only through loadingDialog.dismiss(),
     * which both filter tasks call in onPostExecute.
     */
    public void showLoadingDialog() {
        LayoutInflater inflater = LayoutInflater.from(instance);
        loadingDialog = new Dialog(instance, R.style.UserDialog);
        View inflate = inflater.inflate(R.layout.loading_p, null);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(inflate);
        ImageView imageView = (ImageView) loadingDialog.findViewById(R.id.ion);
        // The image's background is set to loading_view_filter and then cast to AnimationDrawable
        // to start, so that drawable has to be an animation list.
        imageView.setBackgroundResource(R.drawable.loading_view_filter);
        ((AnimationDrawable) imageView.getBackground()).start();
        loadingDialog.show();
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Decodes a bitmap from an asset path using the given context's AssetManager. It returns null
     * when the asset cannot be opened, and also when BitmapFactory cannot decode the data.
     */
    public Bitmap loadAssetBitmap(Context context, String path) {
        Bitmap bitmap = null;
        AssetManager assets = context.getAssets();
        try {
            InputStream stream = assets.open(path);
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (IOException unused) {
        }
        return bitmap;
    }

    /**
     * Sends navigation through an interstitial. For "SaveImages" an ad is attempted every time.
     * For any other value, an ad is attempted only after at least CommonUtils.adInterval have passed
     * since handleAction() last stamped "mytime". Without a network connection the toast runs, and handleAction() is
     * reached only for "onbackManage". With ads disabled, handleAction() runs at once.
     */
    public void runWithAd(BaseActivity activity, final String intentData) {
        if (intentData.equals("SaveImages")) {
            if (CommonUtils.isNetworkConnected(activity)) {
                if (CommonUtils.isAdEnabled) {
                    // A non-cancelable progress dialog covers the screen while the interstitial
                    // loads; each callback below dismisses it before moving on.
                    final Dialog progressDialog = new Dialog(activity);
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_ad, null);
                    // Glide loads the progress_bar drawable into the dialog's spinner view.
                    Glide.with(activity).load(R.drawable.progress_bar).into((ImageView) inflate.findViewById(R.id.google_progress));
                    progressDialog.setContentView(inflate);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    // A fresh interstitial is created for each navigation, on unit
                    // CommonUtils.adUnitId2, and loaded with a default request.
                    final InterstitialAd interstitialAd = new InterstitialAd(activity);
                    interstitialAd.setAdUnitId(CommonUtils.adUnitId2);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // If the activity is below STARTED when the ad loads, the ad is not
                            // shown and onAdClosed never fires. In that case handleAction() runs at once.
                            progressDialog.dismiss();
                            // Only show the ad while the activity is at least started
                            if (MagazinEditActivity.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                interstitialAd.show();
                            } else {
                                MagazinEditActivity.dispatchAction(MagazinEditActivity.this, intentData);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            progressDialog.dismiss();
                            // A failed load still continues to handleAction(), so navigation goes ahead
                            // without the ad.
                            MagazinEditActivity.dispatchAction(MagazinEditActivity.this, intentData);
                        }

                        @Override
                        public void onAdClosed() {
                            MagazinEditActivity.dispatchAction(MagazinEditActivity.this, intentData);
                        }

                        @Override
                        public void onAdLeftApplication() {}

                        @Override
                        public void onAdOpened() {}

                        @Override
                        public void onAdClicked() {}
                    });
                    // Returning here leaves handleAction to the ad callbacks, so it runs once,
                    // after the ad closes, fails to load, or loads while the activity is below
                    // STARTED.
                    return;
                }
                // Ads are switched off, so navigation goes ahead at once.
                handleAction(intentData);
                return;
            }
        } else if (CommonUtils.isNetworkConnected(activity)) {
            // Both sides are whole seconds. With "mytime" at 1,000,000 and now at 1,000,090, the
            // gap is 90, so an ad is shown when CommonUtils.adInterval is 60 or less.
            if (CommonUtils.isAdEnabled && ((int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())) - prefs.getInt("mytime") >= CommonUtils.adInterval) {
                // Same dialog and interstitial flow as the save branch, reached only once the
                // interval has passed.
                final Dialog progressDialog = new Dialog(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_ad, null);
                Glide.with(activity).load(R.drawable.progress_bar).into((ImageView) inflate.findViewById(R.id.google_progress));
                progressDialog.setContentView(inflate);
                progressDialog.setCancelable(false);
                progressDialog.show();
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                final InterstitialAd interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdUnitId(CommonUtils.adUnitId2);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        progressDialog.dismiss();
                        // Same lifecycle check as in the save branch. Below STARTED the ad is
                        // dropped and navigation goes ahead without it.
                        if (MagazinEditActivity.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            interstitialAd.show();
                        } else {
                            MagazinEditActivity.dispatchAction(MagazinEditActivity.this, intentData);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        progressDialog.dismiss();
                        MagazinEditActivity.dispatchAction(MagazinEditActivity.this, intentData);
                    }

                    @Override
                    public void onAdClosed() {
                        MagazinEditActivity.dispatchAction(MagazinEditActivity.this, intentData);
                    }

                    @Override
                    public void onAdLeftApplication() {}

                    @Override
                    public void onAdOpened() {}

                    @Override
                    public void onAdClicked() {}
                });
                return;
            }
            // Ads off or the interval not yet reached: navigation goes ahead without an ad.
            handleAction(intentData);
            return;
        }
        Toast.makeText(context, "Please connect to internet connection...", Toast.LENGTH_SHORT).show();
        if (intentData.equals("onbackManage")) {
            handleAction(intentData);
        }
    }

    /**
     * Closes the topmost open panel, checked in a fixed order: filter panel, sticker panel, text
     * panel, art panel. The exit dialog appears only when none of them is visible.
     * CommonUtils.pickerSection is set on every press, whichever branch runs.
     */
    @Override
    public void onBackPressed() {
        CommonUtils.pickerSection = "mago";
        if (colorPanel.getVisibility() == View.VISIBLE) {
            colorPanel.setVisibility(View.GONE);
        } else if (stickerLayout.getVisibility() == View.VISIBLE) {
            // Leaving the sticker panel hides the header and shows textStylePanel with the
            // toolbar, whereas the text and art branches show the header again.
            textViewLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            textStylePanel.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.VISIBLE);
            stickerLayout.setVisibility(View.GONE);
        } else if (textViewLayout.getVisibility() == View.VISIBLE) {
            textViewLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
            textStylePanel.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            stickerLayout.setVisibility(View.GONE);
        } else if (layoutArt.getVisibility() == View.VISIBLE) {
            textViewLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
            textStylePanel.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            layoutArt.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
        } else {
            // The exit dialog ignores back presses and outside taps; its two buttons' listeners
            // are handed the dialog to act on.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_exit, null);
            builder.setView(inflate);
            Button cancelButton = (Button) inflate.findViewById(R.id.button_cancel);
            Button exitButton = (Button) inflate.findViewById(R.id.button_check);
            RelativeLayout adFrame = (RelativeLayout) inflate.findViewById(R.id.frame);
            // The native ad slot is filled before the dialog is created; a cached ad appears at
            // once, a new one when it finishes loading.
            loadNativeAd(this, adFrame);
            final AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The window animation is set before show, so it plays as the dialog opens.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            alertDialog.show();
            cancelButton.setOnClickListener(new ExitCancelListener(this, alertDialog));
            exitButton.setOnClickListener(new ExitConfirmListener(this, alertDialog));
        }
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so the sticker border flags and the banner are
        // set up on first showing too.
        super.onResume();
        // Save hides the sticker frame and handles before taking its snapshot. They show again
        // here when the screen resumes.
        MagazineMaskLayout.stickerView.showBorder = true;
        MagazineMaskLayout.stickerView.showIcons = true;
        MagazineMaskLayout.stickerView.invalidate();

        RelativeLayout bottomAdsLayout = (RelativeLayout) findViewById(R.id.relative_bottom_ads);
        // When CommonUtils.isAdShown is false a new banner is built and loaded here. Its width in
        // dp is the screen width in pixels divided by density: 1080 px at density 3.0 gives 360.
        if (!CommonUtils.isAdShown) {
            CommonUtils.adView = new AdView(this);
            CommonUtils.adView.setAdUnitId(CommonUtils.adUnitId5);

            final AdRequest adRequest = new AdRequest.Builder().build();
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);
            AdSize adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MagazinEditActivity.this, (int) (outMetrics.widthPixels / outMetrics.density));
            CommonUtils.adView.setAdSize(adaptiveSize);
            bottomAdsLayout.addView(CommonUtils.adView);
            CommonUtils.adView.loadAd(adRequest);

            CommonUtils.adView.setAdListener(new BannerAdListener(this));
        } else if (CommonUtils.adView != null) {
            if (CommonUtils.adView.getParent() != null) {
                ((ViewGroup) CommonUtils.adView.getParent()).removeView(CommonUtils.adView);
            }
            bottomAdsLayout.addView(CommonUtils.adView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops reward polling so no tick runs against this finished activity.
        this.rewardTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                // Clearing filterSelectedSlot makes any filter picked from this panel apply to every photo
                // through FilterBitmapTask.
                CommonUtils.filterSelectedSlot = false;
                // loadFilters either fetches the filter list or opens the panel from the cached
                // one.
                loadFilters();
                break;
            case R.id.linear_save:
                try {
                    if (MagazineMaskLayout.stickerView != null) {
                        // Set before the drawing cache is taken below, so the snapshot is drawn
                        // without the sticker frame and handles.
                        MagazineMaskLayout.stickerView.showBorder = false;
                        MagazineMaskLayout.stickerView.showIcons = false;
                        MagazineMaskLayout.stickerView.invalidate();
                    }
                } catch (Exception unused) {
                }
                // With the cache on, getDrawingCache gives a bitmap of what the frame currently
                // shows; it is kept in CommonUtils.previewBitmap and written below.
                frameContainer.setDrawingCacheEnabled(true);
                CommonUtils.previewBitmap = frameContainer.getDrawingCache();
                // Files go under the root of external storage, in a folder named after
                // CommonUtils.getAppName with a picture subfolder inside.
                String folderPath = Environment.getExternalStorageDirectory().toString() + "/" + CommonUtils.getAppName(context) + "/";
                File pictureDir = new File(folderPath + "/picture/");
                pictureDir.mkdirs();
                // The name carries the current time in milliseconds, so saves made in different
                // milliseconds get different files.
                File imageFile = new File(pictureDir, "velderex " + System.currentTimeMillis() + ".jpg");
                // myimageuri is first parsed from the plain path; it is replaced by a file URI
                // once the file has been written.
                CommonUtils.savedImagePath = imageFile.getPath();
                CommonUtils.myimageuri = Uri.parse(CommonUtils.savedImagePath);
                if (!pictureDir.mkdirs()) {
                    pictureDir.mkdirs();
                }
                try {
                    if (!imageFile.exists()) {
                        imageFile.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    // Written as JPEG at quality 100, the highest setting Bitmap.compress takes.
                    CommonUtils.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                    frameContainer.setDrawingCacheEnabled(false);
                    Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing was written, so there is nothing to share.
                    Toast.makeText(getApplicationContext(), "Save Failed!", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The media scanner broadcast asks the system to index the new file by its file
                // URI, so it appears in gallery apps.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                CommonUtils.myimageuri = Uri.fromFile(new File(CommonUtils.savedImagePath));
                intent.setData(CommonUtils.myimageuri);
                sendBroadcast(intent);
                // After the file is written and scanned, runWithAd() may show an interstitial before handleAction()
                // opens the share screen.
                runWithAd(this, "SaveImages");
                break;
            case R.id.linear_sticker:
                // Switches to sticker mode: every other panel is hidden, the toolbar included.
                textViewLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.GONE);
                textStylePanel.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.VISIBLE);
                // The sticker pack list lives in CollageHomeActivity and is shared between
                // screens; it is created empty here when absent.
                if (CollageHomeActivity.stickerPacks == null) {
                    CollageHomeActivity.stickerPacks = new ArrayList<>();
                }
                if (CollageHomeActivity.stickerPacks.size() > 0) {
                    // stickerLoaded keeps the tabs from being added twice within one editor;
                    // CommonUtils.loadingstatus is set to true just before they are added.
                    if (!stickerLoaded) {
                        ArrayList<ListItem> tabItems = CollageHomeActivity.stickerPacks;
                        CommonUtils.loadingstatus = true;
                        fragmentParent.addTabs(tabItems);
                        stickerLoaded = true;
                    }
                    break;
                } else {
                    // No packs cached yet: the list is requested from CommonUtils.stickerUrl with
                    // method 1, Volley's POST, and the success and error listeners are given this
                    // activity.
                    CollageListRequest request = new CollageListRequest(MagazinEditActivity.this, 1, CommonUtils.stickerUrl,
                            new CollageListSuccessListener(this), new CollageListErrorListener(this));
                    PhotoBaseApplication.instance.addToRequestQueue(request);
                    break;
                }
            case R.id.linear_text:
                // Text mode shows only the text view layout and asks for the soft keyboard using
                // the tapped tab view.
                textViewLayout.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.GONE);
                textStylePanel.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                ShowKeyboard(view);
                break;
            default:
                break;
        }
    }

    /**
     * Results are routed by request code. The target mask is chosen by CommonUtils.PREFS_KEY:
     * "ivMaskImage" is the first mask, and "ivMaskImage1" to "ivMaskImage4" are masks two to five.
     * An unknown key falls back to the first mask. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Bitmap bitmap;
        Bitmap maskBitmap;
        // Code 9955 reuses the photo already held for the selected mask, copying it to
        // PickedImages and showing it on that mask; a null photo changes nothing.
        if (resultCode == RESULT_OK && requestCode == 9955) {
            if (CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
                bitmap = MagazineMaskLayout.photo0Bitmap;
                if (bitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap0 = bitmap;
                MagazineMaskLayout.mDraw.setImageBitmap(MagazineMaskLayout.photo0Bitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
                bitmap = MagazineMaskLayout.photo1Bitmap;
                if (bitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap1 = bitmap;
                MagazineMaskLayout.mDraw1.setImageBitmap(MagazineMaskLayout.photo1Bitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
                bitmap = MagazineMaskLayout.photo2Bitmap;
                if (bitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap2 = bitmap;
                MagazineMaskLayout.mDraw2.setImageBitmap(MagazineMaskLayout.photo2Bitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
                bitmap = MagazineMaskLayout.photo3Bitmap;
                if (bitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap3 = bitmap;
                MagazineMaskLayout.mDraw3.setImageBitmap(MagazineMaskLayout.photo3Bitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
                bitmap = MagazineMaskLayout.photo4Bitmap;
                if (bitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap4 = bitmap;
                MagazineMaskLayout.mDraw4.setImageBitmap(MagazineMaskLayout.photo4Bitmap);
            } else {
                bitmap = MagazineMaskLayout.photo0Bitmap;
                if (bitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap0 = bitmap;
                MagazineMaskLayout.mDraw.setImageBitmap(MagazineMaskLayout.photo0Bitmap);
            }
        } else if (resultCode == RESULT_OK && requestCode == 12000) {
            // The picked photo of the selected mask is cleared
            if (CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
                // For the five named keys only the MagazineMaskLayout field is cleared, while
                // PickedImages and the mask image keep their content. The fallback clears all
                // three, and only when a first photo is held.
                MagazineMaskLayout.photo0Bitmap = null;
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
                MagazineMaskLayout.photo1Bitmap = null;
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
                MagazineMaskLayout.photo2Bitmap = null;
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
                MagazineMaskLayout.photo3Bitmap = null;
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
                MagazineMaskLayout.photo4Bitmap = null;
            } else {
                if (MagazineMaskLayout.photo0Bitmap == null) {
                    return;
                }
                MagazineMaskLayout.photo0Bitmap = null;
                PickedImages.pickedBitmap0 = null;
                MagazineMaskLayout.mDraw.setImageBitmap(MagazineMaskLayout.photo0Bitmap);
            }
        } else if (resultCode == RESULT_OK && requestCode == 6644) {
            // Takes CommonUtils.rotatedBitmap. For the five named keys, the photo field is assigned
            // before the null check. A null rotatedBitmap therefore clears that field while
            // PickedImages and the view keep their old content.
            if (CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
                maskBitmap = CommonUtils.rotatedBitmap;
                MagazineMaskLayout.photo0Bitmap = maskBitmap;
                if (maskBitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap0 = maskBitmap;
                MagazineMaskLayout.mDraw.setImageBitmap(MagazineMaskLayout.photo0Bitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
                maskBitmap = CommonUtils.rotatedBitmap;
                MagazineMaskLayout.photo1Bitmap = maskBitmap;
                if (maskBitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap1 = maskBitmap;
                MagazineMaskLayout.mDraw1.setImageBitmap(MagazineMaskLayout.photo1Bitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
                maskBitmap = CommonUtils.rotatedBitmap;
                MagazineMaskLayout.photo2Bitmap = maskBitmap;
                if (maskBitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap2 = maskBitmap;
                MagazineMaskLayout.mDraw2.setImageBitmap(MagazineMaskLayout.photo2Bitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
                maskBitmap = CommonUtils.rotatedBitmap;
                MagazineMaskLayout.photo3Bitmap = maskBitmap;
                if (maskBitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap3 = maskBitmap;
                MagazineMaskLayout.mDraw3.setImageBitmap(MagazineMaskLayout.photo3Bitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
                maskBitmap = CommonUtils.rotatedBitmap;
                MagazineMaskLayout.photo4Bitmap = maskBitmap;
                if (maskBitmap == null) {
                    return;
                }
                PickedImages.pickedBitmap4 = maskBitmap;
                MagazineMaskLayout.mDraw4.setImageBitmap(MagazineMaskLayout.photo4Bitmap);
            } else {
                // In the fallback, rotatedBitmap is applied only when the first mask already holds a
                // photo.
                maskBitmap = MagazineMaskLayout.photo0Bitmap;
                if (maskBitmap == null) {
                    return;
                }
                maskBitmap = CommonUtils.rotatedBitmap;
                MagazineMaskLayout.photo0Bitmap = maskBitmap;
                PickedImages.pickedBitmap0 = maskBitmap;
                MagazineMaskLayout.mDraw.setImageBitmap(MagazineMaskLayout.photo0Bitmap);
            }
        } else if (resultCode == RESULT_OK && requestCode == 132) {
            try {
                // Code 132 loads the photo from the returned intent or the camera URI; an
                // IOException is only printed, leaving the mask as it was.
                loadPickedPhoto(intent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills relativeLayout with a native ad. A loaded ad is kept in CommonUtils.unifiedNativeAd, and
     * later calls reuse it without a new request. If loading fails and CommonUtils.ourStickerAppsQuotes_value has
     * entries, one of them is shown at random instead. With a null or empty list the frame stays
     * empty.
     */
    public void loadNativeAd(final Activity activity, final RelativeLayout relativeLayout) {
        // The frame is emptied first so an old ad or fallback does not linger while a new one
        // loads.
        relativeLayout.removeAllViews();
        if (CommonUtils.unifiedNativeAd == null) {
            // Requests one unified native ad on CommonUtils.adUnitId3 with a default request.
            new AdLoader.Builder(activity, CommonUtils.adUnitId3).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // Caching here lets later exit dialogs show this ad without a new request.
                    CommonUtils.unifiedNativeAd = unifiedNativeAd;
                    View inflate = MagazinEditActivity.this.getLayoutInflater().inflate(R.layout.google_native, null);
                    UnifiedNativeAdView view = (UnifiedNativeAdView) inflate.findViewById(R.id.ad_view);
                    MagazinEditActivity.this.populateNativeAdView(CommonUtils.unifiedNativeAd, view);
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(inflate);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    CommonUtils.unifiedNativeAd = null;
                    // Fall back to a randomly picked in-house ad
                    ArrayList<AdBannerItem> bannerItems = CommonUtils.ourStickerAppsQuotes_value;
                    if (bannerItems != null && bannerItems.size() != 0) {
                        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.app_big_ad, relativeLayout, false);
                        relativeLayout.addView(linearLayout);
                        ImageView imageView = (ImageView) linearLayout.findViewById(R.id.image_banner);
                        ImageView iconView = (ImageView) linearLayout.findViewById(R.id.ad_app_icon);
                        TextView textView = (TextView) linearLayout.findViewById(R.id.ad_title);
                        TextView descriptionView = (TextView) linearLayout.findViewById(R.id.ad_des);
                        Button button = (Button) linearLayout.findViewById(R.id.install_now);
                        // One random index picks an in-house entry, and every field below uses it:
                        // with four entries it is 0 to 3.
                        int nextInt = new Random().nextInt(CommonUtils.ourStickerAppsQuotes_value.size());
                        Glide.with(activity).load(CommonUtils.ourStickerAppsQuotes_value.get(nextInt).bannerUrl).into(imageView);
                        Glide.with(activity).load(CommonUtils.ourStickerAppsQuotes_value.get(nextInt).iconUrl).into(iconView);
                        textView.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(nextInt).title);
                        descriptionView.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(nextInt).description);
                        // The install button's listener gets the same index, so it acts on the
                        // entry shown.
                        button.setOnClickListener(new InstallNowListener(MagazinEditActivity.this, nextInt, activity));
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click drops the cached ad and loads a new one into the same frame, so the
                    // next showing does not reuse a clicked ad.
                    CommonUtils.unifiedNativeAd = null;
                    MagazinEditActivity.this.loadNativeAd(activity, relativeLayout);
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            View inflate = getLayoutInflater().inflate(R.layout.google_native, null);
            UnifiedNativeAdView view = (UnifiedNativeAdView) inflate.findViewById(R.id.ad_view);
            populateNativeAdView(CommonUtils.unifiedNativeAd, view);
            relativeLayout.removeAllViews();
            relativeLayout.addView(inflate);
        }
    }

    /**
     * Loads the photo picked for the selected mask into its MagazineMaskLayout field, PickedImages
     * and mask image. A URI in the result intent wins; without one the camera URI is used, read
     * from the application cache when the static is null. With neither, a toast is shown and
     * nothing changes.
     */
    public final void loadPickedPhoto(Intent data) throws IOException {
        Uri uriDst = null;
        if (MagazineMaskLayout.cameraUri == null) {
            MagazineMaskLayout.cameraUri = (Uri) PhotoBaseApplication.instance.cache.get("mMakePhotoUri");
        }
        if (data != null) {
            // data may be null, and then only the camera URI is tried.
            uriDst = data.getData();
        }
        if (uriDst == null && MagazineMaskLayout.cameraUri != null) {
            if (CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
                // MediaStore.Images.Media.getBitmap decodes the full image through the content
                // resolver; its IOException leaves this method.
                MagazineMaskLayout.photo0Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), MagazineMaskLayout.cameraUri);
                if (MagazineMaskLayout.photo0Bitmap != null) {
                    PickedImages.pickedBitmap0 = MagazineMaskLayout.photo0Bitmap;
                    MagazineMaskLayout.mDraw.setImageBitmap(MagazineMaskLayout.photo0Bitmap);
                }
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
                MagazineMaskLayout.photo1Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), MagazineMaskLayout.cameraUri);
                if (MagazineMaskLayout.photo1Bitmap != null) {
                    PickedImages.pickedBitmap1 = MagazineMaskLayout.photo1Bitmap;
                    MagazineMaskLayout.mDraw1.setImageBitmap(MagazineMaskLayout.photo1Bitmap);
                }
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
                MagazineMaskLayout.photo2Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), MagazineMaskLayout.cameraUri);
                if (MagazineMaskLayout.photo2Bitmap != null) {
                    PickedImages.pickedBitmap2 = MagazineMaskLayout.photo2Bitmap;
                    MagazineMaskLayout.mDraw2.setImageBitmap(MagazineMaskLayout.photo2Bitmap);
                }
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
                MagazineMaskLayout.photo3Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), MagazineMaskLayout.cameraUri);
                if (MagazineMaskLayout.photo3Bitmap != null) {
                    PickedImages.pickedBitmap3 = MagazineMaskLayout.photo3Bitmap;
                    MagazineMaskLayout.mDraw3.setImageBitmap(MagazineMaskLayout.photo3Bitmap);
                }
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
                MagazineMaskLayout.photo4Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), MagazineMaskLayout.cameraUri);
                if (MagazineMaskLayout.photo4Bitmap != null) {
                    PickedImages.pickedBitmap4 = MagazineMaskLayout.photo4Bitmap;
                    MagazineMaskLayout.mDraw4.setImageBitmap(MagazineMaskLayout.photo4Bitmap);
                }
            } else {
                MagazineMaskLayout.photo0Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), MagazineMaskLayout.cameraUri);
                if (MagazineMaskLayout.photo0Bitmap != null) {
                    PickedImages.pickedBitmap0 = MagazineMaskLayout.photo0Bitmap;
                    MagazineMaskLayout.mDraw.setImageBitmap(MagazineMaskLayout.photo0Bitmap);
                }
            }
        } else if (uriDst != null) {
            // A file path for the picked URI, used only for the copy and the media refresh below.
            String _dstPath = CommonUtils.getPathFromUri(this, uriDst);
            // The copy gets a temporary name: IMG_ plus the md5 of "temp" and the current
            // milliseconds, with a .jpg ending.
            String fileName = "temp" + System.currentTimeMillis();
            File file = BitmapUtils.getOutputDir(this, true);
            String _newPath = (!file.exists() && !file.mkdirs() ? null
                    : new File(file.getPath() + File.separator + "IMG_" + CommonUtils.md5(fileName) + ".jpg")).getAbsolutePath();

            // Only a successful copy switches _dstPath to the copy. The user's picture is kept: it
            // is still read below.
            if (CommonUtils.copyFile(_dstPath, _newPath)) {
                try {
                    _dstPath = _newPath;
                } catch (Throwable ignored) {
                }
            }

            // MediaRefreshThread is started with the copy's path when the copy worked, otherwise
            // with the original path.
            new MediaRefreshThread(this, _dstPath).start();
            if (CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
                // The bitmap is read from the picked URI itself, not from the copy.
                MagazineMaskLayout.photo0Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriDst);
                if (MagazineMaskLayout.photo0Bitmap != null) {
                    PickedImages.pickedBitmap0 = MagazineMaskLayout.photo0Bitmap;
                    MagazineMaskLayout.mDraw.setImageBitmap(MagazineMaskLayout.photo0Bitmap);
                }
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
                MagazineMaskLayout.photo1Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriDst);
                if (MagazineMaskLayout.photo1Bitmap != null) {
                    PickedImages.pickedBitmap1 = MagazineMaskLayout.photo1Bitmap;
                    MagazineMaskLayout.mDraw1.setImageBitmap(MagazineMaskLayout.photo1Bitmap);
                }
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
                MagazineMaskLayout.photo2Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriDst);
                if (MagazineMaskLayout.photo2Bitmap != null) {
                    PickedImages.pickedBitmap2 = MagazineMaskLayout.photo2Bitmap;
                    MagazineMaskLayout.mDraw2.setImageBitmap(MagazineMaskLayout.photo2Bitmap);
                }
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
                MagazineMaskLayout.photo3Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriDst);
                if (MagazineMaskLayout.photo3Bitmap != null) {
                    PickedImages.pickedBitmap3 = MagazineMaskLayout.photo3Bitmap;
                    MagazineMaskLayout.mDraw3.setImageBitmap(MagazineMaskLayout.photo3Bitmap);
                }
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
                MagazineMaskLayout.photo4Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriDst);
                if (MagazineMaskLayout.photo4Bitmap != null) {
                    PickedImages.pickedBitmap4 = MagazineMaskLayout.photo4Bitmap;
                    MagazineMaskLayout.mDraw4.setImageBitmap(MagazineMaskLayout.photo4Bitmap);
                }
            } else {
                MagazineMaskLayout.photo0Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriDst);
                if (MagazineMaskLayout.photo0Bitmap != null) {
                    PickedImages.pickedBitmap0 = MagazineMaskLayout.photo0Bitmap;
                    MagazineMaskLayout.mDraw.setImageBitmap(MagazineMaskLayout.photo0Bitmap);
                }
            }
        } else {
            Toast.makeText(this, "Something Wrong", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Binds a loaded native ad to the views of the google_native layout: it registers each asset
     * view with the ad view, fills them from the ad, and attaches the ad last.
     */
    public void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView)
    {
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        unifiedNativeAdView.setMediaView(mediaView);
        // Media content is set only when the media view was found and registered.
        if (unifiedNativeAdView.getMediaView() != null) {
            mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));

        // The headline view and the call-to-action view pass through StringUtils helpers with the
        // ad, and the result is cast to Button, so that view must be a Button.
        Button button = (Button) StringUtils.findCallToActionView(unifiedNativeAd, (TextView) StringUtils.findHeadlineView(unifiedNativeAd, (TextView) unifiedNativeAdView.getHeadlineView(), unifiedNativeAdView), unifiedNativeAdView);
        button.setText(unifiedNativeAd.getCallToAction());
        // A missing icon removes the icon view with GONE, while a missing price or store below
        // only hides its view with INVISIBLE and keeps its space.
        if (unifiedNativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        // setNativeAd comes last, after every asset view has been registered and filled.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    // Applies the selected filter to every picked photo of the layout
    public class FilterBitmapTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds results in the same order as sourceBitmaps, so index i goes to mask i in
         * onPostExecute.
         */
        public List<Bitmap> filteredBitmaps = new ArrayList<>();
        /**
         * Filled on the UI thread in onPreExecute and read in doInBackground.
         */
        public List<Bitmap> sourceBitmaps = new ArrayList<>();
        public Bitmap currentBitmap = null;

        @Override
        public Void doInBackground(Void... voids) {
            try {
                for (int i = 0; i < sourceBitmaps.size(); i++) {
                    Bitmap bitmap = sourceBitmaps.get(i);
                    // Each source is also published to CommonUtils.filterSourceBitmap; after the
                    // loop it holds the last one.
                    CommonUtils.filterSourceBitmap = bitmap;
                    // Same numbering as SingleFilterTask. Position 18 has no case, so it and any
                    // position above 100 get the default vignette; 10 and 14, 37 and 50, 38 and
                    // 48, and 47 and 49 share a filter.
                    switch (MagazinEditActivity.this.selectedIndex) {
                        // Position 0 keeps the source bitmap as it is.
                        case 0: currentBitmap = bitmap; break;
                        case 1: currentBitmap = BitmapUtils.applyBrightness(bitmap, 5); break;
                        case 2: currentBitmap = BitmapUtils.applyBrightness(bitmap, 10); break;
                        case 3: currentBitmap = BitmapUtils.applyBrightness(bitmap, 15); break;
                        case 4: currentBitmap = BitmapUtils.applyBrightness(bitmap, 20); break;
                        case 5: currentBitmap = BitmapUtils.applyBrightness(bitmap, 25); break;
                        case 6: currentBitmap = BitmapUtils.applyBrightness(bitmap, 30); break;
                        case 7: currentBitmap = BitmapUtils.applyBrightness(bitmap, 35); break;
                        case 8: currentBitmap = BitmapUtils.applyBrightness(bitmap, 40); break;
                        case 9: currentBitmap = BitmapUtils.applyBrightness(bitmap, 50); break;
                        case 10:
                        case 14: currentBitmap = BitmapUtils.applyColorDepth(bitmap, 20.0); break;
                        case 11: currentBitmap = BitmapUtils.applyColorDepth(bitmap, 5.0); break;
                        case 12: currentBitmap = BitmapUtils.applyColorDepth(bitmap, 10.0); break;
                        case 13: currentBitmap = BitmapUtils.applyColorDepth(bitmap, 15.0); break;
                        case 15: currentBitmap = BitmapUtils.applyColorDepth(bitmap, 1.0); break;
                        case 16: currentBitmap = BitmapUtils.applyColorDepth(bitmap, 11.0); break;
                        case 17: currentBitmap = BitmapUtils.applyColorDepth(bitmap, 50.0); break;
                        case 19: currentBitmap = BitmapUtils.applyShading(bitmap, 5); break;
                        case 20: currentBitmap = BitmapUtils.applyShading(bitmap, 10); break;
                        case 21: currentBitmap = BitmapUtils.applyShading(bitmap, 15); break;
                        case 22: currentBitmap = BitmapUtils.applyShading(bitmap, 20); break;
                        case 23: currentBitmap = BitmapUtils.applyShading(bitmap, 30); break;
                        case 24: currentBitmap = BitmapUtils.applyShading(bitmap, 40); break;
                        case 25: currentBitmap = BitmapUtils.applyShading(bitmap, 25); break;
                        case 26: currentBitmap = BitmapUtils.applyShading(bitmap, 35); break;
                        case 27: currentBitmap = BitmapUtils.applyGrayscale(bitmap); break;
                        case 28:
                            // applyNoise is called on the source, and the list receives the source
                            // object itself.
                            BitmapUtils.applyNoise(bitmap);
                            currentBitmap = bitmap;
                            break;
                        case 29: currentBitmap = BitmapUtils.applyInvert(bitmap); break;
                        case 30: currentBitmap = BitmapUtils.applySepia(bitmap); break;
                        case 31: currentBitmap = BitmapUtils.applyEmboss(bitmap); break;
                        case 32: currentBitmap = BitmapUtils.applyEngrave(bitmap); break;
                        case 33: currentBitmap = BitmapUtils.applyColorFilter(bitmap, 150.0, 10.0, 90.0); break;
                        case 34: currentBitmap = BitmapUtils.applyContrast(bitmap, 50); break;
                        case 35: currentBitmap = BitmapUtils.applyGamma(bitmap, 5.0, 4.0, 3.0); break;
                        case 36: currentBitmap = BitmapUtils.applySaturation(bitmap, 10.0F); break;
                        case 37:
                        case 50: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f1)); break;
                        case 38:
                        case 48: currentBitmap = BitmapUtils.applySaturation(bitmap, 20.0F); break;
                        case 39: currentBitmap = BitmapUtils.applySaturation(bitmap, 30.0F); break;
                        case 40: currentBitmap = BitmapUtils.applySaturation(bitmap, 40.0F); break;
                        case 41: currentBitmap = BitmapUtils.applySaturation(bitmap, 50.0F); break;
                        case 42: currentBitmap = BitmapUtils.applySaturation(bitmap, 60.0F); break;
                        case 43: currentBitmap = BitmapUtils.applySaturation(bitmap, 70.0F); break;
                        case 44: currentBitmap = BitmapUtils.applySaturation(bitmap, 80.0F); break;
                        case 45: currentBitmap = BitmapUtils.applySaturation(bitmap, 90.0F); break;
                        case 46: currentBitmap = BitmapUtils.applySaturation(bitmap, 100.0F); break;
                        case 47:
                        case 49: currentBitmap = BitmapUtils.applyColorFilter(bitmap, 20.0, 80.0, 60.0); break;
                        case 51: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f2)); break;
                        case 52: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f3)); break;
                        case 53: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f4)); break;
                        case 54: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f5)); break;
                        case 55: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f6)); break;
                        case 56: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f7)); break;
                        case 57: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f8)); break;
                        case 58: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f9)); break;
                        case 59: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f10)); break;
                        case 60: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f11)); break;
                        case 61: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f12)); break;
                        case 62: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f13)); break;
                        case 63: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f14)); break;
                        case 64: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f15)); break;
                        case 65: currentBitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f16)); break;
                        case 66: currentBitmap = BitmapUtils.applySharpen(bitmap); break;
                        case 67: currentBitmap = BitmapUtils.applySmooth(bitmap); break;
                        // Positions 68 to 100 step through channels 1, 2 and 3 in turn, one
                        // strength per group of three: 71 is channel 1 at 50 and 100 is channel 3
                        // at 100.
                        case 68: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 30.0F); break;
                        case 69: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 30.0F); break;
                        case 70: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 30.0F); break;
                        case 71: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 50.0F); break;
                        case 72: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 50.0F); break;
                        case 73: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 50.0F); break;
                        case 74: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 15.0F); break;
                        case 75: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 15.0F); break;
                        case 76: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 15.0F); break;
                        case 77: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 45.0F); break;
                        case 78: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 45.0F); break;
                        case 79: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 45.0F); break;
                        case 80: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 55.0F); break;
                        case 81: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 55.0F); break;
                        case 82: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 55.0F); break;
                        case 83: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 35.0F); break;
                        case 84: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 35.0F); break;
                        case 85: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 35.0F); break;
                        case 86: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 65.0F); break;
                        case 87: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 65.0F); break;
                        case 88: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 65.0F); break;
                        case 89: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 27.0F); break;
                        case 90: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 27.0F); break;
                        case 91: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 27.0F); break;
                        case 92: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 71.0F); break;
                        case 93: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 71.0F); break;
                        case 94: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 71.0F); break;
                        case 95: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 13.0F); break;
                        case 96: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 13.0F); break;
                        case 97: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 13.0F); break;
                        case 98: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 100.0F); break;
                        case 99: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 100.0F); break;
                        case 100: currentBitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 100.0F); break;
                        default: currentBitmap = BitmapUtils.applyVignette(bitmap); break;
                    }
                    filteredBitmaps.add(currentBitmap);
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            MagazinEditActivity.this.loadingDialog.dismiss();
            int imageCount = CommonUtils.templatePhotoCount;
            // Sets as many masks as onPreExecute collected bitmaps for, reading the same
            // CommonUtils.templatePhotoCount. A source that failed leaves the list short: nothing is set.
            if (filteredBitmaps.size() < imageCount) {
                return;
            }
            // Each branch writes the first imageCount results with setBitmap; a count above 5
            // matches no branch.
            if (imageCount == 1) {
                MagazineMaskLayout.mDraw.setBitmap(filteredBitmaps.get(0));
            } else if (imageCount == 2) {
                MagazineMaskLayout.mDraw.setBitmap(filteredBitmaps.get(0));
                MagazineMaskLayout.mDraw1.setBitmap(filteredBitmaps.get(1));
            } else if (imageCount == 3) {
                MagazineMaskLayout.mDraw.setBitmap(filteredBitmaps.get(0));
                MagazineMaskLayout.mDraw1.setBitmap(filteredBitmaps.get(1));
                MagazineMaskLayout.mDraw2.setBitmap(filteredBitmaps.get(2));
            } else if (imageCount == 4) {
                MagazineMaskLayout.mDraw.setBitmap(filteredBitmaps.get(0));
                MagazineMaskLayout.mDraw1.setBitmap(filteredBitmaps.get(1));
                MagazineMaskLayout.mDraw2.setBitmap(filteredBitmaps.get(2));
                MagazineMaskLayout.mDraw3.setBitmap(filteredBitmaps.get(3));
            } else if (imageCount == 5) {
                MagazineMaskLayout.mDraw.setBitmap(filteredBitmaps.get(0));
                MagazineMaskLayout.mDraw1.setBitmap(filteredBitmaps.get(1));
                MagazineMaskLayout.mDraw2.setBitmap(filteredBitmaps.get(2));
                MagazineMaskLayout.mDraw3.setBitmap(filteredBitmaps.get(3));
                MagazineMaskLayout.mDraw4.setBitmap(filteredBitmaps.get(4));
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work. It collects pickedBitmap0 up to
            // pickedBitmap<imageCount - 1> in mask order. An imageCount outside 1 to 5 leaves the list
            // empty, and onPostExecute then changes no view.
            filteredBitmaps = new ArrayList<>();
            List<Bitmap> list = new ArrayList<>();
            sourceBitmaps = list;
            int imageCount = CommonUtils.templatePhotoCount;
            if (imageCount == 1) {
                list.add(PickedImages.pickedBitmap0);
            } else if (imageCount == 2) {
                list.add(PickedImages.pickedBitmap0);
                list.add(PickedImages.pickedBitmap1);
            } else if (imageCount == 3) {
                list.add(PickedImages.pickedBitmap0);
                list.add(PickedImages.pickedBitmap1);
                list.add(PickedImages.pickedBitmap2);
            } else if (imageCount == 4) {
                list.add(PickedImages.pickedBitmap0);
                list.add(PickedImages.pickedBitmap1);
                list.add(PickedImages.pickedBitmap2);
                list.add(PickedImages.pickedBitmap3);
            } else if (imageCount == 5) {
                list.add(PickedImages.pickedBitmap0);
                list.add(PickedImages.pickedBitmap1);
                list.add(PickedImages.pickedBitmap2);
                list.add(PickedImages.pickedBitmap3);
                list.add(PickedImages.pickedBitmap4);
            }
            // The loading dialog opens after the sources are collected; doInBackground runs only
            // once this method returns.
            MagazinEditActivity.this.showLoadingDialog();
        }
    }

    // Applies the selected filter to the photo of the currently selected mask
    public class SingleFilterTask extends AsyncTask<Void, Void, Void> {
        /**
         * Stays null when there is no source, and onPostExecute then leaves every mask unchanged.
         */
        public Bitmap resultBitmap = null;
        public Bitmap sourceBitmap = null;

        @Override
        public Void doInBackground(Void... voids) {
            // A null source, such as a mask with no picked photo, skips the switch entirely.
            Bitmap bitmap = sourceBitmap;
            if (bitmap != null) {
                switch (MagazinEditActivity.this.selectedIndex) {
                    case 0: break;
                    case 1: bitmap = BitmapUtils.applyBrightness(bitmap, 5); break;
                    case 2: bitmap = BitmapUtils.applyBrightness(bitmap, 10); break;
                    case 3: bitmap = BitmapUtils.applyBrightness(bitmap, 15); break;
                    case 4: bitmap = BitmapUtils.applyBrightness(bitmap, 20); break;
                    case 5: bitmap = BitmapUtils.applyBrightness(bitmap, 25); break;
                    case 6: bitmap = BitmapUtils.applyBrightness(bitmap, 30); break;
                    case 7: bitmap = BitmapUtils.applyBrightness(bitmap, 35); break;
                    case 8: bitmap = BitmapUtils.applyBrightness(bitmap, 40); break;
                    case 9: bitmap = BitmapUtils.applyBrightness(bitmap, 50); break;
                    case 10:
                    case 14: bitmap = BitmapUtils.applyColorDepth(bitmap, 20.0); break;
                    case 11: bitmap = BitmapUtils.applyColorDepth(bitmap, 5.0); break;
                    case 12: bitmap = BitmapUtils.applyColorDepth(bitmap, 10.0); break;
                    case 13: bitmap = BitmapUtils.applyColorDepth(bitmap, 15.0); break;
                    case 15: bitmap = BitmapUtils.applyColorDepth(bitmap, 1.0); break;
                    case 16: bitmap = BitmapUtils.applyColorDepth(bitmap, 11.0); break;
                    case 17: bitmap = BitmapUtils.applyColorDepth(bitmap, 50.0); break;
                    case 19: bitmap = BitmapUtils.applyShading(bitmap, 5); break;
                    case 20: bitmap = BitmapUtils.applyShading(bitmap, 10); break;
                    case 21: bitmap = BitmapUtils.applyShading(bitmap, 15); break;
                    case 22: bitmap = BitmapUtils.applyShading(bitmap, 20); break;
                    case 23: bitmap = BitmapUtils.applyShading(bitmap, 30); break;
                    case 24: bitmap = BitmapUtils.applyShading(bitmap, 40); break;
                    case 25: bitmap = BitmapUtils.applyShading(bitmap, 25); break;
                    case 26: bitmap = BitmapUtils.applyShading(bitmap, 35); break;
                    case 27: bitmap = BitmapUtils.applyGrayscale(bitmap); break;
                    // As in FilterBitmapTask, position 28 calls applyNoise and keeps the source
                    // object as the result.
                    case 28: BitmapUtils.applyNoise(bitmap); break;
                    case 29: bitmap = BitmapUtils.applyInvert(bitmap); break;
                    case 30: bitmap = BitmapUtils.applySepia(bitmap); break;
                    case 31: bitmap = BitmapUtils.applyEmboss(bitmap); break;
                    case 32: bitmap = BitmapUtils.applyEngrave(bitmap); break;
                    case 33: bitmap = BitmapUtils.applyColorFilter(bitmap, 150.0, 10.0, 90.0); break;
                    case 34: bitmap = BitmapUtils.applyContrast(bitmap, 50); break;
                    case 35: bitmap = BitmapUtils.applyGamma(bitmap, 5.0, 4.0, 3.0); break;
                    case 36: bitmap = BitmapUtils.applySaturation(bitmap, 10.0F); break;
                    case 37:
                    case 50: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f1)); break;
                    case 38:
                    case 48: bitmap = BitmapUtils.applySaturation(bitmap, 20.0F); break;
                    case 39: bitmap = BitmapUtils.applySaturation(bitmap, 30.0F); break;
                    case 40: bitmap = BitmapUtils.applySaturation(bitmap, 40.0F); break;
                    case 41: bitmap = BitmapUtils.applySaturation(bitmap, 50.0F); break;
                    case 42: bitmap = BitmapUtils.applySaturation(bitmap, 60.0F); break;
                    case 43: bitmap = BitmapUtils.applySaturation(bitmap, 70.0F); break;
                    case 44: bitmap = BitmapUtils.applySaturation(bitmap, 80.0F); break;
                    case 45: bitmap = BitmapUtils.applySaturation(bitmap, 90.0F); break;
                    case 46: bitmap = BitmapUtils.applySaturation(bitmap, 100.0F); break;
                    case 47:
                    case 49: bitmap = BitmapUtils.applyColorFilter(bitmap, 20.0, 80.0, 60.0); break;
                    case 51: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f2)); break;
                    case 52: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f3)); break;
                    case 53: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f4)); break;
                    case 54: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f5)); break;
                    case 55: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f6)); break;
                    case 56: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f7)); break;
                    case 57: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f8)); break;
                    case 58: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f9)); break;
                    case 59: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f10)); break;
                    case 60: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f11)); break;
                    case 61: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f12)); break;
                    case 62: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f13)); break;
                    case 63: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f14)); break;
                    case 64: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f15)); break;
                    case 65: bitmap = BitmapUtils.applyTint(bitmap, instance.getResources().getColor(R.color.f16)); break;
                    case 66: bitmap = BitmapUtils.applySharpen(bitmap); break;
                    case 67: bitmap = BitmapUtils.applySmooth(bitmap); break;
                    case 68: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 30.0F); break;
                    case 69: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 30.0F); break;
                    case 70: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 30.0F); break;
                    case 71: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 50.0F); break;
                    case 72: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 50.0F); break;
                    case 73: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 50.0F); break;
                    case 74: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 15.0F); break;
                    case 75: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 15.0F); break;
                    case 76: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 15.0F); break;
                    case 77: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 45.0F); break;
                    case 78: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 45.0F); break;
                    case 79: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 45.0F); break;
                    case 80: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 55.0F); break;
                    case 81: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 55.0F); break;
                    case 82: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 55.0F); break;
                    case 83: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 35.0F); break;
                    case 84: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 35.0F); break;
                    case 85: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 35.0F); break;
                    case 86: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 65.0F); break;
                    case 87: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 65.0F); break;
                    case 88: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 65.0F); break;
                    case 89: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 27.0F); break;
                    case 90: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 27.0F); break;
                    case 91: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 27.0F); break;
                    case 92: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 71.0F); break;
                    case 93: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 71.0F); break;
                    case 94: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 71.0F); break;
                    case 95: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 13.0F); break;
                    case 96: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 13.0F); break;
                    case 97: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 13.0F); break;
                    case 98: bitmap = BitmapUtils.applyChannelBoost(bitmap, 1, 100.0F); break;
                    case 99: bitmap = BitmapUtils.applyChannelBoost(bitmap, 2, 100.0F); break;
                    case 100: bitmap = BitmapUtils.applyChannelBoost(bitmap, 3, 100.0F); break;
                    default: bitmap = BitmapUtils.applyVignette(bitmap); break;
                }
                resultBitmap = bitmap;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            MagazinEditActivity.this.loadingDialog.dismiss();
            // The result goes to the mask named by CommonUtils.PREFS_KEY through setImageBitmap. A
            // key outside the five names matches no branch here, although onPreExecute took
            // pickedBitmap0 for it.
            if (CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
                if (resultBitmap == null) {
                    return;
                }
                MagazineMaskLayout.mDraw.setImageBitmap(resultBitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
                if (resultBitmap == null) {
                    return;
                }
                MagazineMaskLayout.mDraw1.setImageBitmap(resultBitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
                if (resultBitmap == null) {
                    return;
                }
                MagazineMaskLayout.mDraw2.setImageBitmap(resultBitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
                if (resultBitmap == null) {
                    return;
                }
                MagazineMaskLayout.mDraw3.setImageBitmap(resultBitmap);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
                if (resultBitmap == null) {
                    return;
                }
                MagazineMaskLayout.mDraw4.setImageBitmap(resultBitmap);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Here the loading dialog opens before the source is chosen, the reverse of
            // FilterBitmapTask.
            MagazinEditActivity.this.showLoadingDialog();
            Bitmap bitmap;
            // Picks the source photo by CommonUtils.PREFS_KEY. Any key other than the four
            // later ones, including an unknown one, uses pickedBitmap0.
            if (!CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
                if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
                    bitmap = PickedImages.pickedBitmap1;
                } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
                    bitmap = PickedImages.pickedBitmap2;
                } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
                    bitmap = PickedImages.pickedBitmap3;
                } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
                    bitmap = PickedImages.pickedBitmap4;
                } else {
                    bitmap = PickedImages.pickedBitmap0;
                }
            } else {
                bitmap = PickedImages.pickedBitmap0;
            }
            sourceBitmap = bitmap;
        }
    }
}
