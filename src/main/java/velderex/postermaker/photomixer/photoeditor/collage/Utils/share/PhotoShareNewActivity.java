/*
 * Shows a just-saved image and lets the user share it to a chosen app, share it through the system
 * chooser, or delete it, with ads mixed in. onCreate wires the views and copies the saved path
 * into CommonUtils.datapath, which onClick reads on every tap. Both share paths re-decode that
 * file, write it as a new JPEG MediaStore entry and send that entry's URI in an ACTION_SEND
 * intent. Deleting and pressing back go through showAdThenContinue, which may show an interstitial
 * before calling exitAfterAd. The 'mytime' value that exitAfterAd stores in timeStore is what
 * showAdThenContinue later compares with CommonUtils.adInterval. onResume renders a native ad, or
 * a fallback banner, into the frame each time the screen returns.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.joooonho.SelectableRoundedImageView;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

import unnamed.AdBannerItem;
import unnamed.AdClickListener;
import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.BaseAdActivity;
import unnamed.CommonUtils;
import unnamed.HomeClickListener;
import unnamed.ImageClickListener;
import unnamed.PreferenceHelper;
import unnamed.RateDialog;
import unnamed.StringUtils;

public class PhotoShareNewActivity extends BaseAdActivity implements View.OnClickListener {
    /**
     * Activity reference used for toasts and Glide; set in onCreate before any click handler can
     * read it.
     */
    public Context context;

    public ImageView backImage;

    public ImageView previewImage;

    public SelectableRoundedImageView mainImage;

    /**
     * Its visibility decides what back does: while it is visible, back hides it instead of leaving
     * the screen.
     */
    public RelativeLayout overlayLayout;
    public TextView nameText;

    public LinearLayout linearViews;

    public LinearLayout facebookButton;

    public LinearLayout instagramButton;

    public LinearLayout whatsappButton;

    public LinearLayout twitterButton;

    public LinearLayout otherButton;

    public LinearLayout deleteButton;

    /**
     * Set as a side effect of each install check in onClick, because the assignment inside the if
     * condition also yields the value being tested.
     */
    public boolean appInstalled;
    /**
     * Holds 'mytime', the epoch second written on each exitAfterAd call, which showAdThenContinue
     * uses to space interstitials.
     */
    public PreferenceHelper timeStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_share_new);
        // Created before any listener is attached, because exitAfterAd and showAdThenContinue both
        // read and write through it.
        timeStore = new PreferenceHelper(this);
        context = PhotoShareNewActivity.this;
        mainImage = findViewById(R.id.img_view);
        previewImage = findViewById(R.id.img_views);
        nameText = findViewById(R.id.txt_name);
        linearViews = findViewById(R.id.linear_views);
        backImage = findViewById(R.id.img_back);
        overlayLayout = findViewById(R.id.img_views_views);
        backImage.setOnClickListener(new BackClickListener(this));
        mainImage.setOnClickListener(new ImageClickListener(this));
        findViewById(R.id.img_home).setOnClickListener(new HomeClickListener(this));
        // The label is built from savedImagePath, so the user sees where the image was written.
        nameText.setText("(save to: " + CommonUtils.savedImagePath + ")");

        // The rating prompt appears each time this screen is created until "RateAllow" in the
        // "RatingApps" preferences is true; a missing key counts as false.
        SharedPreferences preferences = getSharedPreferences("RatingApps", Context.MODE_PRIVATE);
        preferences.edit();
        if (!preferences.getBoolean("RateAllow", false)) {
            new RateDialog(this).show();
        }
        try {
            BitmapFactory.decodeFile(CommonUtils.datapath);
            // Glide loads asynchronously and shows the placeholder drawable until the saved image
            // is ready.
            Glide
                    .with(context)
                    .load(CommonUtils.savedImagePath)
                    .placeholder(R.drawable.velderex2)
                    .into(mainImage);

            // From here on, share and delete act on the file at savedImagePath. If the load above
            // throws, dataPath keeps its earlier value.
            CommonUtils.datapath = CommonUtils.savedImagePath;

        } catch (Exception e) {
            // The exception is swallowed, so the buttons below are still wired even if loading
            // fails.
            e.getMessage();
        }
        facebookButton = findViewById(R.id.save_as_facebook);

        instagramButton = findViewById(R.id.save_as_instagram);

        twitterButton = findViewById(R.id.save_as_twitter);

        otherButton = findViewById(R.id.save_as_other);

        whatsappButton = findViewById(R.id.save_as_wp);

        deleteButton = findViewById(R.id.delate);


        // All six buttons share this activity's onClick, which dispatches on the view id.
        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        otherButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read at tap time rather than at creation, so each action uses whatever
        // CommonUtils.datapath holds now.
        String dataPath = CommonUtils.datapath;
        switch (v.getId()) {
            // Deletion proceeds only when the file exists and the delete call reports success;
            // otherwise the tap shows nothing. After a success the ad flow gets this view, whose
            // id R.id.delate makes exitAfterAd finish the screen.
            case R.id.delate:
                File imageFile = new File(dataPath);
                if (imageFile.exists()) {
                    if (imageFile.delete()) {
                        imageFile.delete();
                        Toast.makeText(context, "Image Delete Successfully", Toast.LENGTH_SHORT).show();
                        showAdThenContinue(this, v);
                    }
                }
                break;
            case R.id.save_as_facebook:
                // Each target-app case follows one pattern: check that the package is installed,
                // then decode the file and share it to that package only; if it is not installed,
                // show a toast instead.
                if (appInstalled = CommonUtils.isAppInstalled(context, "com.facebook.katana")) {
                    shareBitmapToApp(BitmapFactory.decodeFile(new File(dataPath).getAbsolutePath()), "com.facebook.katana");
                } else {
                    Toast.makeText(context, "facebook have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.save_as_instagram:
                if (appInstalled = CommonUtils.isAppInstalled(context, "com.instagram.android")) {
                    shareBitmapToApp(BitmapFactory.decodeFile(new File(dataPath).getAbsolutePath()), "com.instagram.android");
                } else {
                    Toast.makeText(context, "Instagram Not Installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.save_as_other:
                // No install check here: the system chooser lists every app that accepts
                // image/jpeg.
                shareImageFile(dataPath);
                break;
            case R.id.save_as_twitter:
                if (appInstalled = CommonUtils.isAppInstalled(context, "com.twitter.android")) {
                    shareBitmapToApp(BitmapFactory.decodeFile(new File(dataPath).getAbsolutePath()), "com.twitter.android");
                } else {
                    Toast.makeText(context, "Tweeter have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.save_as_wp:
                if (appInstalled = CommonUtils.isAppInstalled(context, "com.whatsapp")) {
                    shareBitmapToApp(BitmapFactory.decodeFile(new File(dataPath).getAbsolutePath()), "com.whatsapp");
                } else {
                    Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;
        }


    }

    /**
     * Sends the bitmap to one package by writing it as a new shared-image row at JPEG quality 100
     * and attaching that row's URI. If the file could not be decoded, bitmap is null and compress
     * throws inside the try, so the user sees "Share Failed!" and no chooser opens.
     */
    public void shareBitmapToApp(Bitmap bitmap, String packageName) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.setPackage(packageName);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Each call inserts a new MediaStore row titled "title", so sharing the same image twice
        // stores two copies.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the stream before the URI is handed out, so the receiving app
        // reads a complete file.
        try (OutputStream outstream = getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(context, "Share Failed!", Toast.LENGTH_SHORT).show();
            return;
        }
        // This point is reached only when the write succeeded, because the catch block returns
        // early.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Records the current second, then decides whether to leave. A null view (from back) finishes;
     * R.id.delate finishes; R.id.img_home starts the home screen, then finishes. Any other id
     * returns and leaves the screen open, but the time has already been stored.
     */
    public final void exitAfterAd(View view) {
        int currentSecond = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        timeStore.putInt("mytime", currentSecond);
        if (view != null) {
            switch (view.getId()) {
                case R.id.delate:
                    break;
                case R.id.img_home:
                    startActivity(new Intent(this, CollageHomeActivity.class));
                    break;
                default:
                    return;
            }
        }
        finish();
    }

    /**
     * Decides between an immediate exit and an interstitial. If ads are disabled, or the last exit
     * was too recent, it calls exitAfterAd straight away. Otherwise a loading dialog covers the
     * screen while the interstitial loads, and each ad callback later resumes the exit with the
     * same view.
     */
    public void showAdThenContinue(BaseActivity activity, View v) {
        // When offline, a toast is shown and the screen is left without an ad.
        if (CommonUtils.isNetworkConnected(activity)) {
            if (CommonUtils.isAdEnabled) {
                int currentSecond = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                // Example: if 'mytime' holds 1000 and the current second is 1030, the gap is 30;
                // with an adInterval above 30 the ad is skipped and the screen exits at once.
                if (currentSecond - timeStore.getInt("mytime") < CommonUtils.adInterval) {
                    exitAfterAd(v);
                    return;
                }
            } else {
                exitAfterAd(v);
                return;
            }
            // The dialog is not cancelable, so back cannot dismiss it while the ad is loading;
            // only the ad callbacks below close it.
            Dialog dialog = new Dialog(activity);
            View adDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_ad, null);
            ImageView googleimg = adDialogView.findViewById(R.id.google_progress);
            Glide.with(activity).load(R.drawable.progress_bar).into(googleimg);
            dialog.setContentView(adDialogView);
            dialog.setCancelable(false);
            dialog.show();
            // The transparent window background leaves only the progress image from dialog_ad
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(CommonUtils.adUnitId2);
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    dialog.dismiss();
                    // Only show the interstitial while the activity is at least started; otherwise
                    // the screen is left without it
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        interstitialAd.show();
                    } else {
                        exitAfterAd(v);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    dialog.dismiss();
                    // On failure the dialog is removed and the flow continues exactly as if no ad
                    // had been requested.
                    exitAfterAd(v);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                    // Closing a shown interstitial resumes the pending exit with the view passed
                    // in originally.
                    exitAfterAd(v);
                }
            });
        } else {
            Toast.makeText(context, "Please connect to internet connection...", Toast.LENGTH_SHORT).show();
            exitAfterAd(v);
        }
    }

    /**
     * Points each asset slot of the native layout at its view, fills in the ad's values and
     * finally registers the ad. A missing icon is GONE and frees its space, while a missing price
     * or store is INVISIBLE and keeps its space, so the surrounding layout does not shift.
     */
    public void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // The ad's media content is set only when the media view was found in the layout.
        if (adView.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        ((Button) StringUtils.findCallToActionView(nativeAd,
                (TextView) StringUtils.findHeadlineView(nativeAd, (TextView) adView.getHeadlineView(), adView), adView))
                .setText(nativeAd.getCallToAction());
        // The icon is optional in the ad, so its view is hidden rather than left showing an empty
        // image.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // Called after every asset view is assigned and filled, so the ad is registered with a
        // complete view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * The native ad is cached in CommonUtils.unifiedNativeAd and reused instead of being requested again.
     * A new request is made only when the cache is empty.
     */
    public void loadNativeAd(Activity activity, RelativeLayout frameLayout) {
        // Clearing first means that a failed load with no fallback banners leaves the frame empty
        // instead of showing an older view.
        frameLayout.removeAllViews();
        if (CommonUtils.unifiedNativeAd == null) {
            AdLoader adLoader = new AdLoader.Builder(activity, CommonUtils.adUnitId3)
                    .forUnifiedNativeAd(unifiedNativeAd -> {
                        // The ad is cached before it is rendered, so later calls and later resumes
                        // reuse it without a new request.
                        CommonUtils.unifiedNativeAd = unifiedNativeAd;
                        @SuppressLint("InflateParams") View adView = getLayoutInflater().inflate(R.layout.google_native, null);
                        UnifiedNativeAdView unifiedNativeAdView = adView.findViewById(R.id.ad_view);
                        populateNativeAdView(CommonUtils.unifiedNativeAd, unifiedNativeAdView);
                        // Cleared again so that the frame holds only this ad view when the
                        // callback arrives.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // The cache is cleared so that the next call makes a fresh request.
                            CommonUtils.unifiedNativeAd = null;
                            // Fall back to a random in-house banner when the native ad fails
                            ArrayList<AdBannerItem> adBannerItems = CommonUtils.ourStickerAppsQuotes_value;
                            // The non-empty check also keeps the nextInt bound positive. For
                            // example, with 3 items the index is 0, 1 or 2, and that same index
                            // picks the banner, icon, title, description and the click target.
                            if (adBannerItems != null && adBannerItems.size() != 0) {
                                LinearLayout bannerLayout = (LinearLayout) LayoutInflater.from(activity)
                                        .inflate(R.layout.app_big_ad, frameLayout, false);
                                frameLayout.addView(bannerLayout);
                                ImageView bannerImage = bannerLayout.findViewById(R.id.image_banner);
                                ImageView appIcon = bannerLayout.findViewById(R.id.ad_app_icon);
                                TextView titleText = bannerLayout.findViewById(R.id.ad_title);
                                TextView descriptionText = bannerLayout.findViewById(R.id.ad_des);
                                Button installButton = bannerLayout.findViewById(R.id.install_now);
                                int index = new Random().nextInt(CommonUtils.ourStickerAppsQuotes_value.size());
                                Glide.with(activity).load(CommonUtils.ourStickerAppsQuotes_value.get(index).bannerUrl).into(bannerImage);
                                Glide.with(activity).load(CommonUtils.ourStickerAppsQuotes_value.get(index).iconUrl).into(appIcon);
                                // Concatenating with "" turns a null title or description into the
                                // text "null" instead of throwing.
                                titleText.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(index).title);
                                descriptionText.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(index).description);
                                installButton.setOnClickListener(new AdClickListener(PhotoShareNewActivity.this, index, activity));
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            // A click drops the cached ad and requests a new one, so the clicked
                            // ad is not shown again.
                            CommonUtils.unifiedNativeAd = null;
                            loadNativeAd(activity, frameLayout);
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            // Cache hit: the cached ad is rendered into a freshly inflated layout, because a view
            // cannot be reused across frames.
            @SuppressLint("InflateParams") View adView = getLayoutInflater().inflate(R.layout.google_native, null);
            UnifiedNativeAdView unifiedNativeAdView = adView.findViewById(R.id.ad_view);
            populateNativeAdView(CommonUtils.unifiedNativeAd, unifiedNativeAdView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a share or an interstitial renders the native ad
        // again, from the cache when it holds one.
        RelativeLayout frameLayout = findViewById(R.id.frame);
        loadNativeAd(this, frameLayout);
    }

    /**
     * Works like shareBitmapToApp, but decodes the file itself and sets no target package, so the
     * user picks any app that accepts the image.
     */
    public void shareImageFile(String dataPath) {

        // decodeFile returns null for a missing or unreadable file; compress then throws inside
        // the try, and the user sees "Share Failed!".
        Bitmap myBitmap = BitmapFactory.decodeFile(new File(dataPath).getAbsolutePath());

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream outstream = getContentResolver().openOutputStream(uri)) {
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            System.out.println();
        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(context, "Share Failed!", Toast.LENGTH_SHORT).show();
            return;
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    @Override
    public void onBackPressed() {
        // Back first hides a visible overlay, playing the zoom animation as it goes; only when the
        // overlay is not visible does back start the exit flow.
        if (overlayLayout.getVisibility() == View.VISIBLE) {
            overlayLayout.setVisibility(View.GONE);
            Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_zoom_in);
            overlayLayout.startAnimation(zoomIn);
        } else {
            // Passing a null view makes exitAfterAd finish the screen once the ad step is done.
            showAdThenContinue(this, null);
        }
    }


}
