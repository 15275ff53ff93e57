/*
 * Runs the collage editor: it lays the picked photos into a PuzzleView layout chosen from intent
 * extras, and wires the layout, border, background, filter, text and sticker panels to listener
 * objects that call back into its public fields and methods. Photos are decoded with Picasso into
 * square bitmaps. pieceBitmaps and filteredBitmaps hold per-piece images that replacements and the
 * filter tasks read and write at slot currentPieceIndex % pieceCount. Background packs and the
 * filter list are fetched once over Volley and then reused, and a pro filter opens a rewarded-ad
 * dialog whose close handler stores an unlock time in shared preferences. Banner, native,
 * interstitial and rewarded ads share state through static CommonUtils fields, and runWithAd can
 * put an interstitial in front of the save and exit actions before handleAction carries them out.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity;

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
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.BGAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.BGSubAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.BlurAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.FilterAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.adapter.PuzzleAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontColorAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontGradiantAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontLAbelGradiantAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.dynamicviewPager.FragmentParent;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.share.PhotoShareNewActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.stickerview1.stickerview.StickerView1;

import unnamed.AdBannerItem;
import unnamed.BackButtonClickListener;
import unnamed.BackDoneClickListener;
import unnamed.BackTextClickListener;
import unnamed.BackgroundCloseClickListener;
import unnamed.BackgroundDoneClickListener;
import unnamed.BackgroundItemClickListener;
import unnamed.BackgroundPack;
import unnamed.BannerAdListener;
import unnamed.BaseActivity;
import unnamed.BitmapTargetCallback;
import unnamed.BitmapUtils;
import unnamed.BlurBackgroundClickListener;
import unnamed.BorderButtonClickListener;
import unnamed.BorderSeekBarListener;
import unnamed.CaveSeekBarListener;
import unnamed.CollageGalleryLauncher;
import unnamed.ColorBackgroundClickListener;
import unnamed.ColorChooserClickListener;
import unnamed.CommonUtils;
import unnamed.CustomBackgroundClickListener;
import unnamed.EditButtonClickListener;
import unnamed.FilterButtonClickListener;
import unnamed.FilterCategory;
import unnamed.FilterListErrorListener;
import unnamed.FilterListRequest;
import unnamed.FilterListResponseListener;
import unnamed.FilterResultRunnable;
import unnamed.FontColorAlphaListener;
import unnamed.FontColorAltClickListener;
import unnamed.FontColorClickListener;
import unnamed.FontPickerClickListener;
import unnamed.GradientBackgroundClickListener;
import unnamed.GradientFontAlphaListener;
import unnamed.GradientFontAltAlphaListener;
import unnamed.GradientFontAltClickListener;
import unnamed.GradientFontClickListener;
import unnamed.GradientItem;
import unnamed.GradientLabelAlphaListener;
import unnamed.GradientLabelClickListener;
import unnamed.ImageOptionsRunnable;
import unnamed.InstallClickListener;
import unnamed.KeyboardClickListener;
import unnamed.LayoutButtonClickListener;
import unnamed.LayoutCloseClickListener;
import unnamed.MatrixUtils;
import unnamed.MoreBackgroundClickListener;
import unnamed.OpacitySeekBarListener;
import unnamed.PieceSelectedListener;
import unnamed.PreferenceHelper;
import unnamed.CollageColorButtonClickListener;
import unnamed.ProcessSeekBarListener;
import unnamed.ProcessTabSelectedListener;
import unnamed.PuzzleLayoutSelector;
import unnamed.PuzzlePiece;
import unnamed.SaveClickListener;
import unnamed.SelectBackgroundClickListener;
import unnamed.ShadowXSeekBarListener;
import unnamed.ShadowYSeekBarListener;
import unnamed.StickerButtonClickListener;
import unnamed.StickerEditListener;
import unnamed.StringUtils;
import unnamed.StrokeWidthListener;
import unnamed.SwapDialogDismissRunnable;
import unnamed.TextDoneClickListener;
import unnamed.TextSizeSeekBarListener;
import unnamed.TextStickerItem;
import unnamed.TextToolClickListener;
import unnamed.BackgroundButtonClickListener;
import unnamed.WhiteBackgroundClickListener;

public class ProcessActivity extends BaseActivity {

    /**
     * Static, so listener classes and other code can reach these views without holding the
     * activity. Each onCreate overwrites them, so they point at the views of the most recently
     * created instance and stay referenced after that instance is destroyed, until the next
     * onCreate replaces them.
     */
    public static StickerView1 stickerView;
    public static LinearLayout textStylePanel;
    public static RelativeLayout textViewLayout;
    public static RelativeLayout headerLayout;
    public static LinearLayout toolbarLayout;
    public static RelativeLayout stickerLayout;

    public TabLayout tabLayout;
    public RelativeLayout colorViewLayout;
    public RelativeLayout borderLayout;
    public ImageView keyboardButton;
    public TextView borderPointText;
    public ImageView textEditButton;
    public TextView cavePointText;
    public ImageView colorButton;
    public SeekBar caveSeekBar;
    public ImageView doneButton;
    public SeekBar borderSeekBar;
    public RelativeLayout textToolsLayout;
    public RelativeLayout bgLayout;
    public ImageView backTextButton;
    public LinearLayout selectLayout;
    public ImageView backDoneButton;
    public LinearLayout customLayout;
    public Bitmap cachedBitmap;
    public LinearLayout whiteLayout;
    public SeekBar opacitySeekBar;
    public LinearLayout colorLayout;
    public ImageView editButton;
    public LinearLayout gradientLayout;
    public LinearLayout formatLayout;
    public LinearLayout blurLayout;
    public SeekBar sizeSeekBar;
    public RelativeLayout blurPanel;
    public SeekBar shadowBlurSeekBar;
    public ImageView blurCloseButton;
    public SeekBar shadowYSeekBar;
    public ImageView blurDoneButton;
    public SeekBar shadowXSeekBar;
    public ImageView blurIconButton;
    public int selectedColor = Color.BLACK;
    public RecyclerView blurRecycler;
    public int selectedShadowColor;
    public SeekBar blurSeekBar;
    public int selectedGradient;
    public ImageView backButton;
    public LinearLayout shadowColorLayout;
    public int screenWidth;
    public Drawable backgroundDrawable;
    public FragmentParent fragmentParent;
    public RelativeLayout colorPanel;
    public ImageView colorCloseButton;
    public ImageView colorDoneButton;
    public TextStickerItem textSticker;
    public RecyclerView colorRecycler;
    public BGSubAdapter bgSubAdapter;
    public TextView colorTabText;
    /**
     * Null or empty means the packs have not been fetched yet. loadBackgrounds then sends the
     * request; otherwise it reuses the list as it is and only rebuilds the adapter.
     */
    public ArrayList<BackgroundPack> backgroundPacks;
    public ImageView bgButton;
    /**
     * Cleared on each tick that finds no loaded rewarded ad, and set again when a load finishes or
     * fails. The polling itself checks isLoaded on the ad, not this flag.
     */
    public boolean rewardReady;
    public PuzzleLayout puzzleLayout;
    public ImageView filterButton;
    /**
     * The activity's own copy of the picked paths, filled in onCreate. loadPuzzleBitmaps reads its
     * first pieceCount entries in order.
     */
    public List<String> photoPaths;
    /**
     * Null or empty makes loadFilters send the filter-list request. Once filled, later calls skip
     * the request and go straight to showFilters.
     */
    public ArrayList<FilterCategory> filterCategories;
    public PuzzleView puzzleView;
    public Dialog loadingDialog;
    public BGAdapter bgAdapter;
    public FilterAdapter filterAdapter;
    public ImageView textToolButton;
    public LinearLayout moreLayout;
    /**
     * Holds the mytime stamp that handleAction writes and runWithAd compares against
     * CommonUtils.adInterval.
     */
    public PreferenceHelper prefs;
    public ImageView stickerButton;
    public Dialog rewardDialog;
    public ImageView layoutCloseButton;
    public ImageView borderButton;
    /**
     * Set to the tapped pack name in showBackgrounds. A reward granted while rewardSection is bg
     * is stored under this key in the uvs_background preferences.
     */
    public String currentBgName;
    /**
     * Source bitmap for the single-piece filter path. The filter option in the image strip does
     * nothing while this is null.
     */
    public Bitmap originalBitmap;
    /**
     * Name of the last tapped filter. A reward granted for a filter is stored under this key in
     * the uvs_filter preferences.
     */
    public String currentFilterName;
    public RelativeLayout saveLayout;
    public RecyclerView bgRecycler;
    public HorizontalScrollView imageOptionsView;
    public ImageView layoutButton;
    public Bitmap resultBitmap;
    /**
     * The smaller of the photo count and the layout's area count, set in loadPuzzleBitmaps. Slot
     * indices below are taken modulo this value, so it must be above zero by the time a
     * replacement or filter result arrives; with zero the modulo throws ArithmeticException.
     */
    public int pieceCount;
    /**
     * Unfiltered bitmap per piece. Replacements from the gallery, the camera and results 200 and
     * 300 overwrite their slot, so ApplyFilterListTask filters the photos the grid currently
     * shows.
     */
    public List<Bitmap> pieceBitmaps;
    public Toolbar toolbar;
    /**
     * Filtered bitmap per piece. ApplyFilterListTask replaces the whole list, while
     * ApplyFilterTask overwrites one slot with List.set, which needs that slot to exist already.
     */
    public List<Bitmap> filteredBitmaps;
    public RelativeLayout layoutPanel;
    /**
     * Path of the file handed to the camera by createImageFile. Request 132 reads it back, so it
     * has to hold that path when the camera result arrives.
     */
    public String cameraPhotoPath;
    public PuzzleAdapter puzzleAdapter;
    public BlurAdapter blurAdapter;
    public RecyclerView layoutRecycler;
    /**
     * Filled from the intent extras type, piece_size and theme_id in onCreate. getIntExtra gives 0
     * for a missing extra, and pieceSize also picks which layout list the layout recycler shows.
     */
    public int layoutType;
    public EditText textInput;
    public int pieceSize;
    public RelativeLayout fontPanel;
    public int themeId;
    public RelativeLayout artLayout;
    /**
     * Holds strong references to the Picasso targets. Picasso keeps only a weak reference to a
     * Target, so without this list a target could be collected before its bitmap arrives.
     */
    public List<Target> pendingTargets = new ArrayList<>();
    /**
     * Set to the screen width in pixels in onCreate. Each photo is decoded into a square with this
     * edge length.
     */
    public int imageSize = 0;
    /**
     * Replaced in onCreate by CommonUtils.pickCount, and written back to it when leaving through
     * the exit dialog.
     */
    public int savedGridSpan = 1;
    /**
     * Photo choices listed in the blur panel. It starts as the picked paths and grows by one path
     * with each result for requests 5623 and 5123.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Held between 1 and 100 once the blur bar has moved. The default of 25 gives a shrink factor
     * of 12 in setPhotoBackground.
     */
    public float blurRadius = 25.0F;
    /**
     * True sends a filter tap to ApplyFilterTask, which filters originalBitmap for the one piece
     * being edited. False sends it to ApplyFilterListTask, which filters every piece bitmap.
     */
    public boolean applyToOriginal = false;
    /**
     * Position of the tapped filter in the filter list. Both filter tasks map it to a BitmapUtils
     * call, and any value outside 0 to 100 falls to the vignette default.
     */
    public int filterIndex = 0;
    /**
     * Set by onUserEarnedReward and read, then cleared, when the ad closes. A reward therefore
     * counts only for the ad that granted it.
     */
    public boolean rewardEarned = false;
    /**
     * The value bg makes a granted reward unlock currentBgName. Any other value, including the
     * empty default and the filter value set in showFilters, unlocks currentFilterName.
     */
    public String rewardSection = "";
    public boolean filtersLoaded = false;
    /**
     * Index of the piece being edited. It is always used modulo pieceCount; for example, index 6
     * with 4 pieces writes slot 2.
     */
    public int currentPieceIndex = 0;
    public int selectedPosition = -1;
    public String fontColorKey = "font_color";
    public String colorKey = "color";
    /**
     * Together with showAllowed, this makes adTimer request a new rewarded ad at most once per
     * press of the watch button.
     */
    public boolean loadAllowed = true;
    public boolean showAllowed = true;

    // Polls every 10 ms until the rewarded ad is loaded, then shows it.
    public CountDownTimer adTimer = new CountDownTimer(300000L, 10L) {
        @Override
        public void onTick(long l) {
            // CommonUtils.rewardedAd is a static field. An ad already loaded there, from this
            // screen or any other code that set it, is shown on the first tick.
            RewardedAd loadedAd = CommonUtils.rewardedAd;
            if (loadedAd != null && loadedAd.isLoaded()) {

                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdClosed() {
                        // The dialog is closed first, whatever the outcome. rewardEarned then
                        // decides whether anything is unlocked.
                        ProcessActivity.this.rewardDialog.dismiss();

                        if (rewardEarned == true) {
                            rewardEarned = false;

                            if (rewardSection.equals("bg")) {

                                // The unlock is stored as the current time, formatted with the
                                // pattern dd/MM/yyyy HH:mm:ss, under the pack name in the
                                // uvs_background preferences. The adapters are then refreshed so
                                // that their items redraw with the new entry.
                                SharedPreferences prefs = getSharedPreferences("uvs_background", 0);
                                SharedPreferences.Editor editor = prefs.edit();
                                Date c = Calendar.getInstance().getTime();
                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                String todaydate = df.format(c);
                                editor.putString(currentBgName, todaydate);
                                editor.commit();
                                editor.apply();

                                if (bgAdapter != null) {
                                    bgAdapter.notifyDataSetChanged();
                                }
                                if (bgSubAdapter != null) {
                                    bgSubAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Filters use the uvs_filter file, keyed by currentFilterName.
                                // showFilters later passes the same file name and filter name to
                                // CommonUtils.isSameDay before it applies a pro filter.
                                SharedPreferences prefs = getSharedPreferences("uvs_filter", 0);
                                SharedPreferences.Editor editor = prefs.edit();
                                Date c = Calendar.getInstance().getTime();
                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                                String todaydate = df.format(c);
                                editor.putString(currentFilterName, todaydate);
                                editor.commit();
                                editor.apply();

                                if (filterAdapter != null) {
                                    filterAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            // An ad closed before onUserEarnedReward fired leaves rewardEarned
                            // false, so nothing is stored and only this toast appears.
                            Toast.makeText(ProcessActivity.this, "Please Watch Full Video To 24 Hour Used This Pack.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onRewardedAdFailedToShow(AdError adError) {
                        // A failed show grants nothing, so a reward flag from an earlier ad can't
                        // carry over into this one. No close follows, so the dialog is shut here.
                        rewardEarned = false;
                        ProcessActivity.this.rewardDialog.dismiss();
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        rewardEarned = true;
                    }

                    @Override
                    public void onRewardedAdOpened() {

                    }
                };
                // show is called once. The timer is cancelled right after it, so later ticks don't
                // find the same loaded ad and call show again.
                CommonUtils.rewardedAd.show(ProcessActivity.this, adCallback);
                ProcessActivity.this.adTimer.cancel();
            } else {
                // No loaded ad yet. The first such tick after the watch button clears both flags
                // and starts one load, and later ticks skip this block until the flags are reset
                // by the button or by a load failure.
                rewardReady = false;
                if (showAllowed == true) {
                    showAllowed = false;
                    if (loadAllowed == true) {
                        loadAllowed = false;

                        // Replaces the static ad with a fresh instance for CommonUtils.adUnitId6.
                        // Later ticks poll this new instance's isLoaded.
                        CommonUtils.rewardedAd = new RewardedAd(ProcessActivity.this,
                                CommonUtils.adUnitId6);
                        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                            @Override
                            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                                // A failed load resets both flags so the next press can try again,
                                // stops the polling and closes the dialog. The toast goes through
                                // runOnUiThread, which runs it at once when the callback is
                                // already on the main thread.
                                rewardReady = true;
                                loadAllowed = true;
                                showAllowed = true;
                                ProcessActivity.this.adTimer.cancel();
                                ProcessActivity.this.rewardDialog.dismiss();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ProcessActivity.this, "Please Try Again....", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onRewardedAdLoaded() {
                                // Only the flag is set here. The next tick sees isLoaded and shows
                                // the ad.
                                rewardReady = true;
                            }
                        };
                        CommonUtils.rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                    }
                }
            }
        }

        @Override
        public void onFinish() {

        }
    };
    public boolean filterLoadFlag = false;
    /**
     * Items shown by the filter adapter. loadFilters replaces it only at the moment it first
     * creates filterCategories.
     */
    public ArrayList<FilterCategory.FilterItem> filterItems = new ArrayList<>();
    /** Text shadow: blur radius and offset (shadowblur, shadowx, shadowy); its colour is selectedColor. */
    public float shadowRadius = 0f;
    public float shadowDx = 20.0f;
    public float shadowDy = 10.0f;
    public boolean stickerLoaded = false;
    /** The background photo list blurs the picked photo (blur) or uses it as it is (select). */
    public boolean blurMode = false;
    /**
     * Last photo chosen as the background, stored even when decoding it failed. The blur bar
     * redraws the background from this path.
     */
    public String backgroundPath;

    /**
     * Reads the intent extras and the CommonUtils picks, finds the views, seeds the seek bars from
     * the PuzzleView's initial values, builds the tabs and the layout list, attaches the listener
     * objects, and finally queues the photo loading. The order matters: the bars are read before
     * setLineSize and setPiecePadding change the view, and the listeners are attached after each
     * bar's starting progress is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);

        // Kept so the exit dialog can restore CommonUtils.pickCount, which the album option sets to
        // 1.
        this.savedGridSpan = CommonUtils.pickCount;
        this.prefs = new PreferenceHelper(this);
        // Screen width in pixels becomes the decode size, so each photo is loaded as a square that
        // wide.
        this.imageSize = getResources().getDisplayMetrics().widthPixels;
        this.layoutType = getIntent().getIntExtra("type", 0);
        this.pieceSize = getIntent().getIntExtra("piece_size", 0);
        this.themeId = getIntent().getIntExtra("theme_id", 0);
        // The layout fixes how many areas there are. That count caps pieceCount in
        // loadPuzzleBitmaps.
        this.puzzleLayout = BitmapUtils.createPuzzleLayout(layoutType, pieceSize, this.themeId);
        photoPaths = new ArrayList<>();
        // photoPaths and selectedPaths hold their own copies of the picked paths, so giving
        // CommonUtils.pickedPaths a new list later doesn't change them.
        photoPaths.addAll(CommonUtils.pickedPaths);
        selectedPaths.addAll(CommonUtils.pickedPaths);

        toolbarLayout = (LinearLayout) findViewById(R.id.toolbar);
        backButton = (ImageView) findViewById(R.id.img_back);
        bgLayout = (RelativeLayout) findViewById(R.id.rel_bg);
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        borderLayout = (RelativeLayout) findViewById(R.id.rel_border);
        toolbar = (Toolbar) findViewById(R.id.toolbar_edit);
        toolbar.setTitle("Edit");
        toolbar.setTitleMarginStart(15);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);

        textViewLayout = (RelativeLayout) findViewById(R.id.text_view_layout);

        this.layoutButton = (ImageView) findViewById(R.id.linear_layout);
        this.puzzleView = (PuzzleView) findViewById(R.id.puzzle_view);
        this.textToolButton = (ImageView) findViewById(R.id.linear_text);
        this.stickerButton = (ImageView) findViewById(R.id.linear_sticker);
        this.layoutCloseButton = (ImageView) findViewById(R.id.img_layout_close);
        this.borderButton = (ImageView) findViewById(R.id.linear_border);
        stickerView = (StickerView1) findViewById(R.id.sticker_view);
        this.saveLayout = (RelativeLayout) findViewById(R.id.save_layout);
        this.bgRecycler = (RecyclerView) findViewById(R.id.recyclerViews_bg);
        stickerLayout = (RelativeLayout) findViewById(R.id.relative_sticker);
        // The FragmentParent comes from the layout and is looked up by id, not created here.
        // findFragmentById returns null if no fragment with that id is present.
        fragmentParent = (FragmentParent) getSupportFragmentManager().findFragmentById(R.id.fragmentParent);

        borderSeekBar = (SeekBar) findViewById(R.id.seekBar_Border);
        caveSeekBar = (SeekBar) findViewById(R.id.seekBar_cave);
        this.borderPointText = (TextView) findViewById(R.id.txt_Border_point);
        this.cavePointText = (TextView) findViewById(R.id.txt_cave_point);

        this.blurPanel = (RelativeLayout) findViewById(R.id.rlative_blur);
        this.blurCloseButton = (ImageView) findViewById(R.id.img_blur_close);
        this.blurDoneButton = (ImageView) findViewById(R.id.img_blur_done);
        this.blurIconButton = (ImageView) findViewById(R.id.img_blur_s);
        this.blurRecycler = (RecyclerView) findViewById(R.id.recycler_blur_view);
        this.blurSeekBar = (SeekBar) findViewById(R.id.seekbar_blur);
        this.layoutPanel = (RelativeLayout) findViewById(R.id.rlative_layout);
        this.layoutRecycler = (RecyclerView) findViewById(R.id.recycler_layout);
        // The tab strip, its three sections and the layout panel are found here. openLayoutPanel
        // switches between the sections by tab position.
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.selectLayout = (LinearLayout) findViewById(R.id.lin_select);
        this.customLayout = (LinearLayout) findViewById(R.id.lin_custom);
        this.whiteLayout = (LinearLayout) findViewById(R.id.lin_white);
        this.colorLayout = (LinearLayout) findViewById(R.id.lin_color);
        this.blurLayout = (LinearLayout) findViewById(R.id.lin_blur);
        this.gradientLayout = (LinearLayout) findViewById(R.id.lin_gradiant);
        this.bgButton = (ImageView) findViewById(R.id.linear_bg);
        this.filterButton = (ImageView) findViewById(R.id.linear_filter);
        this.colorPanel = (RelativeLayout) findViewById(R.id.rlative_color);
        this.colorCloseButton = (ImageView) findViewById(R.id.img_color_close);
        this.colorDoneButton = (ImageView) findViewById(R.id.img_color_done);
        this.colorRecycler = (RecyclerView) findViewById(R.id.recycler_color_view);
        this.colorTabText = (TextView) findViewById(R.id.tab_color);
        this.moreLayout = (LinearLayout) findViewById(R.id.lin_more);
        // The second setProgress overwrites the first, so the bars start at the view's piece
        // radian and padding. Both values are read before setLineSize(4) and the layout are applied below, so
        // they are the view's initial values.
        caveSeekBar.setProgress((int) this.puzzleView.getLineSize());
        caveSeekBar.setProgress((int) this.puzzleView.getPieceRadian());
        caveSeekBar.setVisibility(View.VISIBLE);
        caveSeekBar.setMax(100);
        // CaveSeekBarListener and BorderSeekBarListener are attached after the starting progress
        // is set, so seeding the bars doesn't call them.
        caveSeekBar.setOnSeekBarChangeListener(new CaveSeekBarListener(this));

        borderSeekBar.setProgress((int) this.puzzleView.getLineSize());
        borderSeekBar.setProgress((int) this.puzzleView.getPiecePadding());
        borderSeekBar.setVisibility(View.VISIBLE);
        borderSeekBar.setMax(100);
        borderSeekBar.setOnSeekBarChangeListener(new BorderSeekBarListener(this));

        // Tabs are added in LAYOUT, BORDER, BG order, and openLayoutPanel relies on these being
        // positions 0, 1 and 2. Only the first tab is added as selected.
        TabLayout.Tab layoutTab = tabLayout.newTab();
        layoutTab.setText("LAYOUT");
        tabLayout.addTab(layoutTab);
        TabLayout.Tab borderTab = tabLayout.newTab();
        borderTab.setText("BORDER");
        tabLayout.addTab(borderTab, false);
        TabLayout.Tab bgTab = tabLayout.newTab();
        bgTab.setText("BG");
        tabLayout.addTab(bgTab, false);
        // A single ProcessTabSelectedListener instance, holding this activity, handles selection
        // for all three tabs.
        ProcessTabSelectedListener tabSelectedListener = new ProcessTabSelectedListener(this);
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        this.puzzleAdapter = new PuzzleAdapter();
        this.layoutRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.layoutRecycler.setAdapter(this.puzzleAdapter);
        // Each piece count from 2 to 9 fills the adapter with BitmapUtils.addLayouts for that
        // count and clears previewData. Any other count leaves the adapter's data untouched here.
        if (this.pieceSize == 2) {
            ArrayList<PuzzleLayout> layouts = new ArrayList<>();
            BitmapUtils.addLayouts(2, layouts, 2);
            this.puzzleAdapter.layoutData = layouts;
            this.puzzleAdapter.previewData = null;
            this.puzzleAdapter.notifyDataSetChanged();
        } else if (this.pieceSize == 3) {
            ArrayList<PuzzleLayout> layouts = new ArrayList<>();
            BitmapUtils.addLayouts(3, layouts, 3);
            this.puzzleAdapter.layoutData = layouts;
            this.puzzleAdapter.previewData = null;
            this.puzzleAdapter.notifyDataSetChanged();
        } else if (this.pieceSize == 4) {
            ArrayList<PuzzleLayout> layouts = new ArrayList<>();
            BitmapUtils.addLayouts(4, layouts, 4);
            this.puzzleAdapter.layoutData = layouts;
            this.puzzleAdapter.previewData = null;
            this.puzzleAdapter.notifyDataSetChanged();
        } else if (this.pieceSize == 5) {
            ArrayList<PuzzleLayout> layouts = new ArrayList<>();
            BitmapUtils.addLayouts(5, layouts, 5);
            this.puzzleAdapter.layoutData = layouts;
            this.puzzleAdapter.previewData = null;
            this.puzzleAdapter.notifyDataSetChanged();
        } else if (this.pieceSize == 6) {
            ArrayList<PuzzleLayout> layouts = new ArrayList<>();
            BitmapUtils.addLayouts(6, layouts, 6);
            this.puzzleAdapter.layoutData = layouts;
            this.puzzleAdapter.previewData = null;
            this.puzzleAdapter.notifyDataSetChanged();
        } else if (this.pieceSize == 7) {
            ArrayList<PuzzleLayout> layouts = new ArrayList<>();
            BitmapUtils.addLayouts(7, layouts, 7);
            this.puzzleAdapter.layoutData = layouts;
            this.puzzleAdapter.previewData = null;
            this.puzzleAdapter.notifyDataSetChanged();
        } else if (this.pieceSize == 8) {
            ArrayList<PuzzleLayout> layouts = new ArrayList<>();
            BitmapUtils.addLayouts(8, layouts, 8);
            this.puzzleAdapter.layoutData = layouts;
            this.puzzleAdapter.previewData = null;
            this.puzzleAdapter.notifyDataSetChanged();
        } else if (this.pieceSize == 9) {
            ArrayList<PuzzleLayout> layouts = new ArrayList<>();
            BitmapUtils.addLayouts(9, layouts, 9);
            this.puzzleAdapter.layoutData = layouts;
            this.puzzleAdapter.previewData = null;
            this.puzzleAdapter.notifyDataSetChanged();
        }
        // A tapped layout is passed to PuzzleLayoutSelector, which holds this activity.
        this.puzzleAdapter.onItemClickListener = new PuzzleLayoutSelector(this);
        // Each of the seven background options gets its own listener object holding this activity.
        this.whiteLayout.setOnClickListener(new WhiteBackgroundClickListener(this));
        this.selectLayout.setOnClickListener(new SelectBackgroundClickListener(this));
        this.customLayout.setOnClickListener(new CustomBackgroundClickListener(this));
        this.blurLayout.setOnClickListener(new BlurBackgroundClickListener(this));
        this.colorLayout.setOnClickListener(new ColorBackgroundClickListener(this));
        this.gradientLayout.setOnClickListener(new GradientBackgroundClickListener(this));
        moreLayout.setOnClickListener(new MoreBackgroundClickListener(this));

        // Starts the background pack fetch during onCreate. The pack adapter is built when the
        // response arrives, or at once if packs are already held.
        loadBackgrounds();

        // The bottom tool buttons likewise each get a listener object that holds this activity.
        this.backButton.setOnClickListener(new BackButtonClickListener(this));
        this.textToolButton.setOnClickListener(new TextToolClickListener(this));
        this.bgButton.setOnClickListener(new BackgroundButtonClickListener(this));
        this.filterButton.setOnClickListener(new FilterButtonClickListener(this));
        this.layoutButton.setOnClickListener(new LayoutButtonClickListener(this));
        this.borderButton.setOnClickListener(new BorderButtonClickListener(this));
        this.layoutCloseButton.setOnClickListener(new LayoutCloseClickListener(this));
        this.stickerButton.setOnClickListener(new StickerButtonClickListener(this));
        this.puzzleView.setPuzzleLayout(this.puzzleLayout);
        this.puzzleView.setTouchEnable(true);
        this.puzzleView.setNeedDrawLine(false);
        this.puzzleView.setNeedDrawOuterLine(false);
        this.puzzleView.setLineSize(4);
        this.puzzleView.setLineColor(getResources().getColor(R.color.colorMain));
        this.puzzleView.setSelectedLineColor(getResources().getColor(R.color.colorMain));
        this.puzzleView.setHandleBarColor(getResources().getColor(R.color.colorMain));
        this.puzzleView.setAnimateDuration(300);
        // PieceSelectedListener receives the grid's piece selections.
        this.puzzleView.setOnPieceSelectedListener(new PieceSelectedListener(this));
        this.puzzleView.setPiecePadding(10.0f);
        // The Handler is bound to the main thread's looper here, so ImageOptionsRunnable runs on
        // the main thread about 200 ms later.
        new Handler().postDelayed(new ImageOptionsRunnable(this), 200L);
        ((TextView) findViewById(R.id.linear_save)).setOnClickListener(new SaveClickListener(this));

        // A second reading of the screen width, taken through the window's display, is kept in
        // screenWidth alongside imageSize.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        textInput = (EditText) findViewById(R.id.txtContent);
        fontPanel = (RelativeLayout) findViewById(R.id.relative_font_view);
        textStylePanel = (LinearLayout) findViewById(R.id.layout2);

        artLayout = (RelativeLayout) findViewById(R.id.layoutArt);
        colorViewLayout = (RelativeLayout) findViewById(R.id.relative_color_view);
        keyboardButton = (ImageView) findViewById(R.id.btn_keybord);
        textEditButton = (ImageView) findViewById(R.id.btn_text);
        colorButton = (ImageView) findViewById(R.id.btn_color);
        backTextButton = (ImageView) findViewById(R.id.backtext);
        backDoneButton = (ImageView) findViewById(R.id.backDone);
        shadowColorLayout = (LinearLayout) findViewById(R.id.shadowcolor);
        doneButton = (ImageView) findViewById(R.id.btn_done);
        textToolsLayout = (RelativeLayout) findViewById(R.id.layout123456);
        opacitySeekBar = (SeekBar) findViewById(R.id.seekbar1);
        sizeSeekBar = (SeekBar) findViewById(R.id.sb_size);
        shadowBlurSeekBar = (SeekBar) findViewById(R.id.shadowblur);
        shadowXSeekBar = (SeekBar) findViewById(R.id.shadowx);
        shadowYSeekBar = (SeekBar) findViewById(R.id.shadowy);

        // StickerEditListener is set on the static sticker view and receives its sticker events.
        stickerView.stickerListener = new StickerEditListener(this);

        backDoneButton.setOnClickListener(new BackDoneClickListener(this));
        backTextButton.setOnClickListener(new BackTextClickListener(this));
        editButton = (ImageView) findViewById(R.id.btn_edit);
        formatLayout = (LinearLayout) findViewById(R.id.format);
        // Text size starts at 10 before its listener is attached, so this starting value doesn't
        // reach TextSizeSeekBarListener.
        sizeSeekBar.setProgress(10);
        textEditButton.setOnClickListener(new FontPickerClickListener(this));
        colorButton.setOnClickListener(new CollageColorButtonClickListener(this));
        editButton.setOnClickListener(new EditButtonClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        shadowColorLayout.setOnClickListener(new ColorChooserClickListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
        sizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));
        shadowBlurSeekBar.setOnSeekBarChangeListener(new ProcessSeekBarListener(this));
        shadowXSeekBar.setOnSeekBarChangeListener(new ShadowXSeekBarListener(this));
        shadowYSeekBar.setOnSeekBarChangeListener(new ShadowYSeekBarListener(this));
        doneButton.setOnClickListener(new TextDoneClickListener(this));

        // Posted to the view's queue, so loading starts only after onCreate has returned and the
        // layout has been given to puzzleView.
        puzzleView.post(new Runnable() {
            @Override
            public void run() {
                loadPuzzleBitmaps(ProcessActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the reward polling, so no ad shows over a finished editor
        this.adTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adapters are refreshed on each return to the screen, so unlocks stored while the user
        // was away are redrawn.
        if (bgAdapter != null) {
            bgAdapter.notifyDataSetChanged();
        }
        if (bgSubAdapter != null) {
            bgSubAdapter.notifyDataSetChanged();
        }
        if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        }

        // Delayed 200 ms so that puzzleView has been laid out, since getWidth and getHeight return
        // 0 before layout. The sticker view's layout params are then given the same size.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stickerView.getLayoutParams().width = puzzleView.getWidth();
                stickerView.getLayoutParams().height = puzzleView.getHeight();
                puzzleView.getWidth();
                puzzleView.getHeight();
            }
        }, 200L);

        puzzleView.setLineColor(getResources().getColor(R.color.colorMain));
        puzzleView.setSelectedLineColor(getResources().getColor(R.color.colorMain));
        puzzleView.setHandleBarColor(getResources().getColor(R.color.colorMain));
        // showIcons is cleared and the view redrawn each time the screen resumes.
        stickerView.showIcons = false;
        stickerView.invalidate();

        // relative_bottom_ads is the container for the banner.
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.relative_bottom_ads);

        // While CommonUtils.isAdShown is false, each resume builds a new banner. Once it is true,
        // the static AdView built earlier is moved into this screen instead.
        if (!CommonUtils.isAdShown) {
            // A banner from an earlier resume that never loaded is taken out first.
            adContainer.removeAllViews();
            CommonUtils.adView = new AdView(this);
            CommonUtils.adView.setAdUnitId(CommonUtils.adUnitId5);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;
            // The adaptive size takes its width in dp, that is pixels divided by density. For
            // example, 1080 px at density 2.75 gives 392 dp, because the cast drops the fraction.
            int adWidth = (int) (adWidthPixels / density);

            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            CommonUtils.adView.setAdSize(adSize);
            adContainer.addView(CommonUtils.adView);
            CommonUtils.adView.loadAd(adRequest);
            // BannerAdListener gets this activity and handles the banner's events.
            CommonUtils.adView.setAdListener(new BannerAdListener(this));
        } else {
            if (CommonUtils.adView != null) {
                // A view can have only one parent, so the shared AdView is detached from its old
                // container before being added here. addView would otherwise throw
                // IllegalStateException.
                if (CommonUtils.adView.getParent() != null) {
                    ((ViewGroup) CommonUtils.adView.getParent()).removeView(CommonUtils.adView);
                }
                adContainer.addView(CommonUtils.adView);
            }
        }
    }

    /**
     * Fills the background pack list once and then shows it. With packs already held it calls
     * showBackgrounds at once; otherwise it POSTs to CommonUtils.backgroundUrl and builds the list
     * from the JSON reply.
     */
    public final void loadBackgrounds() {
        if (this.backgroundPacks == null) {
            this.backgroundPacks = new ArrayList<>();
        }
        if (this.backgroundPacks.size() <= 0) {
            // Volley delivers both callbacks on the main thread, so the adapter can be built
            // straight from onResponse.
            StringRequest request = new StringRequest(Request.Method.POST, CommonUtils.backgroundUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    response.toString();
                    // The list is replaced before parsing. A reply that fails halfway leaves only
                    // the packs parsed before the failure, and showBackgrounds is not called.
                    backgroundPacks = new ArrayList<>();
                    try {
                        // The reply is expected to be a JSON array of packs, each with cat_id,
                        // back_name, back_thumb, back_banner, price, total and a filter_data array
                        // of entries with id, name and thumb. A missing key throws JSONException
                        // and ends parsing.
                        JSONArray packsJson = new JSONArray(response);
                        for (int i = 0; i < packsJson.length(); i++) {
                            JSONObject packJson = packsJson.getJSONObject(i);
                            BackgroundPack backgroundPack = new BackgroundPack();
                            backgroundPack.catId = packJson.getString("cat_id");
                            backgroundPack.backName = packJson.getString("back_name");
                            backgroundPack.backThumb = packJson.getString("back_thumb");
                            backgroundPack.backBanner = packJson.getString("back_banner");
                            backgroundPack.price = packJson.getString("price");
                            backgroundPack.total = packJson.getString("total");
                            backgroundPack.filterData = new ArrayList<>();
                            JSONArray entriesJson = packJson.getJSONArray("filter_data");
                            for (int j = 0; j < entriesJson.length(); j++) {
                                JSONObject entryJson = entriesJson.getJSONObject(j);
                                BackgroundPack.AdEntry entry = new BackgroundPack.AdEntry();
                                entryJson.getString("id");
                                entry.name = entryJson.getString("name");
                                entry.thumb = entryJson.getString("thumb");
                                backgroundPack.filterData.add(entry);
                            }
                            backgroundPacks.add(backgroundPack);
                        }
                        showBackgrounds();
                    } catch (Exception e) {
                        backgroundPacks.size();
                    }
                    backgroundPacks.size();
                }
            }, new Response.ErrorListener() {
                // On a network error the list stays empty, so the next loadBackgrounds call sends
                // the request again.
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    backgroundPacks.size();
                }
            }) {
                // Volley sends these pairs as the form body of the POST.
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("appkey", "YOUR_APP_KEY");
                    hashMap.put("os", "android");
                    hashMap.put("ver", "130");
                    hashMap.put("category", "all");
                    hashMap.put("device", "1");
                    return hashMap;

                }
            };
            // Queued on the application's shared request queue. The method returns at once and the
            // list is filled asynchronously.
            PhotoBaseApplication.instance.addToRequestQueue(request);
            return;
        }
        showBackgrounds();
    }

    /**
     * These static helpers forward to instance methods, for code that receives the activity as a
     * parameter.
     */
    public static void requestExitDialog(ProcessActivity activity) {
        activity.openExitDialog();
    }

    public static void dispatchAction(ProcessActivity activity, String action) {
        activity.handleAction(action);
    }

    /**
     * Downloads an image URL on the calling thread and blocks until done. It returns the decoded
     * Bitmap, or null on an I/O error or when BitmapFactory can't decode the data.
     */
    public static Bitmap downloadBitmap(String src) {
        // permitAll replaces the StrictMode thread policy of the calling thread, so network use on
        // the main thread does not throw NetworkOnMainThreadException. The new policy stays on
        // that thread after this method returns.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows the exit confirmation with a native ad above its two buttons. setCancelable(false)
     * means back presses and outside touches don't close it; only the buttons do.
     */
    public final void openExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        // Inflate the custom layout for the exit dialog
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        builder.setView(view);

        Button cancelButton = (Button) view.findViewById(R.id.button_cancel);
        Button exitButton = (Button) view.findViewById(R.id.button_check);

        // Load native ad into the dialog
        RelativeLayout nativeAdContainer = (RelativeLayout) view.findViewById(R.id.frame);
        loadNativeAd(this, nativeAdContainer);

        Dialog exitDialog = builder.create();
        Window dialogWindow = exitDialog.getWindow();
        // The transparent window background and PauseDialogAnimation are set before show, so they
        // apply from the first frame.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        exitDialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickCount goes back to the value saved in onCreate before leaving, undoing the 1
                // that the album option sets.
                CommonUtils.pickCount = savedGridSpan;
                exitDialog.dismiss();
                // onbackManage goes through runWithAd. That may show an interstitial first, and
                // then handleAction finishes the activity.
                runWithAd(ProcessActivity.this, "onbackManage");
            }
        });
    }

    public void ShowKeyboard(View v) {
        // Any exception is swallowed and the keyboard stays as it was.
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, 0);
        } catch (Exception ignored) {

        }
    }

    /**
     * Like ShowKeyboard, any exception is swallowed. The view only supplies its window token.
     */
    public void hideKeyboard(View view) {
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {

        }
    }

    /**
     * Carries out a save or exit action and stores the current time in seconds under mytime.
     * runWithAd measures the gap from this stamp, so any completed action, with or without an ad,
     * restarts the ad interval.
     */
    public final void handleAction(String action) {
        int now = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        this.prefs.putInt("mytime", now);

        // Strings other than savestart and onbackManage only update the time stamp.
        if (action.equals("savestart")) {
            Intent intent = new Intent(getApplicationContext(), PhotoShareNewActivity.class);
            startActivity(intent);
        } else if (action.equals("onbackManage")) {
            finish();
        }
    }

    /**
     * Back closes panels one level at a time: the colour panel first, then the layout, text and
     * sticker panels, then the art layout. Only when none of them is open does it show the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {

        if (this.colorPanel.getVisibility() == View.VISIBLE) {
            this.colorPanel.setVisibility(View.GONE);
            textViewLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
            textStylePanel.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            stickerLayout.setVisibility(View.GONE);
            this.layoutPanel.setVisibility(View.GONE);
        } else if (this.layoutPanel.getVisibility() == View.VISIBLE || textViewLayout.getVisibility() == View.VISIBLE || stickerLayout.getVisibility() == View.VISIBLE) {

            // Besides the panels that were open, this branch also hides the layout panel's
            // recycler, border and background sections, but leaves the art layout as it is.
            this.colorPanel.setVisibility(View.GONE);
            textViewLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
            textStylePanel.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            stickerLayout.setVisibility(View.GONE);
            this.layoutPanel.setVisibility(View.GONE);
            this.borderLayout.setVisibility(View.GONE);
            this.layoutRecycler.setVisibility(View.GONE);
            this.borderLayout.setVisibility(View.GONE);
            this.bgLayout.setVisibility(View.GONE);
        } else if (artLayout.getVisibility() == View.VISIBLE) {

            // The art layout is checked only when none of the panels above is open. This branch
            // hides it along with everything else.
            this.colorPanel.setVisibility(View.GONE);
            textViewLayout.setVisibility(View.GONE);
            headerLayout.setVisibility(View.VISIBLE);
            textStylePanel.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            stickerLayout.setVisibility(View.GONE);
            this.layoutPanel.setVisibility(View.GONE);
            this.borderLayout.setVisibility(View.GONE);
            this.layoutRecycler.setVisibility(View.GONE);
            this.borderLayout.setVisibility(View.GONE);
            this.bgLayout.setVisibility(View.GONE);
            artLayout.setVisibility(View.GONE);

        } else {
            // The exit dialog leads to runWithAd and finish, so back does not close the activity
            // directly.
            openExitDialog();
        }
    }

    /**
     * Creates an empty JPEG file for the camera to write into, in the app's external Pictures
     * directory. The name is JPEG_, then a yyyyMMdd_HHmmss stamp and an underscore, then a random
     * suffix that createTempFile adds. If getExternalFilesDir returns null, createTempFile falls
     * back to the system temporary directory.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = StringUtils.concat("JPEG_", timeStamp, "_");
        File image = File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        cameraPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Starts the camera for request 132 only when some app handles ACTION_IMAGE_CAPTURE and the
     * output file could be created. Otherwise the tap does nothing and no message is shown.
     */
    public static void openCamera(ProcessActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = activity.createImageFile();
            } catch (IOException ignored) {}
            if (photoFile != null) {
                // The camera writes to a content URI from FileProvider. The authority string must
                // match the provider declared for this app, or getUriForFile throws
                // IllegalArgumentException.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "velderex.postermaker.photomixer.photoeditor.collage.fileprovider", photoFile));
                activity.startActivityForResult(intent, 132);
            }
        }
    }

    /**
     * Decodes a file from the app's assets. It returns null when the asset is missing or can't be
     * decoded.
     */
    public Bitmap loadAssetBitmap(Context context, String path) {
        AssetManager assets = context.getAssets();
        Bitmap bitmap = null;
        try (InputStream input = assets.open(path)) {
            bitmap = BitmapFactory.decodeStream(input);
            return bitmap;
        } catch (IOException unused) {
            return bitmap;
        }
    }

    /**
     * Decides whether an action runs behind an interstitial. savestart gets one whenever the
     * network is up and ads are enabled; other actions get one only when at least
     * CommonUtils.adInterval seconds have passed since mytime. Without an ad, on a load failure,
     * or when the screen is no longer started, the action still runs through handleAction or
     * dispatchAction.
     */
    public void runWithAd(BaseActivity baseActivity, String action) {
        Integer progressDrawable = R.drawable.progress_bar;

        if (action.equals("savestart")) {
            if (CommonUtils.isNetworkConnected(baseActivity)) {
                if (CommonUtils.isAdEnabled) {
                    // A non-cancelable dialog with an animated progress image covers the screen
                    // while the interstitial loads. The load and failure paths both dismiss it.
                    final Dialog dialog = new Dialog(baseActivity);
                    View dialogView = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_ad, null);
                    ImageView progressView = (ImageView) dialogView.findViewById(R.id.google_progress);
                    Glide.with(baseActivity).load(progressDrawable).into(progressView);
                    dialog.setContentView(dialogView);
                    dialog.setCancelable(false);
                    dialog.show();
                    // Colour 0 is fully transparent, so only the inflated view is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final InterstitialAd interstitialAd = new InterstitialAd(baseActivity);
                    interstitialAd.setAdUnitId(CommonUtils.adUnitId2);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            dialog.dismiss();
                            // Showing needs the activity at least STARTED. If the user left while
                            // the ad loaded, the action runs directly instead.
                            if (ProcessActivity.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                interstitialAd.show();
                            } else {
                                ProcessActivity.dispatchAction(ProcessActivity.this, action);
                            }
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                            // The action runs only after the ad is closed, so the share screen or
                            // the finish follows the ad.
                            ProcessActivity.dispatchAction(ProcessActivity.this, action);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            dialog.dismiss();
                            // A failed load still runs the action, so saving or leaving doesn't
                            // depend on an ad arriving.
                            ProcessActivity.dispatchAction(ProcessActivity.this, action);
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdOpened() {
                        }
                    });
                    return;
                }
                // Ads disabled: the action runs at once.
                handleAction(action);
                return;
            }
        } else if (CommonUtils.isNetworkConnected(baseActivity)) {
            // Example: mytime 1000, now 1030 and adInterval 60 give a gap of 30, so no ad is
            // requested and the action runs directly. At now 1060 the gap is 60 and an ad is
            // requested.
            if (CommonUtils.isAdEnabled && ((int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())) - this.prefs.getInt("mytime") >= CommonUtils.adInterval) {
                // Same dialog and interstitial flow as in the savestart branch above.
                final Dialog dialog = new Dialog(baseActivity);
                View dialogView = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_ad, null);
                ImageView progressView = (ImageView) dialogView.findViewById(R.id.google_progress);
                Glide.with(baseActivity).load(progressDrawable).into(progressView);
                dialog.setContentView(dialogView);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final InterstitialAd interstitialAd = new InterstitialAd(baseActivity);
                interstitialAd.setAdUnitId(CommonUtils.adUnitId2);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        dialog.dismiss();
                        if (ProcessActivity.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            interstitialAd.show();
                        } else {
                            ProcessActivity.dispatchAction(ProcessActivity.this, action);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                        ProcessActivity.dispatchAction(ProcessActivity.this, action);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        dialog.dismiss();
                        ProcessActivity.dispatchAction(ProcessActivity.this, action);
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                return;
            }
            handleAction(action);
            return;
        }
        // Without a network saving doesn't go on to the share screen; leaving still runs, without an ad.
        Toast.makeText(baseActivity, "Please connect to internet connection...", Toast.LENGTH_SHORT).show();
        // Without a network, only the exit action still runs.
        if (action.equals("onbackManage")) {
            handleAction(action);
        }
    }

    /**
     * Builds the unlock dialog offered for pro items. The watch button starts adTimer, which polls
     * for the rewarded ad and shows it; the remove button closes the dialog and stops the polling.
     * Each call stores a new dialog in rewardDialog, and the ad callbacks dismiss whichever one is
     * stored there.
     */
    public void showRewardDialog() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        View mView = layoutInflaterAndroid.inflate(R.layout.dialog_reword, null);
        rewardDialog = new Dialog(this);
        rewardDialog.setCancelable(false);
        rewardDialog.setContentView(mView);

        // The views live in the inflated mView, so they are looked up through the dialog after
        // setContentView.
        LinearLayout removeButLayout = (LinearLayout) rewardDialog.findViewById(R.id.lin_remove);
        ImageView img_view_logo = (ImageView) rewardDialog.findViewById(R.id.img_view_logo);
        TextView watchvideo = (TextView) rewardDialog.findViewById(R.id.watch_video);
        LinearLayout unloackbutLayout = (LinearLayout) rewardDialog.findViewById(R.id.lin_unloack);
        ProgressBar loadingProgress = (ProgressBar) rewardDialog.findViewById(R.id.progress_loading);

        // Watch video: start polling for the rewarded ad
        unloackbutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disabled after the first tap, so further taps don't restart the timer. A later
                // showRewardDialog builds a new dialog whose button starts clickable.
                unloackbutLayout.setClickable(false);
                // Both flags are reset so that the first tick finding no ad may request one.
                loadAllowed = true;
                showAllowed = true;

                loadingProgress.setVisibility(View.VISIBLE);
                img_view_logo.setVisibility(View.INVISIBLE);

                // start restarts the same shared timer from its full 300000 ms.
                adTimer.start();
            }
        });

        removeButLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing also cancels the timer, so an ad that loads later is not shown over the
                // screen.
                rewardDialog.dismiss();
                adTimer.cancel();
            }
        });

        rewardDialog.show();
        rewardDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Binds a loaded native ad to the views inside adView: media, headline, body, call to action,
     * icon, price and store. StringUtils.findHeadlineView and findCallToActionView take the ad and
     * these views and return a view that is cast to Button and given the call-to-action text; a
     * result that isn't a Button throws ClassCastException. setNativeAd is called last, after
     * every asset view is assigned.
     */
    public void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {

        // The layout must contain ad_media as a MediaView, or the cast fails.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);

        adView.setMediaView(mediaView);

        if (adView.getMediaView() != null) {
            // The media content is set only when setMediaView took effect.
            mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((Button) StringUtils.findCallToActionView(unifiedNativeAd,
                (TextView) StringUtils.findHeadlineView(unifiedNativeAd, (TextView) adView.getHeadlineView(), adView), adView))
                .setText(unifiedNativeAd.getCallToAction());

        // A missing icon removes its view from the layout (GONE), while a missing price or store
        // keeps its space (INVISIBLE).
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Fills container with a native ad. The cached CommonUtils.unifiedNativeAd is shown at once
     * when present; otherwise a new one is requested for CommonUtils.adUnitId3, with a house
     * banner as the fallback when loading fails.
     */
    public void loadNativeAd(Activity host, final RelativeLayout container) {

        // Cleared first so that an earlier ad or fallback banner doesn't remain under the new one.
        container.removeAllViews();

        // A loaded native ad is cached in CommonUtils.unifiedNativeAd and reused by every later call
        // until it fails or is clicked.
        if (CommonUtils.unifiedNativeAd == null) {
            // A new AdLoader is built for each request, and only this call's container receives
            // its result.
            new AdLoader.Builder(host, CommonUtils.adUnitId3).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // The loaded ad is cached, so later calls, such as the next exit dialog, reuse
                    // it without a new request.
                    CommonUtils.unifiedNativeAd = unifiedNativeAd;

                    View adView = getLayoutInflater().inflate(R.layout.google_native, null);
                    UnifiedNativeAdView nativead = (UnifiedNativeAdView) adView.findViewById(R.id.ad_view);

                    populateNativeAdView(CommonUtils.unifiedNativeAd, nativead);

                    // Cleared again because the callback arrives later, by which time other views
                    // may have been added to the container.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    CommonUtils.unifiedNativeAd = null;

                    ArrayList<AdBannerItem> _stickers = CommonUtils.ourStickerAppsQuotes_value;

                    // On failure a random house banner from CommonUtils.ourStickerAppsQuotes_value is shown
                    // instead. Random.nextInt needs a positive bound, hence the empty check.
                    if (_stickers != null && _stickers.size() != 0) {

                        // Inflated with attachToRoot false and then added, so the banner gets the
                        // container's layout params.
                        LinearLayout adView = (LinearLayout) LayoutInflater.from(host).inflate(R.layout.app_big_ad, container, false);
                        container.addView(adView);

                        ImageView bannerImage = (ImageView) adView.findViewById(R.id.image_banner);
                        ImageView app_icon_image = (ImageView) adView.findViewById(R.id.ad_app_icon);
                        TextView ad_title = (TextView) adView.findViewById(R.id.ad_title);
                        TextView ad_body = (TextView) adView.findViewById(R.id.ad_des);
                        Button Install_b = (Button) adView.findViewById(R.id.install_now);

                        // One random index chooses the banner, icon, title, description and
                        // install target from the same entry.
                        int index = new Random().nextInt(CommonUtils.ourStickerAppsQuotes_value.size());

                        // Glide loads both images asynchronously into their views.
                        Glide.with(host).load(CommonUtils.ourStickerAppsQuotes_value.get(index).bannerUrl).into(bannerImage);
                        Glide.with(host).load(CommonUtils.ourStickerAppsQuotes_value.get(index).iconUrl).into(app_icon_image);
                        ad_title.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(index).title);
                        ad_body.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(index).description);

                        // InstallClickListener receives the same index, so the install button
                        // matches the entry shown.
                        Install_b.setOnClickListener(new InstallClickListener(ProcessActivity.this, index, host));
                    }

                    String error = "onAdFailedToLoad: " + adError;
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A clicked ad is dropped from the cache and a new one is loaded into the same
                    // container, so the next showing is a different ad.
                    CommonUtils.unifiedNativeAd = null;
                    loadNativeAd(host, container);
                }

            }).build().loadAd(new AdRequest.Builder().build());
        } else {

            // Cached ad: shown straight away without a new request.
            View adView = getLayoutInflater().inflate(R.layout.google_native, null);
            UnifiedNativeAdView nativead = (UnifiedNativeAdView) adView.findViewById(R.id.ad_view);

            populateNativeAdView(CommonUtils.unifiedNativeAd, nativead);

            container.removeAllViews();
            container.addView(adView);
        }
    }

    /** Opens the layout panel on tab 0 (LAYOUT), 1 (BORDER) or 2 (BG). */
    public void openLayoutPanel(int tab) {
        // The text, sticker and colour panels and both bars are hidden first, so only the layout
        // panel shows.
        textViewLayout.setVisibility(View.GONE);
        headerLayout.setVisibility(View.GONE);
        textStylePanel.setVisibility(View.GONE);
        toolbarLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        colorPanel.setVisibility(View.GONE);
        layoutPanel.setVisibility(View.VISIBLE);
        // Only the section for the given tab stays visible. For example, tab 1 shows borderLayout
        // and hides the recycler and bgLayout.
        layoutRecycler.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        borderLayout.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        bgLayout.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        // getTabAt returns null for an index outside 0 to 2. In that case no tab is selected and
        // the panel still opens, with all three sections hidden.
        TabLayout.Tab selected = tabLayout.getTabAt(tab);
        if (selected != null) {
            selected.select();
        }
    }

    /** Closes the layout, colour, blur, text and sticker panels and brings back the bars. */
    public void closePanels() {
        // Unlike onBackPressed, this also hides the blur panel but leaves the art layout and the
        // layout panel's sections as they are.
        layoutPanel.setVisibility(View.GONE);
        colorPanel.setVisibility(View.GONE);
        blurPanel.setVisibility(View.GONE);
        textViewLayout.setVisibility(View.GONE);
        textStylePanel.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        headerLayout.setVisibility(View.VISIBLE);
        toolbarLayout.setVisibility(View.VISIBLE);
    }

    /** Shows the colour panel (shared by filters, background packs, colours and gradients). */
    public void openColorPanel(String title) {
        // The layout panel is hidden here, so the colour panel takes its place.
        layoutPanel.setVisibility(View.GONE);
        colorPanel.setVisibility(View.VISIBLE);
        colorTabText.setText(title);
        // The close and done listeners are replaced on every opening. This overwrites the handlers
        // that showFilters sets when the same panel is reused.
        colorCloseButton.setOnClickListener(new BackgroundCloseClickListener(this));
        colorDoneButton.setOnClickListener(new BackgroundDoneClickListener(this));
    }

    /** The collage's photos as background choices, blurred (blur) or as they are (select). */
    public void openBackgroundPhotos(boolean blur) {
        // blurMode tells setPhotoBackground whether to blur each chosen photo.
        blurMode = blur;
        layoutPanel.setVisibility(View.GONE);
        blurPanel.setVisibility(View.VISIBLE);
        // The strength bar appears only in blur mode.
        blurSeekBar.setVisibility(blur ? View.VISIBLE : View.GONE);
        blurSeekBar.setMax(100);
        // Seeded from the current radius, so the strength carries over from one opening to the
        // next.
        blurSeekBar.setProgress((int) blurRadius);
        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is raised to 1. Any change redraws the last chosen background at the
                // new strength, decoding it from disk again.
                blurRadius = Math.max(1, progress);
                if (backgroundPath != null) {
                    setPhotoBackground(backgroundPath);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // A new adapter over selectedPaths is made on each opening, so photos added since the last
        // opening appear.
        blurAdapter = new BlurAdapter(this, selectedPaths, new BlurAdapter.BlurItemListener() {
            @Override
            public void itemClick(int position) {
                setPhotoBackground(selectedPaths.get(position));
            }
        });
        blurRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        blurRecycler.setAdapter(blurAdapter);
        blurIconButton.setOnClickListener(new CollageGalleryLauncher(this));
        // Close and done do the same thing: they hide the panel and bring back the bars, keeping
        // whatever background was set.
        View.OnClickListener hide = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blurPanel.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);
                toolbarLayout.setVisibility(View.VISIBLE);
            }
        };
        blurCloseButton.setOnClickListener(hide);
        blurDoneButton.setOnClickListener(hide);
    }

    /** The photo at path becomes the collage background, blurred by blurRadius in blur mode. */
    public void setPhotoBackground(String path) {
        // Stored before decoding, so the blur bar retries the same path even when this decode
        // fails.
        backgroundPath = path;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile returns null for a missing or unreadable file, and the background is then
        // left unchanged.
        if (bitmap == null) {
            return;
        }
        if (blurMode) {
            // Shrinking by the radius and scaling back up with filtering blurs the photo.
            int factor = Math.max(1, (int) (blurRadius / 2));
            // Example: radius 25 gives factor 12, so a 1200 x 900 photo shrinks to 100 x 75 and is
            // scaled back up to 1200 x 900. Radius 1 gives factor 1 and no visible blur. The max
            // calls keep each side at least 1 pixel.
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / factor), Math.max(1, bitmap.getHeight() / factor), true);
            bitmap = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
        }
        // The photo is decoded at full size on each call and set as the PuzzleView's background
        // drawable.
        puzzleView.setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /** Applies the shadow fields to the current text sticker. */
    public void applyShadow() {
        // Needs a current textSticker; with null this throws NullPointerException. With the
        // defaults the shadow has radius 0 and an offset of 20 by 10.
        textSticker.setShadow(shadowRadius, shadowDx, shadowDy, selectedColor);
    }

    public void showBackgrounds() {
        // Builds the pack list adapter. Tapping a pack opens the colour panel titled with the pack
        // name and lists that pack's entries through BGSubAdapter.
        this.bgAdapter = new BGAdapter(this, this.backgroundPacks, new BGAdapter.BGAdapterListener() {
            @Override
            public void itemClick(int position, View view, List<BackgroundPack.AdEntry> list, String packName, String price) {
                ProcessActivity.this.layoutPanel.setVisibility(View.GONE);
                ProcessActivity.this.colorPanel.setVisibility(View.VISIBLE);
                ProcessActivity.this.colorTabText.setText(packName);
                ProcessActivity processActivity = ProcessActivity.this;
                // currentBgName is the key under which a later reward for this pack is stored.
                processActivity.currentBgName = packName;
                processActivity.colorCloseButton.setOnClickListener(new BackgroundCloseClickListener(processActivity));
                processActivity.colorDoneButton.setOnClickListener(new BackgroundDoneClickListener(processActivity));
                // BGSubAdapter and BackgroundItemClickListener both receive the pack's price and
                // entry list.
                processActivity.bgSubAdapter = new BGSubAdapter(processActivity.currentBgName, price, processActivity, list, new BackgroundItemClickListener(processActivity, price, packName, list));
                processActivity.colorRecycler.setLayoutManager(new LinearLayoutManager(processActivity, LinearLayoutManager.HORIZONTAL, false));
                processActivity.colorRecycler.setAdapter(processActivity.bgSubAdapter);
            }
        });
        this.bgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.bgRecycler.setAdapter(this.bgAdapter);
    }

    /**
     * Points the shared colour panel at the filter list. Close and done both hide the panels
     * without undoing a filter already applied.
     */
    public void showFilters() {
        this.colorTabText.setText("Filter");
        this.colorCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProcessActivity.this.layoutPanel.setVisibility(View.GONE);
                ProcessActivity.this.colorPanel.setVisibility(View.GONE);

                textViewLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);
                textStylePanel.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.VISIBLE);
                stickerLayout.setVisibility(View.GONE);
            }
        });
        this.colorDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProcessActivity.this.layoutPanel.setVisibility(View.GONE);
                ProcessActivity.this.colorPanel.setVisibility(View.GONE);

                textViewLayout.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);
                textStylePanel.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.VISIBLE);
                stickerLayout.setVisibility(View.GONE);
            }
        });
        this.colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.filterAdapter = new FilterAdapter(this, this.filterItems, new FilterAdapter.FilterAdapterListener() {
            @Override
            public void itemClick(int i, View view, List<FilterCategory.FilterItem> list, String name) {
                // The task started below reads filterIndex when it runs. currentFilterName is the
                // key under which a reward for this filter is stored.
                filterIndex = i;
                currentFilterName = list.get(i).name;

                // Items whose inApp is pro need an unlock that CommonUtils.isSameDay accepts for
                // the uvs_filter file. Otherwise the reward dialog opens and no filter runs.
                if ("pro".equals(list.get(i).inApp)) {
                    if (CommonUtils.isSameDay(ProcessActivity.this, list.get(i).name, "uvs_filter")) {
                        // applyToOriginal decides between filtering originalBitmap for one piece
                        // and filtering every piece bitmap.
                        if (applyToOriginal) {
                            new ApplyFilterTask().execute(new Void[0]);
                        } else {
                            new ApplyFilterListTask().execute(new Void[0]);
                        }
                    } else {
                        rewardSection = "filter";
                        showRewardDialog();
                    }
                } else {
                    if (applyToOriginal) {
                        new ApplyFilterTask().execute(new Void[0]);
                    } else {
                        new ApplyFilterListTask().execute(new Void[0]);
                    }
                }
            }
        });
        this.colorRecycler.setAdapter(this.filterAdapter);
    }

    /**
     * Fetches the filter list once. Two colour string lists are built in a fixed order and passed,
     * with the activity, to FilterListResponseListener, and the request goes on the shared Volley
     * queue. With categories already held, it only calls showFilters.
     */
    public static void loadFilters(ProcessActivity activity) {

        // The icon list repeats a run of nine strings and the theme list a run of eight. The
        // response listener receives them in this order.
        ArrayList<String> _icons = new ArrayList<>();
        _icons.add("#9FFF80AB");
        _icons.add("#A18C9EFF");
        _icons.add("#F4FF81");
        _icons.add("#F0A7FFEB");
        _icons.add("#FF9696");
        StringUtils.addAll(_icons, "#FFD180", "#9EFF8A80", "#9F84FFFF", "#DDB9F6CA");
        StringUtils.addAll(_icons, "#9FFF80AB", "#A18C9EFF", "#F4FF81", "#F0A7FFEB");
        StringUtils.addAll(_icons, "#FF9696", "#FFD180", "#9EFF8A80", "#9F84FFFF");
        StringUtils.addAll(_icons, "#DDB9F6CA", "#9FFF80AB", "#A18C9EFF", "#F4FF81");
        StringUtils.addAll(_icons, "#F0A7FFEB", "#FF9696", "#FFD180", "#9EFF8A80");
        _icons.add("#9F84FFFF");
        _icons.add("#DDB9F6CA");

        ArrayList<String> _themes = new ArrayList<>();
        _themes.add("#9E0037");
        _themes.add("#FC3452F5");
        StringUtils.addAll(_themes, "#95A307", "#F0016B53", "#910606", "#885803");
        StringUtils.addAll(_themes, "#F86B0C04", "#024D4D", "#DD02581A", "#9E0037");
        StringUtils.addAll(_themes, "#FC3452F5", "#95A307", "#F0016B53", "#910606");
        StringUtils.addAll(_themes, "#885803", "#F86B0C04", "#024D4D", "#DD02581A");
        StringUtils.addAll(_themes, "#9E0037", "#FC3452F5", "#95A307", "#F0016B53");
        StringUtils.addAll(_themes, "#910606", "#885803", "#F86B0C04", "#024D4D");
        _themes.add("#DD02581A");

        // filterItems is reset only together with the first creation of filterCategories.
        if (activity.filterCategories == null) {
            activity.filterCategories = new ArrayList<>();
            activity.filterItems = new ArrayList<>();
        }

        if (activity.filterCategories.size() <= 0) {
            FilterListRequest request = new FilterListRequest(activity, Request.Method.POST, CommonUtils.filterUrl,
                    new FilterListResponseListener(activity, _icons, _themes), new FilterListErrorListener(activity));

            // Nothing is shown until FilterListResponseListener handles the reply. Failures go to
            // FilterListErrorListener.
            PhotoBaseApplication.instance.addToRequestQueue(request);
        } else {
            activity.showFilters();
        }
    }

    /**
     * Shows a non-cancelable dialog with a frame animation. Each call makes a new dialog in
     * loadingDialog, and the filter tasks dismiss whichever one is stored there.
     */
    public void showLoadingDialog() {
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.loading_p, null);
        loadingDialog = new Dialog(this, R.style.UserDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(promptsView);
        ImageView mImageView = (ImageView) loadingDialog.findViewById(R.id.ion);
        mImageView.setBackgroundResource(R.drawable.loading_view_filter);
        // The cast needs loading_view_filter to be an animation-list drawable; any other drawable
        // type throws ClassCastException.
        AnimationDrawable frameAnimation = (AnimationDrawable) mImageView.getBackground();
        frameAnimation.start();
        loadingDialog.show();
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Applies results from the gallery, the camera and other screens to the piece being edited or
     * to the background. Each piece replacement also writes the same bitmap into pieceBitmaps at
     * currentPieceIndex % pieceCount, which needs pieceCount above zero.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 94: image picked from the gallery
        if (requestCode == 94 && resultCode == RESULT_OK) {
            // The album option replaces CommonUtils.pickedPaths with an empty list before starting
            // the gallery, so the first entry is the photo just picked. An empty list throws
            // IndexOutOfBoundsException here.
            String imagePath = CommonUtils.pickedPaths.get(0);

            // The target handles only success and failure. A failed decode leaves the piece
            // unchanged and shows a Snackbar.
            Target target = new Target() {
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    Snackbar.make(puzzleView, "Replace Failed!", Snackbar.LENGTH_SHORT).show();
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // puzzleView.replace puts the new bitmap into the piece being edited. The list
                    // slot is updated to match, so later filters start from this photo.
                    puzzleView.replace(bitmap, "");

                    pieceBitmaps.set(currentPieceIndex % pieceCount, bitmap);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {}
            };

            // The file URL is decoded to an imageSize square with centerCrop in RGB_565, two bytes
            // per pixel. These are the same settings loadPuzzleBitmaps uses.
            RequestCreator requestCreator = Picasso.get().load("file:///" + imagePath);
            requestCreator.resize(imageSize, imageSize);
            requestCreator.centerCrop();
            requestCreator.config(Bitmap.Config.RGB_565);
            requestCreator.into(target);

        // 132: photo taken with the camera
        } else if (requestCode == 132 && resultCode == RESULT_OK) {
            // Read back from createImageFile, where openCamera stored it before starting the
            // camera.
            String imagePath = cameraPhotoPath;

            Target target = new Target() {
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    Snackbar.make(puzzleView, "Replace Failed!", Snackbar.LENGTH_SHORT).show();
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    puzzleView.replace(bitmap, "");

                    pieceBitmaps.set(currentPieceIndex % pieceCount, bitmap);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {}
            };

            RequestCreator requestCreator = Picasso.get().load("file:///" + imagePath);
            requestCreator.resize(imageSize, imageSize);
            requestCreator.centerCrop();
            requestCreator.config(Bitmap.Config.RGB_565);
            requestCreator.into(target);

        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            // Takes the bitmap from the static CommonUtils.rotatedBitmap field as it is, without
            // decoding or resizing.
            puzzleView.replace(CommonUtils.rotatedBitmap, "");
            pieceBitmaps.set(currentPieceIndex % pieceCount, CommonUtils.rotatedBitmap);

        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // Same as request 200, but with the bitmap from CommonUtils.iconBitmap.
            Bitmap iconBitmap = CommonUtils.iconBitmap;
            puzzleView.replace(iconBitmap, "");
            pieceBitmaps.set(currentPieceIndex % pieceCount, iconBitmap);

        } else if (requestCode == 5623 && resultCode == RESULT_OK) {

            // The picked photo is added to selectedPaths so the blur panel lists it. It is then
            // decoded at full size and set as the PuzzleView background, and the opacity bar goes
            // back to 0.
            selectedPaths.add(CommonUtils.pickedPaths.get(0));
            Bitmap bitmap = BitmapFactory.decodeFile(CommonUtils.pickedPaths.get(0));

            opacitySeekBar.setProgress(0);
            puzzleView.setBackground(new BitmapDrawable(bitmap));
        } else if (requestCode == 5123 && resultCode == RESULT_OK) {
            selectedPaths.add(CommonUtils.pickedPaths.get(0));
            Bitmap bitmap = BitmapFactory.decodeFile(CommonUtils.pickedPaths.get(0));

            opacitySeekBar.setProgress(0);
            puzzleView.setBackground(new BitmapDrawable(bitmap));
            // blurAdapter is non-null only after openBackgroundPhotos has run.
            blurAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Wires an alpha bar and a colour list for the current text sticker. Alpha runs from 0 to 500
     * and maps to paint alpha progress * 255 / 500, so 250 gives 127; the label shows progress /
     * 100 in whole numbers, so 250 reads 2.
     */
    public final void setupTextColors(TextView alphaText, SeekBar alphaBar, RecyclerView recycler) {
        alphaBar.setMax(500);
        alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textSticker.textPaint.setStyle(Paint.Style.FILL);
                alphaText.setText(StringUtils.createBuilder("").append(progress / 100).toString());
                textSticker.textPaint.setAlpha(progress * 255 / 500);
                TextStickerItem sticker = textSticker;
                Drawable background = sticker.drawable;
                // The current drawable, if there is one, is applied again. The sticker is then
                // rebuilt and passed to stickerView.addSticker after every change.
                if (background != null) {
                    sticker.applyDrawable(background);
                }

                textSticker.rebuild();
                stickerView.addSticker(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // A position in this array is the adapter position handed to the click listener below.
        int[] mColorList = new int[]{
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#BBBBBB"),
                Color.parseColor("#4E4E4E"),
                Color.parseColor("#212121"),
                Color.parseColor("#000000"),
                Color.parseColor("#FFD7CD"),
                Color.parseColor("#F9AB9E"),
                Color.parseColor("#ED5C61"),
                Color.parseColor("#CB3244"),
                Color.parseColor("#CD181F"),
                Color.parseColor("#FE0000"),
                Color.parseColor("#FFF1CA"),
                Color.parseColor("#FDE372"),
                Color.parseColor("#F3AF5A"),
                Color.parseColor("#EE3F10"),
                Color.parseColor("#FFF1F1"),
                Color.parseColor("#FFE1E3"),
                Color.parseColor("#FFA4B9"),
                Color.parseColor("#FF689F"),
                Color.parseColor("#FB2D78"),
                Color.parseColor("#E7D4E7"),
                Color.parseColor("#D2A6D7"),
                Color.parseColor("#B966AE"),
                Color.parseColor("#A43B8F"),
                Color.parseColor("#65228C"),
                Color.parseColor("#9AD0FC"),
                Color.parseColor("#81ADEA"),
                Color.parseColor("#2861A8"),
                Color.parseColor("#0F2E89"),
                Color.parseColor("#161982"),
                Color.parseColor("#A5E7F7"),
                Color.parseColor("#7AE4FE"),
                Color.parseColor("#00B0D1"),
                Color.parseColor("#058BC0"),
                Color.parseColor("#08457E"),
                Color.parseColor("#DEEFE9"),
                Color.parseColor("#B2D0C4"),
                Color.parseColor("#4DB09E"),
                Color.parseColor("#20897B"),
                Color.parseColor("#0E664E"),
                Color.parseColor("#D2E4A6"),
                Color.parseColor("#AACE88"),
                Color.parseColor("#A4AF39"),
                Color.parseColor("#6E822B"),
                Color.parseColor("#366231"),
                Color.parseColor("#E4D8C0"),
                Color.parseColor("#D5C391"),
                Color.parseColor("#73462F"),
                Color.parseColor("#3E3129")
        };

        FontColorAdapter.TextItemAdapterListener textListener = new FontColorAdapter.TextItemAdapterListener() {
            @Override
            public void itemClick(View view, int position) {
                textSticker.textPaint.setStyle(Paint.Style.FILL);
                // The shader is cleared so that a plain colour replaces any gradient or texture on
                // the text.
                textSticker.textPaint.setShader(null);
                textSticker.textPaint.setColor(mColorList[position]);
                TextStickerItem sticker = textSticker;
                Drawable background = sticker.drawable;
                if (background != null) {
                    sticker.applyDrawable(background);
                }

                textSticker.rebuild();
                stickerView.addSticker(textSticker);
            }
        };

        recycler.setLayoutManager(new LinearLayoutManager(ProcessActivity.this, LinearLayoutManager.HORIZONTAL, false));

        // FontColorAdapter and the listener use the same array, so positions line up.
        recycler.setAdapter(new FontColorAdapter(ProcessActivity.this, mColorList, textListener));
    }

    /**
     * Lists the texture files under assets/font_gradiant for the text; an IOException leaves the
     * list empty. The alpha bar runs from 0 to 500 and is handled by GradientFontAlphaListener.
     */
    public static void setupGradientFonts(ProcessActivity activity, TextView gradientText, SeekBar gradientBar, RecyclerView recycler) {
        gradientBar.setMax(500);
        gradientBar.setOnSeekBarChangeListener(new GradientFontAlphaListener(activity, gradientText));

        String[] Texturefilenames = new String[0];
        try {
            Texturefilenames = activity.getAssets().list("font_gradiant");
        } catch (IOException e) {
            e.printStackTrace();
        }

        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter and the click listener get the same names array, so a tapped position maps
        // to the same file name.
        recycler.setAdapter(new FontGradiantAdapter(activity, Texturefilenames, new GradientFontClickListener(activity, Texturefilenames)));
    }

    /**
     * Uses the same 49-colour list as setupTextColors, but hands taps to FontColorClickListener
     * and the 0 to 500 bar to FontColorAlphaListener instead of handling them here.
     */
    public static void setupLabelColors(ProcessActivity activity, TextView alphaText, SeekBar alphaBar, RecyclerView recycler) {
        alphaBar.setMax(500);
        alphaBar.setOnSeekBarChangeListener(new FontColorAlphaListener(activity, alphaText));
        int[] mColorList = new int[]{
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#BBBBBB"),
                Color.parseColor("#4E4E4E"),
                Color.parseColor("#212121"),
                Color.parseColor("#000000"),
                Color.parseColor("#FFD7CD"),
                Color.parseColor("#F9AB9E"),
                Color.parseColor("#ED5C61"),
                Color.parseColor("#CB3244"),
                Color.parseColor("#CD181F"),
                Color.parseColor("#FE0000"),
                Color.parseColor("#FFF1CA"),
                Color.parseColor("#FDE372"),
                Color.parseColor("#F3AF5A"),
                Color.parseColor("#EE3F10"),
                Color.parseColor("#FFF1F1"),
                Color.parseColor("#FFE1E3"),
                Color.parseColor("#FFA4B9"),
                Color.parseColor("#FF689F"),
                Color.parseColor("#FB2D78"),
                Color.parseColor("#E7D4E7"),
                Color.parseColor("#D2A6D7"),
                Color.parseColor("#B966AE"),
                Color.parseColor("#A43B8F"),
                Color.parseColor("#65228C"),
                Color.parseColor("#9AD0FC"),
                Color.parseColor("#81ADEA"),
                Color.parseColor("#2861A8"),
                Color.parseColor("#0F2E89"),
                Color.parseColor("#161982"),
                Color.parseColor("#A5E7F7"),
                Color.parseColor("#7AE4FE"),
                Color.parseColor("#00B0D1"),
                Color.parseColor("#058BC0"),
                Color.parseColor("#08457E"),
                Color.parseColor("#DEEFE9"),
                Color.parseColor("#B2D0C4"),
                Color.parseColor("#4DB09E"),
                Color.parseColor("#20897B"),
                Color.parseColor("#0E664E"),
                Color.parseColor("#D2E4A6"),
                Color.parseColor("#AACE88"),
                Color.parseColor("#A4AF39"),
                Color.parseColor("#6E822B"),
                Color.parseColor("#366231"),
                Color.parseColor("#E4D8C0"),
                Color.parseColor("#D5C391"),
                Color.parseColor("#73462F"),
                Color.parseColor("#3E3129")
        };

        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new FontColorAdapter(activity, mColorList, new FontColorClickListener(activity, mColorList)));
    }

    /**
     * Builds 60 two-colour gradients by pairing izq[i] as the start colour with der[i] as the end
     * colour. The alpha bar runs from 0 to 500 and goes to GradientLabelAlphaListener.
     */
    public static void setupGradientLabels(ProcessActivity activity, TextView gradientText, SeekBar gradientBar, RecyclerView recycler) {
        gradientBar.setMax(500);
        gradientBar.setOnSeekBarChangeListener(new GradientLabelAlphaListener(activity, gradientText));
        ArrayList<GradientItem> gradientItems = new ArrayList<>();
        int[] izq = new int[]{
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
                Color.parseColor("#8E2DE2"), Color.parseColor("#304352"), Color.parseColor("#73C8A9")};

        int[] der = new int[]{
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

        // The bound 60 matches the length of both arrays. Adding a colour to one array needs a
        // partner in the other and a new bound, or the loop throws ArrayIndexOutOfBoundsException
        // or skips the new entries.
        for (int i = 0; i < 60; i++) {
            GradientItem item = new GradientItem();
            item.startColor = izq[i];
            item.endColor = der[i];
            gradientItems.add(item);
        }

        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new FontLAbelGradiantAdapter(activity, gradientItems, new GradientLabelClickListener(activity, gradientItems)));
    }

    /**
     * Same colour list again, here paired with StrokeWidthListener for the 0 to 500 width bar and
     * FontColorAltClickListener for the colour taps.
     */
    public static void setupBorderColors(ProcessActivity activity, TextView widthText, SeekBar widthBar, RecyclerView recycler) {
        widthBar.setMax(500);
        widthBar.setOnSeekBarChangeListener(new StrokeWidthListener(activity, widthText));
        int[] mColorList = new int[]{
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#BBBBBB"),
                Color.parseColor("#4E4E4E"),
                Color.parseColor("#212121"),
                Color.parseColor("#000000"),
                Color.parseColor("#FFD7CD"),
                Color.parseColor("#F9AB9E"),
                Color.parseColor("#ED5C61"),
                Color.parseColor("#CB3244"),
                Color.parseColor("#CD181F"),
                Color.parseColor("#FE0000"),
                Color.parseColor("#FFF1CA"),
                Color.parseColor("#FDE372"),
                Color.parseColor("#F3AF5A"),
                Color.parseColor("#EE3F10"),
                Color.parseColor("#FFF1F1"),
                Color.parseColor("#FFE1E3"),
                Color.parseColor("#FFA4B9"),
                Color.parseColor("#FF689F"),
                Color.parseColor("#FB2D78"),
                Color.parseColor("#E7D4E7"),
                Color.parseColor("#D2A6D7"),
                Color.parseColor("#B966AE"),
                Color.parseColor("#A43B8F"),
                Color.parseColor("#65228C"),
                Color.parseColor("#9AD0FC"),
                Color.parseColor("#81ADEA"),
                Color.parseColor("#2861A8"),
                Color.parseColor("#0F2E89"),
                Color.parseColor("#161982"),
                Color.parseColor("#A5E7F7"),
                Color.parseColor("#7AE4FE"),
                Color.parseColor("#00B0D1"),
                Color.parseColor("#058BC0"),
                Color.parseColor("#08457E"),
                Color.parseColor("#DEEFE9"),
                Color.parseColor("#B2D0C4"),
                Color.parseColor("#4DB09E"),
                Color.parseColor("#20897B"),
                Color.parseColor("#0E664E"),
                Color.parseColor("#D2E4A6"),
                Color.parseColor("#AACE88"),
                Color.parseColor("#A4AF39"),
                Color.parseColor("#6E822B"),
                Color.parseColor("#366231"),
                Color.parseColor("#E4D8C0"),
                Color.parseColor("#D5C391"),
                Color.parseColor("#73462F"),
                Color.parseColor("#3E3129")
        };

        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new FontColorAdapter(activity, mColorList, new FontColorAltClickListener(activity, mColorList)));
    }

    /**
     * Same texture list as setupGradientFonts, here wired to the Alt listeners.
     */
    public static void setupGradientBorders(ProcessActivity activity, TextView gradientText, SeekBar gradientBar, RecyclerView recycler) {
        gradientBar.setMax(500);
        gradientBar.setOnSeekBarChangeListener(new GradientFontAltAlphaListener(activity, gradientText));

        String[] Texturefilenames = new String[0];
        try {
            Texturefilenames = activity.getAssets().list("font_gradiant");
        } catch (IOException e) {
            e.printStackTrace();
        }

        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new FontGradiantAdapter(activity, Texturefilenames, new GradientFontAltClickListener(activity, Texturefilenames)));
    }

    /**
     * Starts one Picasso load per piece. pieceCount is the smaller of the photo count and the area
     * count, so 5 photos on a 4-area layout load only the first 4. Results arrive asynchronously
     * in BitmapTargetCallback, and both bitmap lists are reset before any load starts.
     */
    public static void loadPuzzleBitmaps(ProcessActivity activity) {

        activity.pieceBitmaps = new ArrayList<>();
        activity.filteredBitmaps = new ArrayList<>();

        activity.pieceCount = activity.photoPaths.size() > activity.puzzleLayout.getAreaCount()
                ? activity.puzzleLayout.getAreaCount()
                : activity.photoPaths.size();

        // With no photos pieceCount is 0 and nothing is loaded.
        for (int i = 0; i < activity.pieceCount; i++) {

            BitmapTargetCallback target = new BitmapTargetCallback(activity);
            RequestCreator requestCreator = Picasso.get()
                    .load(StringUtils.createBuilder("file:///").append(activity.photoPaths.get(i)).toString());

            int size = activity.imageSize;
            requestCreator.resize(size, size);
            requestCreator.centerCrop();
            requestCreator.config(Bitmap.Config.RGB_565);
            requestCreator.into(target);
            activity.pendingTargets.add(target);
        }
    }

    /**
     * Shows the per-photo option strip and wires its buttons. The flip and rotate buttons act on
     * puzzleView.selectedPiece and do nothing while no piece is selected.
     */
    public void displayImageOptions() {
        LayoutInflater.from(ProcessActivity.this);

        ImageView img_albumb = (ImageView) findViewById(R.id.img_albumb);
        ImageView img_camera = (ImageView) findViewById(R.id.img_camera);
        ImageView img_filter = (ImageView) findViewById(R.id.img_filter);
        ImageView img_swap = (ImageView) findViewById(R.id.img_swap);
        ImageView img_rotate = (ImageView) findViewById(R.id.img_rotate);
        ImageView img_vertical = (ImageView) findViewById(R.id.img_vertical);
        ImageView img_horizontal = (ImageView) findViewById(R.id.img_horizontal);

        imageOptionsView = (HorizontalScrollView) findViewById(R.id.hard_view);
        // The strip is shown each time this runs. Swap, album and camera hide it after acting,
        // filter hides it only when a bitmap is set, and the flip and rotate buttons leave it
        // visible.
        imageOptionsView.setVisibility(View.VISIBLE);

        img_vertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PuzzleView puzzle = puzzleView;
                PuzzlePiece piece = puzzle.selectedPiece;
                if (piece != null) {
                    piece.area.centerX();
                    piece.area.centerY();
                    // A scale of -1 on the y axis about the area's centre mirrors the piece
                    // vertically in place. record() is then called with the new matrix.
                    piece.matrix.postScale(1.0F, -1.0F, piece.area.centerX(), piece.area.centerY());
                    puzzle.selectedPiece.record();
                    puzzle.invalidate();
                }
            }
        });

        img_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PuzzleView puzzle = puzzleView;
                PuzzlePiece piece = puzzle.selectedPiece;
                if (piece != null) {
                    // Same as the vertical flip, with the scale of -1 on the x axis.
                    piece.matrix.postScale(-1.0F, 1.0F, piece.area.centerX(), piece.area.centerY());
                    puzzle.selectedPiece.record();
                    puzzle.invalidate();
                }
            }
        });

        img_swap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                imageOptionsView.setVisibility(View.GONE);

                View mView = LayoutInflater.from(ProcessActivity.this).inflate(R.layout.dialog_swap, null);
                final Dialog dialog = new Dialog(ProcessActivity.this, R.style.UserDialog);
                dialog.setCancelable(true);

                dialog.setContentView(mView);

                dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Placed near the top, 100 px down, with dimming switched off so the grid stays
                // visible underneath.
                wlp.gravity = Gravity.TOP;
                wlp.y = 100;
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(wlp);

                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // SwapDialogDismissRunnable receives the dialog and runs 2000 ms later.
                new Handler().postDelayed(new SwapDialogDismissRunnable(ProcessActivity.this, dialog), 2000L);
            }
        });

        img_albumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The shared lists are replaced, not cleared, before the gallery starts. The
                // result for request 94 reads the first entry of the new pickedPaths.
                CommonUtils.pickCount = 1;
                CommonUtils.pickedPaths = new ArrayList<>();
                CommonUtils.selected_images_for_collageMaker = new ArrayList<>();

                Activity activity = ProcessActivity.this;
                Intent intent = new Intent(activity, CollageGalleryActivity.class);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 94);

                imageOptionsView.setVisibility(View.GONE);
            }
        });

        img_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // openCamera may start nothing, and the strip is hidden either way.
                openCamera(ProcessActivity.this);
                imageOptionsView.setVisibility(View.GONE);
            }
        });

        img_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // CommonUtils.tempBitmap is set before the check, so after a tap it holds
                // originalBitmap even when that is null.
                CommonUtils.tempBitmap = originalBitmap;
                if (CommonUtils.tempBitmap != null) {
                    textViewLayout.setVisibility(View.GONE);
                    headerLayout.setVisibility(View.GONE);
                    textStylePanel.setVisibility(View.GONE);
                    toolbarLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);

                    layoutPanel.setVisibility(View.GONE);
                    layoutPanel.setVisibility(View.GONE);
                    ProcessActivity.this.colorPanel.setVisibility(View.VISIBLE);

                    // With applyToOriginal true, a tap in the filter list runs ApplyFilterTask on
                    // this one bitmap.
                    applyToOriginal = true;
                    loadFilters(ProcessActivity.this);

                    imageOptionsView.setVisibility(View.GONE);
                }
            }
        });

        img_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PuzzleView puzzle = puzzleView;
                PuzzlePiece piece = puzzle.selectedPiece;
                if (piece != null) {
                    // Rotates the piece 90 degrees about its area's centre. Afterwards the piece
                    // may not cover its area, so the steps below scale it up and then shift it
                    // back.
                    piece.matrix.postRotate(90.0F, piece.area.centerX(), piece.area.centerY());
                    float minScale = MatrixUtils.minCoverScale(piece);
                    // When piece.matrixScale() is below the value from MatrixUtils.minCoverScale, the piece is scaled by
                    // their ratio on both axes about the copied centre point. For example, 1.5
                    // against 1.2 gives a factor of 1.25.
                    if (piece.matrixScale() < minScale) {
                        PointF center = new PointF();
                        center.set(piece.mappedCenter());
                        piece.postScale(minScale / piece.matrixScale(), minScale / piece.matrixScale(), center);
                    }
                    // Undo the piece rotation to check whether the piece still covers its area
                    float rotation = piece.matrixAngle();
                    MatrixUtils.tempMatrix.reset();
                    MatrixUtils.tempMatrix.setRotate(-rotation);
                    // Each corner array holds four x, y pairs, so eight floats.
                    float[] pieceCorners = new float[8];
                    float[] areaCorners = new float[8];
                    piece.matrix.mapPoints(piece.mappedCorners, piece.corners);
                    MatrixUtils.tempMatrix.mapPoints(pieceCorners, piece.mappedCorners);
                    MatrixUtils.tempMatrix.mapPoints(areaCorners, MatrixUtils.corners(piece.area.getAreaRect()));
                    // Both corner sets were turned by minus the piece angle, so their bounding
                    // boxes are axis-aligned and RectF.contains can compare them.
                    if (!MatrixUtils.bounds(pieceCorners).contains(MatrixUtils.bounds(areaCorners))) {
                        MatrixUtils.tempMatrix.reset();
                        MatrixUtils.tempMatrix.setRotate(-piece.matrixAngle());
                        piece.matrix.mapPoints(piece.mappedCorners, piece.corners);
                        float[] mapped = piece.mappedCorners;
                        // The mapped corners are copied so that turning them doesn't change
                        // piece.mappedCorners.
                        float[] unrotatedPiece = Arrays.copyOf(mapped, mapped.length);
                        float[] unrotatedArea = MatrixUtils.corners(piece.area.getAreaRect());
                        MatrixUtils.tempMatrix.mapPoints(unrotatedPiece);
                        MatrixUtils.tempMatrix.mapPoints(unrotatedArea);
                        RectF pieceRect = MatrixUtils.bounds(unrotatedPiece);
                        RectF areaRect = MatrixUtils.bounds(unrotatedArea);
                        // A positive left or top gap means the piece starts inside the area on
                        // that side, and a negative right or bottom gap means it ends inside. Only
                        // those gaps are kept, and all others become 0.
                        float left = pieceRect.left - areaRect.left;
                        float top = pieceRect.top - areaRect.top;
                        float right = pieceRect.right - areaRect.right;
                        float bottom = pieceRect.bottom - areaRect.bottom;
                        float[] offsets = {!(left > 0.0F) ? 0.0F : left, !(top > 0.0F) ? 0.0F : top,
                                !(right < 0.0F) ? 0.0F : right, !(bottom < 0.0F) ? 0.0F : bottom};
                        MatrixUtils.tempMatrix.reset();
                        MatrixUtils.tempMatrix.setRotate(piece.matrixAngle());
                        // The two gap pairs are turned back by the piece angle into screen
                        // directions, and the piece is moved by minus their sum. Example at angle
                        // 0: a piece left edge 10 past the area's left gives offsets[0] = 10 and
                        // dx = -10, closing the gap.
                        MatrixUtils.tempMatrix.mapPoints(offsets);
                        float dx = -(offsets[0] + offsets[2]);
                        float dy = -(offsets[1] + offsets[3]);
                        piece.matrix.postTranslate(dx, dy);
                    }
                    // record() is called only after the scale and shift are done, so it sees the
                    // final matrix.
                    puzzle.selectedPiece.record();
                    puzzle.invalidate();
                }
            }
        });
    }

    /**
     * Filters originalBitmap with the filter at filterIndex for the single piece being edited,
     * then puts the result into that piece and into filteredBitmaps.
     */
    public class ApplyFilterTask extends AsyncTask<Void, Void, Void> {
        public Bitmap filteredBitmap = null;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is shown on the main thread before the background work starts.
            showLoadingDialog();
        }

        @Override
        public Void doInBackground(Void... voids) {

            // Runs off the main thread and reads originalBitmap and filterIndex as they are when
            // it starts.
            Bitmap original = originalBitmap;
            CommonUtils.tempBitmap = original;
            // With no originalBitmap, filteredBitmap stays null, and onPostExecute still writes
            // that null.
            if (original != null) {
                switch (filterIndex) {
                    case 0:
                        // Index 0 means no filter, so the same bitmap object is used.
                        filteredBitmap = original;
                        break;
                    case 1:
                        // Indices 1 to 9 call applyBrightness with rising amounts, 10 to 17
                        // applyColorDepth, 19 to 26 applyShading, 36 to 48 mostly applySaturation,
                        // and 50 to 65 applyTint with colours f1 to f16. Indices 68 to 100 call
                        // applyChannelBoost, stepping the channel argument 1, 2, 3 for each
                        // amount.
                        filteredBitmap = BitmapUtils.applyBrightness(original, 5);
                        break;
                    case 2:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 10);
                        break;
                    case 3:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 15);
                        break;
                    case 4:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 20);
                        break;
                    case 5:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 25);
                        break;
                    case 6:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 30);
                        break;
                    case 7:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 35);
                        break;
                    case 8:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 40);
                        break;
                    case 9:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 50);
                        break;
                    case 10:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 20.0);
                        break;
                    case 11:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 5.0);
                        break;
                    case 12:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 10.0);
                        break;
                    case 13:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 15.0);
                        break;
                    case 14:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 20.0);
                        break;
                    case 15:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 1.0);
                        break;
                    case 16:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 11.0);
                        break;
                    case 17:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 50.0);
                        break;
                    case 18:
                        filteredBitmap = BitmapUtils.applyVignette(original);
                        break;
                    case 19:
                        filteredBitmap = BitmapUtils.applyShading(original, 5);
                        break;
                    case 20:
                        filteredBitmap = BitmapUtils.applyShading(original, 10);
                        break;
                    case 21:
                        filteredBitmap = BitmapUtils.applyShading(original, 15);
                        break;
                    case 22:
                        filteredBitmap = BitmapUtils.applyShading(original, 20);
                        break;
                    case 23:
                        filteredBitmap = BitmapUtils.applyShading(original, 30);
                        break;
                    case 24:
                        filteredBitmap = BitmapUtils.applyShading(original, 40);
                        break;
                    case 25:
                        filteredBitmap = BitmapUtils.applyShading(original, 25);
                        break;
                    case 26:
                        filteredBitmap = BitmapUtils.applyShading(original, 35);
                        break;
                    case 27:
                        filteredBitmap = BitmapUtils.applyGrayscale(original);
                        break;
                    case 28:
                        // Case 28 also stores the noise result in original; the bitmap that
                        // results is the same as assigning filteredBitmap directly.
                        original = BitmapUtils.applyNoise(original);
                        filteredBitmap = original;
                        break;
                    case 29:
                        filteredBitmap = BitmapUtils.applyInvert(original);
                        break;
                    case 30:
                        filteredBitmap = BitmapUtils.applySepia(original);
                        break;
                    case 31:
                        filteredBitmap = BitmapUtils.applyEmboss(original);
                        break;
                    case 32:
                        filteredBitmap = BitmapUtils.applyEngrave(original);
                        break;
                    case 33:
                        filteredBitmap = BitmapUtils.applyColorFilter(original, 150.0, 10.0, 90.0);
                        break;
                    case 34:
                        filteredBitmap = BitmapUtils.applyContrast(original, 50);
                        break;
                    case 35:
                        filteredBitmap = BitmapUtils.applyGamma(original, 5.0, 4.0, 3.0);
                        break;
                    case 36:
                        filteredBitmap = BitmapUtils.applySaturation(original, 10.0F);
                        break;
                    case 37:
                        // getResources is called on the background thread. It only reads a colour
                        // value and touches no views.
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f1));
                        break;
                    case 38:
                        filteredBitmap = BitmapUtils.applySaturation(original, 20.0F);
                        break;
                    case 39:
                        filteredBitmap = BitmapUtils.applySaturation(original, 30.0F);
                        break;
                    case 40:
                        filteredBitmap = BitmapUtils.applySaturation(original, 40.0F);
                        break;
                    case 41:
                        filteredBitmap = BitmapUtils.applySaturation(original, 50.0F);
                        break;
                    case 42:
                        filteredBitmap = BitmapUtils.applySaturation(original, 60.0F);
                        break;
                    case 43:
                        filteredBitmap = BitmapUtils.applySaturation(original, 70.0F);
                        break;
                    case 44:
                        filteredBitmap = BitmapUtils.applySaturation(original, 80.0F);
                        break;
                    case 45:
                        filteredBitmap = BitmapUtils.applySaturation(original, 90.0F);
                        break;
                    case 46:
                        filteredBitmap = BitmapUtils.applySaturation(original, 100.0F);
                        break;
                    case 47:
                        filteredBitmap = BitmapUtils.applyColorFilter(original, 20.0, 80.0, 60.0);
                        break;
                    case 48:
                        filteredBitmap = BitmapUtils.applySaturation(original, 20.0F);
                        break;
                    case 49:
                        filteredBitmap = BitmapUtils.applyColorFilter(original, 20.0, 80.0, 60.0);
                        break;
                    case 50:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f1));
                        break;
                    case 51:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f2));
                        break;
                    case 52:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f3));
                        break;
                    case 53:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f4));
                        break;
                    case 54:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f5));
                        break;
                    case 55:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f6));
                        break;
                    case 56:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f7));
                        break;
                    case 57:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f8));
                        break;
                    case 58:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f9));
                        break;
                    case 59:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f10));
                        break;
                    case 60:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f11));
                        break;
                    case 61:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f12));
                        break;
                    case 62:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f13));
                        break;
                    case 63:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f14));
                        break;
                    case 64:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f15));
                        break;
                    case 65:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f16));
                        break;
                    case 66:
                        filteredBitmap = BitmapUtils.applySharpen(original);
                        break;
                    case 67:
                        filteredBitmap = BitmapUtils.applySmooth(original);
                        break;
                    case 68:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 30.0F);
                        break;
                    case 69:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 30.0F);
                        break;
                    case 70:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 30.0F);
                        break;
                    case 71:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 50.0F);
                        break;
                    case 72:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 50.0F);
                        break;
                    case 73:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 50.0F);
                        break;
                    case 74:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 15.0F);
                        break;
                    case 75:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 15.0F);
                        break;
                    case 76:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 15.0F);
                        break;
                    case 77:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 45.0F);
                        break;
                    case 78:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 45.0F);
                        break;
                    case 79:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 45.0F);
                        break;
                    case 80:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 55.0F);
                        break;
                    case 81:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 55.0F);
                        break;
                    case 82:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 55.0F);
                        break;
                    case 83:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 35.0F);
                        break;
                    case 84:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 35.0F);
                        break;
                    case 85:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 35.0F);
                        break;
                    case 86:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 65.0F);
                        break;
                    case 87:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 65.0F);
                        break;
                    case 88:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 65.0F);
                        break;
                    case 89:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 27.0F);
                        break;
                    case 90:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 27.0F);
                        break;
                    case 91:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 27.0F);
                        break;
                    case 92:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 71.0F);
                        break;
                    case 93:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 71.0F);
                        break;
                    case 94:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 71.0F);
                        break;
                    case 95:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 13.0F);
                        break;
                    case 96:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 13.0F);
                        break;
                    case 97:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 13.0F);
                        break;
                    case 98:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 100.0F);
                        break;
                    case 99:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 100.0F);
                        break;
                    case 100:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 100.0F);
                        break;
                    default:
                        // Any index outside 0 to 100 gives the vignette, the same as case 18.
                        filteredBitmap = BitmapUtils.applyVignette(original);
                        break;
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismisses the loading dialog most recently stored by showLoadingDialog.
            loadingDialog.dismiss();
            // List.set needs filteredBitmaps to have this slot already. The slot is
            // currentPieceIndex % pieceCount; for example, 5 % 4 = 1.
            filteredBitmaps.set(currentPieceIndex % pieceCount, filteredBitmap);
            // replace with a drawable changes the piece being edited. pieceBitmaps keeps the
            // unfiltered bitmap, so the next filter starts from it.
            puzzleView.replace(new BitmapDrawable(puzzleView.getResources(), filteredBitmap));
        }
    }

    /**
     * Filters every piece bitmap with the filter at filterIndex and hands the results to
     * FilterResultRunnable on the main thread.
     */
    public class ApplyFilterListTask extends AsyncTask<Void, Void, Void> {
        public List<Bitmap> results = new ArrayList<>();
        public Bitmap filteredBitmap = null;

        /**
         * FilterResultRunnable receives this task, and this accessor gives it the outer activity.
         */
        public ProcessActivity activity() {
            return ProcessActivity.this;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Both lists are replaced before the work starts, so results from an earlier run don't
            // mix in.
            results = new ArrayList<>();
            filteredBitmaps = new ArrayList<>();
            showLoadingDialog();
        }

        @Override
        public Void doInBackground(Void... voids) {

            // The loop covers pieceBitmaps as it is now, so a bitmap still loading is not
            // included.
            for (int i = 0; i < pieceBitmaps.size(); i++) {

                // i % pieceCount equals i while pieceBitmaps has no more entries than pieceCount.
                // With any entry present, pieceCount must be above zero.
                Bitmap original = pieceBitmaps.get(i % pieceCount);

                // CommonUtils.tempBitmap ends up holding the last piece's unfiltered bitmap.
                CommonUtils.tempBitmap = original;
                // Same index mapping as ApplyFilterTask, so a change to one switch needs the same
                // change in the other.
                switch (filterIndex) {
                    case 0:
                        filteredBitmap = original;
                        break;
                    case 1:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 5);
                        break;
                    case 2:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 10);
                        break;
                    case 3:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 15);
                        break;
                    case 4:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 20);
                        break;
                    case 5:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 25);
                        break;
                    case 6:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 30);
                        break;
                    case 7:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 35);
                        break;
                    case 8:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 40);
                        break;
                    case 9:
                        filteredBitmap = BitmapUtils.applyBrightness(original, 50);
                        break;
                    case 10:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 20.0);
                        break;
                    case 11:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 5.0);
                        break;
                    case 12:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 10.0);
                        break;
                    case 13:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 15.0);
                        break;
                    case 14:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 20.0);
                        break;
                    case 15:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 1.0);
                        break;
                    case 16:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 11.0);
                        break;
                    case 17:
                        filteredBitmap = BitmapUtils.applyColorDepth(original, 50.0);
                        break;
                    case 18:
                        filteredBitmap = BitmapUtils.applyVignette(original);
                        break;
                    case 19:
                        filteredBitmap = BitmapUtils.applyShading(original, 5);
                        break;
                    case 20:
                        filteredBitmap = BitmapUtils.applyShading(original, 10);
                        break;
                    case 21:
                        filteredBitmap = BitmapUtils.applyShading(original, 15);
                        break;
                    case 22:
                        filteredBitmap = BitmapUtils.applyShading(original, 20);
                        break;
                    case 23:
                        filteredBitmap = BitmapUtils.applyShading(original, 30);
                        break;
                    case 24:
                        filteredBitmap = BitmapUtils.applyShading(original, 40);
                        break;
                    case 25:
                        filteredBitmap = BitmapUtils.applyShading(original, 25);
                        break;
                    case 26:
                        filteredBitmap = BitmapUtils.applyShading(original, 35);
                        break;
                    case 27:
                        filteredBitmap = BitmapUtils.applyGrayscale(original);
                        break;
                    case 28:
                        original = BitmapUtils.applyNoise(original);
                        filteredBitmap = original;
                        break;
                    case 29:
                        filteredBitmap = BitmapUtils.applyInvert(original);
                        break;
                    case 30:
                        filteredBitmap = BitmapUtils.applySepia(original);
                        break;
                    case 31:
                        filteredBitmap = BitmapUtils.applyEmboss(original);
                        break;
                    case 32:
                        filteredBitmap = BitmapUtils.applyEngrave(original);
                        break;
                    case 33:
                        filteredBitmap = BitmapUtils.applyColorFilter(original, 150.0, 10.0, 90.0);
                        break;
                    case 34:
                        filteredBitmap = BitmapUtils.applyContrast(original, 50);
                        break;
                    case 35:
                        filteredBitmap = BitmapUtils.applyGamma(original, 5.0, 4.0, 3.0);
                        break;
                    case 36:
                        filteredBitmap = BitmapUtils.applySaturation(original, 10.0F);
                        break;
                    case 37:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f1));
                        break;
                    case 38:
                        filteredBitmap = BitmapUtils.applySaturation(original, 20.0F);
                        break;
                    case 39:
                        filteredBitmap = BitmapUtils.applySaturation(original, 30.0F);
                        break;
                    case 40:
                        filteredBitmap = BitmapUtils.applySaturation(original, 40.0F);
                        break;
                    case 41:
                        filteredBitmap = BitmapUtils.applySaturation(original, 50.0F);
                        break;
                    case 42:
                        filteredBitmap = BitmapUtils.applySaturation(original, 60.0F);
                        break;
                    case 43:
                        filteredBitmap = BitmapUtils.applySaturation(original, 70.0F);
                        break;
                    case 44:
                        filteredBitmap = BitmapUtils.applySaturation(original, 80.0F);
                        break;
                    case 45:
                        filteredBitmap = BitmapUtils.applySaturation(original, 90.0F);
                        break;
                    case 46:
                        filteredBitmap = BitmapUtils.applySaturation(original, 100.0F);
                        break;
                    case 47:
                        filteredBitmap = BitmapUtils.applyColorFilter(original, 20.0, 80.0, 60.0);
                        break;
                    case 48:
                        filteredBitmap = BitmapUtils.applySaturation(original, 20.0F);
                        break;
                    case 49:
                        filteredBitmap = BitmapUtils.applyColorFilter(original, 20.0, 80.0, 60.0);
                        break;
                    case 50:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f1));
                        break;
                    case 51:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f2));
                        break;
                    case 52:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f3));
                        break;
                    case 53:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f4));
                        break;
                    case 54:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f5));
                        break;
                    case 55:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f6));
                        break;
                    case 56:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f7));
                        break;
                    case 57:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f8));
                        break;
                    case 58:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f9));
                        break;
                    case 59:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f10));
                        break;
                    case 60:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f11));
                        break;
                    case 61:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f12));
                        break;
                    case 62:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f13));
                        break;
                    case 63:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f14));
                        break;
                    case 64:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f15));
                        break;
                    case 65:
                        filteredBitmap = BitmapUtils.applyTint(original, getResources().getColor(R.color.f16));
                        break;
                    case 66:
                        filteredBitmap = BitmapUtils.applySharpen(original);
                        break;
                    case 67:
                        filteredBitmap = BitmapUtils.applySmooth(original);
                        break;
                    case 68:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 30.0F);
                        break;
                    case 69:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 30.0F);
                        break;
                    case 70:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 30.0F);
                        break;
                    case 71:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 50.0F);
                        break;
                    case 72:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 50.0F);
                        break;
                    case 73:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 50.0F);
                        break;
                    case 74:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 15.0F);
                        break;
                    case 75:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 15.0F);
                        break;
                    case 76:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 15.0F);
                        break;
                    case 77:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 45.0F);
                        break;
                    case 78:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 45.0F);
                        break;
                    case 79:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 45.0F);
                        break;
                    case 80:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 55.0F);
                        break;
                    case 81:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 55.0F);
                        break;
                    case 82:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 55.0F);
                        break;
                    case 83:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 35.0F);
                        break;
                    case 84:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 35.0F);
                        break;
                    case 85:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 35.0F);
                        break;
                    case 86:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 65.0F);
                        break;
                    case 87:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 65.0F);
                        break;
                    case 88:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 65.0F);
                        break;
                    case 89:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 27.0F);
                        break;
                    case 90:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 27.0F);
                        break;
                    case 91:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 27.0F);
                        break;
                    case 92:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 71.0F);
                        break;
                    case 93:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 71.0F);
                        break;
                    case 94:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 71.0F);
                        break;
                    case 95:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 13.0F);
                        break;
                    case 96:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 13.0F);
                        break;
                    case 97:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 13.0F);
                        break;
                    case 98:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 1, 100.0F);
                        break;
                    case 99:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 2, 100.0F);
                        break;
                    case 100:
                        filteredBitmap = BitmapUtils.applyChannelBoost(original, 3, 100.0F);
                        break;
                    default:
                        filteredBitmap = BitmapUtils.applyVignette(original);
                        break;
                }
                // One result per input, in the same order, so results at position i belongs to
                // pieceBitmaps at position i.
                results.add(filteredBitmap);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();

            // onPostExecute already runs on the main thread, so runOnUiThread runs
            // FilterResultRunnable at once. It is handed this task, whose results field holds the
            // filtered bitmaps.
            runOnUiThread(new FilterResultRunnable(this));
        }
    }
}
