/*
 * Picks images for a collage from device folders and passes the selection on once the required
 * count is reached. onCreate reads the type, piece_size and theme_id extras and fills two lists:
 * the folder list from CommonUtils.getImageFolders and a four-column grid of the first folder's
 * images. Selection state lives in static CommonUtils fields such as pickedPaths, pickCount,
 * mPosition and pickerSection, and in the static adapters and count text. The click listener
 * classes reach the activity through these statics and through the instance passed to them. Done
 * takes the path onClick, then showInterstitialAd, then proceedToProcess; the last one re-checks
 * the count and either starts ProcessActivity with the three extras or returns RESULT_OK. onResume
 * attaches a banner shared with other screens through CommonUtils.adView.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadGalleryAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadPicAdapter;

import unnamed.AlbumToggleClickListener;
import unnamed.BaseActivity;
import unnamed.BannerAdListener;
import unnamed.CommonUtils;
import unnamed.CollageImageClickListener;
import unnamed.PicItemClickListener;
import unnamed.PieceSelector;
import unnamed.PreferenceHelper;
import unnamed.ShowSelectEightImagesToast;
import unnamed.ShowSelectFiveImagesToast;
import unnamed.ShowSelectImagesToast;
import unnamed.ShowSelectNineImagesToast;
import unnamed.ShowSelectOneImageToast;
import unnamed.ShowSelectSevenImagesToast;
import unnamed.ShowSelectSixImagesToast;
import unnamed.ShowSelectThreeImagesToast;
import unnamed.ShowSelectTwoImagesToast;

/**
 * Lets the user pick images from device folders for a collage. Done accepts the selection only
 * when its size equals CommonUtils.pickCount (1 to 9). It then either opens ProcessActivity,
 * possibly after an interstitial, or returns RESULT_OK to the caller.
 */
public class CollageGalleryActivity extends BaseActivity implements View.OnClickListener {


