/*
 * Lets the user pick photos for a magazine-style collage: a list of image folders sits above a
 * four-column grid of the chosen folder's images, with a banner ad at the bottom. onCreate calls
 * loadPicFolders, which stores the folders in CommonUtils and picks the first one's path as
 * searchQuery; loadGalleryImages then reads that path to fill the grid. On Done, onClick checks
 * the selection against shared static state. Valid picks go through prepareSelection into
 * PickedImages, then through the showAdThenRun gate, and finally to navigate. navigate either
 * opens MagazinEditActivity or returns RESULT_OK, and it stores a timestamp that the next ad gate
 * compares against.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity;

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
import android.view.Window;
import android.view.WindowManager;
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

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadGalleryMegazinAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadPicAdapter;

import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.BitmapUtils;
import unnamed.MagazineMaskLayout;
import unnamed.StringUtils;
import unnamed.BannerAdListener;
import unnamed.AppNameClickListener;
import unnamed.PicAdapterListener;
import unnamed.GalleryAdapterListener;
import unnamed.MediaListener;
import unnamed.PreferenceHelper;
import unnamed.PickedImages;

/**
 * picAdapter, galleryAdapter and txtSet are static, so they outlive this instance and each new
 * instance of the activity overwrites them. Most other shared data lives in static fields on
 * CommonUtils, MagazineMaskLayout and PickedImages, not in this object.
 */