    public PreferenceHelper prefs;
    /**
     * Extras from the launching intent, each defaulting to 0; proceedToProcess forwards them
     * unchanged to ProcessActivity.
     */
    public int themeId, pieceType, pieceSize;
    /**
     * Static, so it can be reached without an instance; it holds the view of the most recently
     * created instance.
     */
    public static TextView selectedCountText;
    public TextView doneText, noImageText, titleText;
    public RelativeLayout catLayout, cardLayout;
    public ImageView backImage, upImage;
    public RecyclerView horizontalRecycler, mainRecycler, subRecycler;
    public LoadPicAdapter.LoadDataAdapterListener picListener;
    public LoadGalleryAdapter.LoadGalleryAdapterListener galleryListener;
    /**
     * Static adapters, reassigned each time the folder list or the image grid is rebuilt.
     */
    public static LoadPicAdapter picAdapter;
    public PieceSelector pieceSelector;
    public static LoadGalleryAdapter galleryAdapter;
    public Context context;
    public boolean ready = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_custome_gallery);
        prefs = new PreferenceHelper(this);
        pieceType = getIntent().getIntExtra("type", 0);
        pieceSize = getIntent().getIntExtra("piece_size", 0);
        themeId = getIntent().getIntExtra("theme_id", 0);
        context = CollageGalleryActivity.this;
        doneText = findViewById(R.id.txt_done);
        noImageText = findViewById(R.id.txt_no_imageSelect);
        titleText = findViewById(R.id.txt_app_name);
        catLayout = findViewById(R.id.rel_cat);
        backImage = findViewById(R.id.img_back);
        upImage = findViewById(R.id.img_up);
        cardLayout = findViewById(R.id.card_show);
        mainRecycler = findViewById(R.id.recyclerview_main);
        subRecycler = findViewById(R.id.recyclerview_sub);
        selectedCountText = findViewById(R.id.txt_set);

        horizontalRecycler = findViewById(R.id.recyclerview_main_horizontal);
        titleText.setOnClickListener(new AlbumToggleClickListener(this));
        try {
            // Any exception from loading is ignored; the click listeners below are still attached.
            loadPictures();
        } catch (Exception e) {
        }
        doneText.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    public final void loadPictures() {

        try {
            // A failure here is ignored and leaves CommonUtils.imageFolders with the value it
            // already had.
            CommonUtils.imageFolders = CommonUtils.getImageFolders(context);
        } catch (Exception e) {

        }

        try {
            // The first folder's path becomes the query for the image grid; with an empty list,
            // get(0) throws, the exception is ignored and the previous query is kept.
            CommonUtils.searchQuery = CommonUtils.imageFolders.get(0).path;
        } catch (Exception e) {

        }

        // Shows the folder list when at least one folder exists, otherwise only the no-image text;
        // the grid is loaded only in the first case.
        if (CommonUtils.imageFolders.size() > 0) {
            noImageText.setVisibility(View.GONE);
            picListener = new PicItemClickListener(this);
            // Title format is name(count); for example, a folder named Pics holding 42 images
            // gives "Pics(42)".
            titleText.setText("" + CommonUtils.imageFolders.get(0).name + "(" + CommonUtils.imageFolders.get(0).count + ")");
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(context);
            mainRecycler.setLayoutManager(layoutManager);
            picAdapter = new LoadPicAdapter(context, CommonUtils.imageFolders, picListener);
            mainRecycler.setAdapter(picAdapter);
            try {
                loadGalleryImages();
            } catch (Exception e) {

            }
        } else {
            noImageText.setVisibility(View.VISIBLE);
        }
    }

    public final void loadGalleryImages() {
        try {
            // Lists the images under CommonUtils.searchQuery; on failure the previous
            // CommonUtils.imageList stays in place and is shown.
            CommonUtils.imageList = CommonUtils.getImagesByPath(CommonUtils.searchQuery, context);
        } catch (Exception e) {

        }

        try {

            galleryListener = new CollageImageClickListener(this);
        } catch (Exception e) {

        }
        galleryAdapter = new LoadGalleryAdapter(context, CommonUtils.imageList, galleryListener);
        // Four columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        subRecycler.setLayoutManager(staggeredGridLayoutManager);
        subRecycler.setAdapter(galleryAdapter);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_back:
                // When the folder panel is open, back only closes it and turns the arrow icon to
                // down; the activity finishes only when the panel is already closed. Unlike
                // onBackPressed, this path does not reset pickedPaths.
                if (catLayout.getVisibility() == View.VISIBLE) {
                    catLayout.setVisibility(View.GONE);
                    upImage.setImageResource(R.drawable.down);

                } else {
                    finish();
                }
                break;
            case R.id.txt_done:
                // Each case accepts the selection only when pickedPaths.size() equals pickCount
                // exactly; otherwise a count-specific toast is posted. A pickCount outside 1 to 9
                // hits default, and Done does nothing.
                switch (CommonUtils.pickCount) {
                    case 1:
                        if (CommonUtils.pickedPaths.size() == 1) {
                            // Count 1 skips the gallery/Collage check and always goes through the
                            // interstitial flow, whose proceedToProcess case 1 returns RESULT_OK
                            // rather than opening ProcessActivity.
                            showInterstitialAd(this);

                        } else {
                            runOnUiThread(new ShowSelectOneImageToast(this));

                        }
                        break;
                    case 2:
                        if (CommonUtils.pickedPaths.size() == 2) {
                            // The interstitial, and later ProcessActivity, are used only when the
                            // picker came from "gallery" in the "Collage" section; any other
                            // caller gets RESULT_OK at once, with no ad.
                            if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                                showInterstitialAd(this);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            runOnUiThread(new ShowSelectTwoImagesToast(this));
                        }
                        break;
                    case 3:
                        if (CommonUtils.pickedPaths.size() == 3) {
                            if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                                showInterstitialAd(this);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            runOnUiThread(new ShowSelectThreeImagesToast(this));
                        }
                        break;
                    case 4:
                        if (CommonUtils.pickedPaths.size() == 4) {
                            if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                                showInterstitialAd(this);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            runOnUiThread(new ShowSelectImagesToast(this));
                        }
                        break;
                    case 5:
                        if (CommonUtils.pickedPaths.size() == 5) {
                            if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                                showInterstitialAd(this);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            runOnUiThread(new ShowSelectFiveImagesToast(this));
                        }
                        break;
                    case 6:
                        if (CommonUtils.pickedPaths.size() == 6) {
                            if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                                showInterstitialAd(this);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            runOnUiThread(new ShowSelectSixImagesToast(this));
                        }
                        break;
                    case 7:
                        if (CommonUtils.pickedPaths.size() == 7) {
                            if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                                showInterstitialAd(this);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            runOnUiThread(new ShowSelectSevenImagesToast(this));
                        }
                        break;
                    case 8:
                        if (CommonUtils.pickedPaths.size() == 8) {
                            if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                                showInterstitialAd(this);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            runOnUiThread(new ShowSelectEightImagesToast(this));
                        }
                        break;
                    case 9:
                        if (CommonUtils.pickedPaths.size() == 9) {
                            if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                                showInterstitialAd(this);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            runOnUiThread(new ShowSelectNineImagesToast(this));
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        RelativeLayout adLayout = findViewById(R.id.relative_bottom_ads);

        // When the shared banner has already been shown, it is moved here instead of being
        // recreated. A View can have only one parent, so it is detached from its previous
        // container first. If isAdShown is true but adView is null, no banner is added.
        if (CommonUtils.isAdShown) {
            if (CommonUtils.adView != null) {

                if (CommonUtils.adView.getParent() != null) {
                    ((ViewGroup) CommonUtils.adView.getParent()).removeView(CommonUtils.adView);
                }
                adLayout.addView(CommonUtils.adView);
            }
        } else {
            // Otherwise a new shared banner is created and stored in CommonUtils for later
            // screens. A banner from an earlier resume that never loaded is taken out first.
            adLayout.removeAllViews();
            CommonUtils.adView = new AdView(this);
            CommonUtils.adView.setAdUnitId(CommonUtils.adUnitId5);
            AdRequest adRequest = new AdRequest.Builder().build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float adWidthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the screen width from pixels to dp for the adaptive size; for example, 1080
            // px at density 2.75 gives 392 dp after the int cast.
            int adWidth = (int) (adWidthPixels / density);
            // The banner height is chosen by the ads library for this width in the current
            // orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            CommonUtils.adView.setAdSize(adSize);
            adLayout.addView(CommonUtils.adView);
            CommonUtils.adView.loadAd(adRequest);
            CommonUtils.adView.setAdListener(new BannerAdListener(this));

        }
    }


    /**
     * Starts the top_up animation and then sets the view GONE; the visibility change is applied at
     * once, not when the animation ends.
     */
    public void TopUp(View view) {

        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.top_up);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    /**
     * Starts the top_down animation and makes the view VISIBLE right away.
     */
    public void TopDown(View view) {

        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.top_down);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the view with the bottom_up animation.
     */
    public void BottomUp(View view) {

        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.bottom_up);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the bottom_down animation and sets the view GONE at once.
     */
    public void BottomDown(View view) {

        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.bottom_down);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }
    /**
     * Final step of the Done flow, reached from the ad callbacks or directly from
     * showInterstitialAd when no ad is shown. It repeats the count check from onClick because
     * pickedPaths is static and is read again at this point. For counts 2 to 9 with
     * gallery/Collage it starts ProcessActivity without finishing, so this screen stays
     * underneath; every other match returns RESULT_OK and finishes. On a mismatch the toast shows
     * "Please Select N Images", with N taken from pickCount.
     */
    public void proceedToProcess() {

        switch (CommonUtils.pickCount) {
            case 1:
                // Count 1 never opens ProcessActivity from here, whatever mPosition and
                // pickerSection hold.
                if (CommonUtils.pickedPaths.size() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "Please Select " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                    });
                }
                break;
            case 2:
                if (CommonUtils.pickedPaths.size() == 2) {
                    if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                        Intent intent = new Intent(context, ProcessActivity.class);
                        intent.putExtra("type", pieceType);
                        intent.putExtra("piece_size", pieceSize);
                        intent.putExtra("theme_id", themeId);
                        startActivity(intent);

                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "Please Select " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                    });
                }
                break;
            case 3:
                if (CommonUtils.pickedPaths.size() == 3) {
                    if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                        Intent intent = new Intent(context, ProcessActivity.class);
                        intent.putExtra("type", pieceType);
                        intent.putExtra("piece_size", pieceSize);
                        intent.putExtra("theme_id", themeId);
                        startActivity(intent);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "Please Select " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                    });
                }
                break;
            case 4:
                if (CommonUtils.pickedPaths.size() == 4) {
                    if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                        Intent intent = new Intent(context, ProcessActivity.class);
                        intent.putExtra("type", pieceType);
                        intent.putExtra("piece_size", pieceSize);
                        intent.putExtra("theme_id", themeId);
                        startActivity(intent);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "Please Select " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                    });
                }
                break;
            case 5:
                if (CommonUtils.pickedPaths.size() == 5) {
                    if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                        Intent intent = new Intent(context, ProcessActivity.class);
                        intent.putExtra("type", pieceType);
                        intent.putExtra("piece_size", pieceSize);
                        intent.putExtra("theme_id", themeId);
                        startActivity(intent);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "Please Select " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    });
                }
                break;
            case 6:
                if (CommonUtils.pickedPaths.size() == 6) {
                    if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                        Intent intent = new Intent(context, ProcessActivity.class);
                        intent.putExtra("type", pieceType);
                        intent.putExtra("piece_size", pieceSize);
                        intent.putExtra("theme_id", themeId);
                        startActivity(intent);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "Please Select " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                    });
                }
                break;
            case 7:
                if (CommonUtils.pickedPaths.size() == 7) {
                    if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                        Intent intent = new Intent(context, ProcessActivity.class);
                        intent.putExtra("type", pieceType);
                        intent.putExtra("piece_size", pieceSize);
                        intent.putExtra("theme_id", themeId);
                        startActivity(intent);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "Please Select " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                    });
                }
                break;
            case 8:
                if (CommonUtils.pickedPaths.size() == 8) {
                    if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                        Intent intent = new Intent(context, ProcessActivity.class);
                        intent.putExtra("type", pieceType);
                        intent.putExtra("piece_size", pieceSize);
                        intent.putExtra("theme_id", themeId);
                        startActivity(intent);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "Please Select " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                    });
                }
                break;
            case 9:
                if (CommonUtils.pickedPaths.size() == 9) {
                    if (CommonUtils.mPosition.equals("gallery") && CommonUtils.pickerSection.equals("Collage")) {
                        Intent intent = new Intent(context, ProcessActivity.class);
                        intent.putExtra("type", pieceType);
                        intent.putExtra("piece_size", pieceSize);
                        intent.putExtra("theme_id", themeId);
                        startActivity(intent);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(context, "Please Select " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Without a network connection only a toast is shown and the flow stops, so the selection
     * stays on screen. With ads disabled, or before the interval has passed, it goes straight to
     * proceedToProcess; otherwise it loads an interstitial behind a non-cancelable progress
     * dialog.
     */
    public void showInterstitialAd(final BaseActivity activity) {

        if (CommonUtils.isNetworkConnected(activity)) {
            if (CommonUtils.isAdEnabled) {
                // Both times are whole seconds since the epoch.
                int currentTime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                int previousTime = prefs.getInt("mytime");
                // Example: with adInterval 30 and a stored time of 1000, a current time of 1025
                // gives 25, so no ad is shown; from 1030 on, an ad is requested.
                if (currentTime - previousTime >= CommonUtils.adInterval) {

                    final Dialog dialog = new Dialog(activity);
                    View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_ad, null);
                    ImageView imageView = mView.findViewById(R.id.google_progress);
                    // Glide loads the progress_bar drawable into the dialog's image view as the
                    // waiting indicator.
                    Glide.with(activity).load(R.drawable.progress_bar).into(imageView);
                    dialog.setContentView(mView);
                    // Non-cancelable, so the user cannot dismiss the wait; only the load and fail
                    // callbacks dismiss it.
                    dialog.setCancelable(false);
                    dialog.show();
                    // The window background is made transparent so only the inflated layout shows
                    // around the progress image.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final InterstitialAd interstitialAd = new InterstitialAd(activity);
                    interstitialAd.setAdUnitId(CommonUtils.adUnitId2);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Code to be executed when an ad finishes loading.
                            dialog.dismiss();
                            // The ad is shown only when the lifecycle state is at least STARTED.
                            // Otherwise it moves on without the ad.
                            boolean isResumed = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                            if (isResumed) {
                                interstitialAd.show();
                            } else {
                                proceedToProcess();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Code to be executed when an ad request fails.
                            super.onAdFailedToLoad(adError);
                            // The dialog is dismissed before moving on, so a failed load still
                            // continues to the next screen or result.
                            dialog.dismiss();
                            proceedToProcess();
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdClosed() {
                            // Code to be executed when the interstitial ad is closed. The time is
                            // stored so the next ad waits for the interval.
                            prefs.putInt("mytime", (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                            // The stored time is updated only when the ad closes, so a failed load
                            // or a skipped show does not restart the interval.
                            proceedToProcess();
                        }
                        @Override
                        public void onAdClicked() {
                        }
                    });
                } else {
                    proceedToProcess();
                }
            } else {
                proceedToProcess();
            }
        } else {
            Toast.makeText(context, "Please connect to internet connection...", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {

        // Matches the toolbar back button: an open folder panel is closed first.
        if (catLayout.getVisibility() == View.VISIBLE) {
            catLayout.setVisibility(View.GONE);
            upImage.setImageResource(R.drawable.down);

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After a 100 ms delay, pickedPaths is replaced with an empty list and the
                    // activity finishes, so the next picker starts with no selection. The Handler
                    // is created on the UI thread, so the delayed runnable also runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            CommonUtils.pickedPaths = new ArrayList<>();
                            finish();
                        }

                    }, 100);
                }
            });
        }
    }
}