public class MegazinGalleryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate and used wherever an adapter, toast or gallery query needs a
     * Context.
     */
    public Context context;
    public static LoadPicAdapter picAdapter;
    public LoadGalleryMegazinAdapter.LoadGalleryMegazinAdapterListener galleryAdapterListener;
    public static LoadGalleryMegazinAdapter galleryAdapter;
    public RecyclerView mainRecycler, subRecycler, horizontalRecycler;
    public LoadPicAdapter.LoadDataAdapterListener picAdapterListener;
    public TextView appNameText;
    public TextView txtDone, txtNoImageSelect;
    public static TextView txtSet;
    public RelativeLayout catLayout;
    public RelativeLayout cardLayout;
    public ImageView backButton, upButton;

    /**
     * Filled from the default display in onCreate; only the pixel sizes are kept, in screenWidth
     * and screenHeight.
     */
    public DisplayMetrics displayMetrics;
    public int screenWidth;
    public int screenHeight;
    /**
     * Holds the "mytime" seconds value that navigate writes and showAdThenRun reads to space out
     * interstitials.
     */
    public PreferenceHelper prefs;
    public MediaListener mediaListener;

    /**
     * Decode bounds for the picked photos, computed once in onCreate and passed to
     * BitmapUtils.decodeFile in prepareSelection as height then width.
     */
    public int targetHeight;
    public int targetWidth;

    public boolean isReady = true;

    /**
     * Views are looked up before loadPicFolders runs because it writes to txtNoImageSelect,
     * appNameText and mainRecycler. The click listeners are attached afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_custome_gallery);

        this.prefs = new PreferenceHelper(this);
        this.context = this;
        // The screen stays on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        this.screenHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
        // Integer division truncates the scaled values. On a 1080x1920 screen, targetHeight
        // becomes 1920*1100/1280 = 1650 and targetWidth becomes 1080*710/720 = 1065.
        this.targetHeight = 1100;
        this.targetWidth = 710;
        // scale the 720x1280 reference size to this screen
        this.targetHeight = ((this.screenHeight * this.targetHeight) / 1280);
        this.targetWidth = ((this.screenWidth * this.targetWidth) / 720);
        this.txtDone = (TextView) findViewById(R.id.txt_done);
        this.txtNoImageSelect = (TextView) findViewById(R.id.txt_no_imageSelect);
        this.appNameText = (TextView) findViewById(R.id.txt_app_name);
        this.catLayout = (RelativeLayout) findViewById(R.id.rel_cat);
        this.backButton = (ImageView) findViewById(R.id.img_back);
        this.upButton = (ImageView) findViewById(R.id.img_up);
        this.cardLayout = (RelativeLayout) findViewById(R.id.card_show);
        this.mainRecycler = (RecyclerView) findViewById(R.id.recyclerview_main);
        this.subRecycler = (RecyclerView) findViewById(R.id.recyclerview_sub);
        this.txtSet = (TextView) findViewById(R.id.txt_set);
        this.horizontalRecycler = (RecyclerView) findViewById(R.id.recyclerview_main_horizontal);
        // Taps on the folder title are handled by AppNameClickListener, not by onClick here.
        this.appNameText.setOnClickListener(new AppNameClickListener(this));
        // A failure while loading folders is swallowed, so the screen still opens and the Done and
        // back listeners below are still attached.
        try {
            this.loadPicFolders();
        } catch (Exception ignored) {
        }
        // Both Done and back route to onClick, which dispatches on the view id.
        this.txtDone.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    /**
     * Runs on every resume. It either creates the shared banner or moves the existing one into
     * this screen's bottom container.
     */
    @Override
    public void onResume() {
        super.onResume();


        RelativeLayout adContainerView = findViewById(R.id.relative_bottom_ads);
        // This method only reads isAdShown and never sets it. While the flag is false, each resume
        // builds a new AdView and replaces CommonUtils.adView.
        if (!CommonUtils.isAdShown) {
            CommonUtils.adView = new AdView(this);
            CommonUtils.adView.setAdUnitId(CommonUtils.adUnitId5);

            AdRequest adRequest = new AdRequest.Builder().build();
            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Adaptive banners take their width in dp, so pixels are divided by density. For
            // example, 1080 px at density 2.75 gives 392.7, which is cut to 392.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            CommonUtils.adView.setAdSize(adSize);

            // The view is added to the container before loadAd, and the listener is attached after
            // the request has started.
            adContainerView.addView(CommonUtils.adView);
            CommonUtils.adView.loadAd(adRequest);
            CommonUtils.adView.setAdListener(new BannerAdListener(this));
        } else if (CommonUtils.adView != null) {
            if (CommonUtils.adView.getParent() != null) {
                ((ViewGroup) CommonUtils.adView.getParent()).removeView(CommonUtils.adView);
            }
            adContainerView.addView(CommonUtils.adView);
        }

    }

    /**
     * Fills CommonUtils.imageFolders, shows the first folder's name and count, builds the folder
     * list, and then loads that folder's images into the grid. If there are no folders, only the
     * "no image" text is shown.
     */
    public final void loadPicFolders() {
        try {
            CommonUtils.imageFolders = CommonUtils.getImageFolders(this.context);
        } catch (Exception ignored) {
        }
        try {
            // On an empty folder list, get(0) throws and is ignored, so searchQuery keeps its
            // previous value. The size check below then shows the empty-state text.
            CommonUtils.searchQuery = CommonUtils.imageFolders.get(0).path;
        } catch (Exception ignored) {
        }
        // If imageFolders is still null here, size() throws, and the exception reaches the catch
        // around the call in onCreate.
        if (CommonUtils.imageFolders.size() > 0) {
            this.txtNoImageSelect.setVisibility(View.GONE);
            this.picAdapterListener = new PicAdapterListener(this);
            // The title is the folder name followed by its image count in parentheses, for example
            // Camera(42).
            this.appNameText.setText(StringUtils.createBuilder("").append(CommonUtils.imageFolders.get(0).name).append("(").append(CommonUtils.imageFolders.get(0).count).append(")").toString());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
            this.mainRecycler.setLayoutManager(layoutManager);
            // The folder list receives the whole imageFolders list, and taps in it go to
            // picAdapterListener.
            picAdapter = new LoadPicAdapter(this.context, CommonUtils.imageFolders, this.picAdapterListener);
            this.mainRecycler.setAdapter(picAdapter);

            try {
                // The grid starts on the first folder because searchQuery was set to its path just
                // above.
                loadGalleryImages();
            } catch (Exception ignored) {
            }

        } else {
            this.txtNoImageSelect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the images under CommonUtils.searchQuery and puts a new grid adapter over them. If the
     * query fails, imageList keeps whatever it held before.
     */
    public final void loadGalleryImages() {
        try {
            CommonUtils.imageList = CommonUtils.getImagesByPath(CommonUtils.searchQuery, this.context);
        } catch (Exception ignored) {
        }
        try {
            this.galleryAdapterListener = new GalleryAdapterListener(this);
        } catch (Exception ignored) {
        }
        // A new adapter replaces the old one on each call, which resets the grid's contents and
        // scroll state.
        this.galleryAdapter = new LoadGalleryMegazinAdapter(this.context, CommonUtils.imageList, this.galleryAdapterListener);
        // Four columns, scrolling vertically; a staggered grid lets items of different heights
        // pack together.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        this.subRecycler.setLayoutManager(staggeredGridLayoutManager);
        this.subRecycler.setAdapter(this.galleryAdapter);
    }

    /**
     * Handles only the back image and the Done text. Any other view id falls through to default
     * and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Back first collapses an open folder panel; only a press with the panel hidden
                // leaves the screen. onBackPressed follows the same rule.
                if (this.catLayout.getVisibility() == View.VISIBLE) {
                    this.catLayout.setVisibility(View.GONE);
                    this.upButton.setImageResource(R.drawable.down);
                    return;
                } else {

                    finish();
                    return;
                }
            case R.id.txt_done:
                // For appId "fragi", Done requires a bitmap in the MagazineMaskLayout slot named
                // by CommonUtils.PREFS_KEY ("ivMaskImage" through "ivMaskImage4"). Any other key falls
                // back to checking photo0Bitmap.
                if (CommonUtils.pickerMode.equals("fragi")) {
                    if (CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
                        if (MagazineMaskLayout.photo0Bitmap != null) {
                            // "ReturenSet" goes through the ad gate and then ends in
                            // setResult(RESULT_OK) and finish. No Intent data is attached, so the
                            // caller has to read the picked bitmap from the static
                            // MagazineMaskLayout slots.
                            showAdThenRun(this, "ReturenSet");
                        } else {
                            Toast.makeText(context, "Please Select At List One Image", Toast.LENGTH_SHORT).show();
                        }
                    } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
                        if (MagazineMaskLayout.photo1Bitmap != null) {
                            showAdThenRun(this, "ReturenSet");
                        } else {
                            Toast.makeText(context, "Please Select At List One Image", Toast.LENGTH_SHORT).show();
                        }
                    } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
                        if (MagazineMaskLayout.photo2Bitmap != null) {
                            showAdThenRun(this, "ReturenSet");
                        } else {
                            Toast.makeText(context, "Please Select At List One Image", Toast.LENGTH_SHORT).show();
                        }
                    } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
                        if (MagazineMaskLayout.photo3Bitmap != null) {
                            showAdThenRun(this, "ReturenSet");
                        } else {
                            Toast.makeText(context, "Please Select At List One Image", Toast.LENGTH_SHORT).show();
                        }
                    } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
                        if (MagazineMaskLayout.photo4Bitmap != null) {
                            showAdThenRun(this, "ReturenSet");
                        } else {
                            Toast.makeText(context, "Please Select At List One Image", Toast.LENGTH_SHORT).show();
                        }
                    } else if (MagazineMaskLayout.photo0Bitmap != null) {
                        showAdThenRun(this, "ReturenSet");
                    } else {
                        Toast.makeText(context, "Please Select At List One Image", Toast.LENGTH_SHORT).show();
                    }
                    // one slot from the editor: the multi-photo path below must not run too
                    break;
                }
                // For "mago", the number of selected URIs must equal templatePhotoCount exactly. A
                // templatePhotoCount outside 1 to 5 makes Done do nothing.
                if (CommonUtils.pickerSection.equals("mago")) {
                    if (CommonUtils.pickerSection.equals("mago")) {
                        // If nothing is selected, the toast is shown whatever templatePhotoCount
                        // is.
                        if (CommonUtils.selected_images_for_collageMaker.size() != 0) {
                            if (!CommonUtils.pickerSection.equals("mago")) {
                                break;
                            } else if (CommonUtils.templatePhotoCount == 1) {
                                if (CommonUtils.selected_images_for_collageMaker.size() != 1) {
                                    Toast.makeText(context, "please select at list one image", Toast.LENGTH_SHORT).show();
                                    break;
                                } else {
                                    this.prepareSelection();
                                    return;
                                }
                            } else if (CommonUtils.templatePhotoCount == 2) {
                                if (CommonUtils.selected_images_for_collageMaker.size() != 2) {
                                    Toast.makeText(context, "please select two image", Toast.LENGTH_SHORT).show();
                                    break;
                                } else {
                                    this.prepareSelection();
                                    return;
                                }
                            } else if (CommonUtils.templatePhotoCount == 3) {
                                if (CommonUtils.selected_images_for_collageMaker.size() != 3) {
                                    Toast.makeText(context, "please select three image", Toast.LENGTH_SHORT).show();
                                    break;
                                } else {
                                    this.prepareSelection();
                                    return;
                                }
                            } else if (CommonUtils.templatePhotoCount == 4) {
                                if (CommonUtils.selected_images_for_collageMaker.size() != 4) {
                                    Toast.makeText(context, "please select four image", Toast.LENGTH_SHORT).show();
                                    break;
                                } else {
                                    this.prepareSelection();
                                    return;
                                }
                            } else if (CommonUtils.templatePhotoCount != 5) {
                                break;
                            } else {
                                if (CommonUtils.selected_images_for_collageMaker.size() != 5) {
                                    Toast.makeText(context, "please select five image", Toast.LENGTH_SHORT).show();
                                    break;
                                } else {
                                    this.prepareSelection();
                                    return;
                                }
                            }
                        } else {
                            Toast.makeText(context, "please select at list one image", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
                // If pickerMode is not "fragi" and pickerSection is not "mago", Done has no
                // effect.
                break;
            default:
                break;
        }

    }

    /**
     * Each of the four helpers starts an animation from res/anim and sets the final visibility at
     * the same moment. BottomUp and TopDown show the view; BottomDown and TopUp hide it.
     */
    public void BottomUp(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_up));
        view.setVisibility(View.VISIBLE);
    }

    public void BottomDown(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down));
        view.setVisibility(View.GONE);
    }

    public void TopDown(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.top_down));
        view.setVisibility(View.VISIBLE);
    }

    public void TopUp(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.top_up));
        view.setVisibility(View.GONE);
    }

    /**
     * Runs once the ad gate has been passed, whether or not an ad was actually shown.
     */
    public final void navigate(String target) {
        //save time to prefs
        int timeNow = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // The stored time marks the start of the next ad interval. The interval is therefore
        // counted from the last navigation, not from the last ad seen.
        this.prefs.putInt("mytime", timeNow);

        // "magazinPass" opens the editor and leaves this activity on the back stack; "ReturenSet"
        // ends it. Any other string only updates the stored time.
        if (target.equals("magazinPass")) {
            startActivity(new Intent(this.context, MagazinEditActivity.class));
        } else if (target.equals("ReturenSet")) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Copies the selected URIs and their decoded bitmaps into PickedImages slots 0 to 4, then
     * sends the user through the ad gate to the editor. Outside "mago", the target stays
     * "ReturenSet".
     */
    public final void prepareSelection() {
        //check which screen to store/navigate
        String target = "ReturenSet";
        if (CommonUtils.pickerSection.equals("mago")) {
            if (CommonUtils.selected_images_for_collageMaker != null) {

                // Each URI's string form is used directly as a file path, so entries in selected_images_for_collageMaker
                // must be plain paths. Index 0 is read unconditionally; onClick calls this only
                // after selected_images_for_collageMaker.size() equals a templatePhotoCount of 1 to 5.
                PickedImages.pickedImage0 = CommonUtils.selected_images_for_collageMaker.get(0);
                String stringPathFirst = CommonUtils.selected_images_for_collageMaker.get(0).toString();
                // Decoding is synchronous and happens inside the click handler on the main thread,
                // before any ad logic starts.
                PickedImages.pickedBitmap0 = BitmapUtils.decodeFile(new File(stringPathFirst), this.targetHeight, this.targetWidth);
                PickedImages.pickedBitmap0 = BitmapUtils.rotateBitmap(PickedImages.pickedBitmap0, 0);


                // Each later slot is filled only when the list is long enough; with three picks,
                // slots 0 to 2 are set. Slots past the list size are not touched here, so they
                // keep whatever an earlier run stored.
                if (CommonUtils.selected_images_for_collageMaker.size() > 1) {
                    PickedImages.pickedImage1 = CommonUtils.selected_images_for_collageMaker.get(1);
                    String stringPathSecond = PickedImages.pickedImage1.toString();
                    PickedImages.pickedBitmap1 = BitmapUtils.decodeFile(new File(stringPathSecond), this.targetHeight, this.targetWidth);


                    if (CommonUtils.selected_images_for_collageMaker.size() > 2) {
                        PickedImages.pickedImage2 = CommonUtils.selected_images_for_collageMaker.get(2);
                        String stringPathThird = PickedImages.pickedImage2.toString();
                        PickedImages.pickedBitmap2 = BitmapUtils.decodeFile(new File(stringPathThird), this.targetHeight, this.targetWidth);

                        if (CommonUtils.selected_images_for_collageMaker.size() > 3) {
                            PickedImages.pickedImage3 = CommonUtils.selected_images_for_collageMaker.get(3);
                            String stringPathFourth = PickedImages.pickedImage3.toString();
                            PickedImages.pickedBitmap3 = BitmapUtils.decodeFile(new File(stringPathFourth), this.targetHeight, this.targetWidth);


                            /* five image*/
                            if (CommonUtils.selected_images_for_collageMaker.size() > 4) {
                                PickedImages.pickedImage4 = CommonUtils.selected_images_for_collageMaker.get(4);
                                String stringPathFifth = PickedImages.pickedImage4.toString();
                                PickedImages.pickedBitmap4 = BitmapUtils.decodeFile(new File(stringPathFifth), this.targetHeight, this.targetWidth);
                            }
                        }
                    }
                }
            }

            // The editor is chosen as the target under "mago" even when the selection list is null
            // and no slot was filled.
            target = "magazinPass";

        }

        // Passes this activity as both the ad context and the object whose navigate runs
        // afterwards.
        showAdThenRun(this, target);
    }

    /**
     * There are three outcomes. Offline, only a toast is shown and no navigation happens. If ads
     * are off or the interval has not passed, the method navigates at once. Otherwise a blocking
     * progress dialog stays up while an interstitial loads, and navigation follows the ad's close,
     * a load failure, or a load that arrives after the screen has stopped.
     */
    public void showAdThenRun(final BaseActivity activity, final String navigateActivity) {
        if (CommonUtils.isNetworkConnected(activity)) {
            //load inters ad
            if (CommonUtils.isAdEnabled) {
                // Time is in whole seconds since the epoch, the same unit navigate() stores under
                // "mytime". If fewer than CommonUtils.adInterval have passed, the ad is
                // skipped. For example, with an interval of 60, navigating at 1000 and again at
                // 1030 gives 30 < 60, so no ad is shown.
                int now = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                int then = prefs.getInt("mytime");
                if (now - then < CommonUtils.adInterval) {
                    //just start new activity without showing ad
                    navigate(navigateActivity);
                    return;
                }
            } else {
                // With ads disabled, the network check above still applies, so an offline user
                // cannot continue even without ads.
                navigate(navigateActivity);
                return;
            }

            // The dialog cannot be cancelled by the user; only onAdLoaded or onAdFailedToLoad
            // dismisses it.
            final Dialog dialog = new Dialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.dialog_ad, null, false);
            ImageView progressImage = view.findViewById(R.id.google_progress);
            Glide.with(activity).load(R.drawable.progress_bar).into(progressImage);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.show();
            Window window = dialog.getWindow();
            // A transparent window background leaves only the inflated layout with its
            // Glide-loaded progress image visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            AdRequest adRequest = new AdRequest.Builder().build();
            final InterstitialAd interstitialAd = new InterstitialAd(activity);
            // The interstitial uses adUnitId2, while the banner in onResume uses adUnitId5.
            interstitialAd.setAdUnitId(CommonUtils.adUnitId2);
            interstitialAd.loadAd(adRequest);
            //google ad listener
            interstitialAd.setAdListener(new AdListener() {
                // Runs when the ad has loaded. It closes the dialog, then shows the ad or, if the
                // screen is no longer started, navigates straight away.
                @Override
                public void onAdLoaded() {
                    dialog.dismiss();

                    // The interstitial is shown only while this activity is at least STARTED, so
                    // an ad that finishes loading after the user has left the screen is not put on
                    // top of whatever is in front. Navigation then goes ahead without it.
                    boolean isAtLeastStarted = MegazinGalleryActivity.this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                    if (isAtLeastStarted) {
                        interstitialAd.show();
                    } else {
                        runAction(MegazinGalleryActivity.this, navigateActivity);
                    }
                }

                // Opening, clicking and leaving the app through the ad trigger nothing. Navigation
                // waits for onAdClosed.
                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdClosed() {
                    runAction(MegazinGalleryActivity.this, navigateActivity);
                }

                // On a failed load, the dialog is closed before navigating, so it does not remain
                // on a finished activity.
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    dialog.dismiss();

                    runAction(MegazinGalleryActivity.this, navigateActivity);
                }

                @Override
                public void onAdLeftApplication() {

                }
            });

        } else {
            // The user stays on this screen, and the selection is kept so Done can be tried again.
            Toast.makeText(activity, "Please connect to internet connection...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A static form of navigate that takes the activity explicitly. The ad callbacks call it with
     * MegazinGalleryActivity.this.
     */
    public static void runAction(final MegazinGalleryActivity thisActivity, String navigateActivity) {
        thisActivity.navigate(navigateActivity);
    }

    /**
     * Follows the same panel-first rule as the back image. Unlike that path, leaving from here
     * also clears the shared selection lists.
     */
    @Override
    public void onBackPressed() {
        if (this.catLayout.getVisibility() == View.VISIBLE) {
            this.catLayout.setVisibility(View.GONE);
            this.upButton.setImageResource(R.drawable.down);
        } else {
            // On the UI thread, the Runnable runs immediately, so the no-argument Handler is bound
            // to the main looper and the 100 ms delay applies to the clearing and finishing.
            runOnUiThread(new Runnable() {
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // New lists are assigned instead of clearing the old ones, so any code
                            // still holding the previous list objects keeps their contents.
                            CommonUtils.selected_images_for_collageMaker = new ArrayList<>();
                            CommonUtils.selected_Urilist = new ArrayList<>();
                            MegazinGalleryActivity.this.finish();
                        }
                    }, 100);
                }
            });

        }
    }

}
