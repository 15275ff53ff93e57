/*
 * Lets the user turn a picture 90 degrees either way or mirror it on either axis, previews each
 * step, and closes with RESULT_OK on apply or code -20 on cancel. Each transform is a Matrix about
 * the centre of a 0 to 1 rectangle. That matrix goes to a PerspectiveCropAction, whose apply
 * builds the new bitmap. A null source or a failed apply leaves the preview and
 * CommonUtils.rotatedBitmap as they were. On each resume the google_native_banner container is
 * filled with a native ad cached in CommonUtils.unifiedNativeAd2, or with a random in-house
 * promotion when the ad fails to load.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.Random;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.AdBannerItem;
import unnamed.BaseAdActivity;
import unnamed.CommonUtils;
import unnamed.InstallClickListener;
import unnamed.PerspectiveCropAction;
import unnamed.StraightenSeekListener;
import unnamed.StringUtils;

/**
 * Rotate and flip screen for CommonUtils.tempBitmap. Every transform starts again from tempBitmap,
 * not from the last result, so effects never stack. The current result lives in
 * CommonUtils.rotatedBitmap and the preview.
 */
public class RotateActivity extends BaseAdActivity implements View.OnClickListener {
    public ImageView applyButton;
    public ImageView cancelButton;
    public Context context;
    public ImageView flipHorizontalButton;
    public ImageView flipVerticalButton;
    /**
     * Shared by all four transform buttons, and each press toggles it. Both branches of a button
     * do the same transform, so the result does not depend on earlier presses.
     */
    public boolean isUpright = true;
    public ImageView previewImage;
    public ImageView resetButton;
    public ImageView rotateCcwButton;
    public ImageView rotateCwButton;
    public SeekBar straightenSlider;

    @Override 
    public void onClick(View view) {
        // One handler for all seven buttons, chosen by view id; any other id falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.rotate_menu_apply:
                // rotatedBitmap still holds the last result shown.
                setResult(RESULT_OK);
                finish();
                return;
            case R.id.rotate_menu_cancel:
                // A custom result code, different from RESULT_OK and carrying no data.
                setResult(-20);
                finish();
                return;
            case R.id.rotate_sub_menu_reset:
                // Same steps as resetImage.
                Bitmap original = CommonUtils.tempBitmap;
                if (original != null) {
                    try {
                        this.previewImage.setImageBitmap(original);
                        CommonUtils.rotatedBitmap = original;
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    return;
                }
            case R.id.rotate_sub_menu_flip_h:
                // This branch reaches the same mirror through flipHorizontal.
                if (this.isUpright) {
                    this.isUpright = false;
                    flipHorizontal();
                    return;
                } else {
                    this.isUpright = true;
                    Matrix matrix = new Matrix();
                    // Scaling x by -1 about pivot 0.5 maps x to 1 - x: the point (0.2, 0.3) goes
                    // to (0.8, 0.3), so left and right swap.
                    matrix.preScale(-1.0f, 1.0f, 0.5f, 0.5f);
                    PerspectiveCropAction perspectiveCropAction = new PerspectiveCropAction();
                    // The matrix and the 0 to 1 rectangle go in together, so the pivot 0.5, 0.5 is
                    // that rectangle's centre.
                    perspectiveCropAction.updateWarpedPoints(matrix, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
                    Bitmap bitmap = CommonUtils.tempBitmap;
                    if (bitmap != null) {
                        try {
                            // On failure the catch returns with rotatedBitmap and the preview
                            // unchanged.
                            Bitmap apply = perspectiveCropAction.apply(bitmap);
                            CommonUtils.rotatedBitmap = apply;
                            this.previewImage.setImageBitmap(apply);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case R.id.rotate_sub_menu_flip_v:
                // Both branches build the same vertical mirror; only the flag differs.
                if (this.isUpright) {
                    this.isUpright = false;
                    Matrix matrix = new Matrix();
                    // Scaling y by -1 about 0.5 maps y to 1 - y: (0.2, 0.3) becomes (0.2, 0.7), so
                    // top and bottom swap.
                    matrix.preScale(1.0f, -1.0f, 0.5f, 0.5f);
                    PerspectiveCropAction perspectiveCropAction = new PerspectiveCropAction();
                    perspectiveCropAction.updateWarpedPoints(matrix, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
                    Bitmap bitmap = CommonUtils.tempBitmap;
                    if (bitmap != null) {
                        try {
                            Bitmap apply = perspectiveCropAction.apply(bitmap);
                            CommonUtils.rotatedBitmap = apply;
                            this.previewImage.setImageBitmap(apply);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    this.isUpright = true;
                    Matrix matrix = new Matrix();
                    matrix.preScale(1.0f, -1.0f, 0.5f, 0.5f);
                    PerspectiveCropAction perspectiveCropAction = new PerspectiveCropAction();
                    perspectiveCropAction.updateWarpedPoints(matrix, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
                    Bitmap bitmap = CommonUtils.tempBitmap;
                    if (bitmap != null) {
                        try {
                            Bitmap apply = perspectiveCropAction.apply(bitmap);
                            CommonUtils.rotatedBitmap = apply;
                            this.previewImage.setImageBitmap(apply);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case R.id.rotate_sub_menu_ccw:
                // Both branches turn the picture 90 degrees to the left.
                if (this.isUpright) {
                    this.isUpright = false;
                    // rotateImage applies the same 90 degree turn as the else branch below.
                    rotateImage(90.0f);
                    return;
                } else {
                    this.isUpright = true;
                    Matrix matrix = new Matrix();
                    // With Android's Matrix, 90 degrees about (0.5, 0.5) sends (x, y) to (1 - y,
                    // x), so the corner (0, 0) moves to (1, 0).
                    matrix.preRotate(90.0f, 0.5f, 0.5f);
                    PerspectiveCropAction perspectiveCropAction = new PerspectiveCropAction();
                    perspectiveCropAction.updateWarpedPoints(matrix, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
                    Bitmap bitmap = CommonUtils.tempBitmap;
                    if (bitmap != null) {
                        try {
                            Bitmap apply = perspectiveCropAction.apply(bitmap);
                            CommonUtils.rotatedBitmap = apply;
                            this.previewImage.setImageBitmap(apply);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case R.id.rotate_sub_menu_cw:
                // Both branches turn the picture 90 degrees to the right.
                if (this.isUpright) {
                    this.isUpright = false;
                    // Passes -90, matching the else branch below.
                    rotateImage(-90.0f);
                    return;
                } else {
                    this.isUpright = true;
                    Matrix matrix = new Matrix();
                    // At -90 degrees the mapping is (x, y) to (y, 1 - x), so the corner (0, 0)
                    // moves to (0, 1).
                    matrix.preRotate(-90.0f, 0.5f, 0.5f);
                    PerspectiveCropAction perspectiveCropAction = new PerspectiveCropAction();
                    perspectiveCropAction.updateWarpedPoints(matrix, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
                    Bitmap bitmap = CommonUtils.tempBitmap;
                    if (bitmap != null) {
                        try {
                            Bitmap apply = perspectiveCropAction.apply(bitmap);
                            CommonUtils.rotatedBitmap = apply;
                            this.previewImage.setImageBitmap(apply);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            default:
                return;
        }
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bottom_menu_rotate);
        this.context = this;
        this.previewImage = (ImageView) findViewById(R.id.img_rotate);
        this.straightenSlider = (SeekBar) findViewById(R.id.rotate_sub_straigten_slider);
        this.resetButton = (ImageView) findViewById(R.id.rotate_sub_menu_reset);
        this.rotateCcwButton = (ImageView) findViewById(R.id.rotate_sub_menu_ccw);
        this.rotateCwButton = (ImageView) findViewById(R.id.rotate_sub_menu_cw);
        this.flipHorizontalButton = (ImageView) findViewById(R.id.rotate_sub_menu_flip_h);
        this.flipVerticalButton = (ImageView) findViewById(R.id.rotate_sub_menu_flip_v);
        this.cancelButton = (ImageView) findViewById(R.id.rotate_menu_cancel);
        this.applyButton = (ImageView) findViewById(R.id.rotate_menu_apply);
        // rotatedBitmap starts equal to the source, so applying with no edits returns the original
        // image.
        CommonUtils.rotatedBitmap = CommonUtils.tempBitmap;
        this.previewImage.setImageBitmap(CommonUtils.tempBitmap);
        this.resetButton.setOnClickListener(this);
        this.rotateCcwButton.setOnClickListener(this);
        this.rotateCwButton.setOnClickListener(this);
        this.flipHorizontalButton.setOnClickListener(this);
        this.flipVerticalButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
        // Slider range is 0 to 50, starting at 0; its changes go to StraightenSeekListener, not to
        // onClick.
        this.straightenSlider.setMax(50);
        this.straightenSlider.setProgress(0);
        this.straightenSlider.setOnSeekBarChangeListener(new StraightenSeekListener(this));
    }

    public static void refreshLayout(RotateActivity rotateActivity) {
    }

    public void loadNativeBanner(final Activity activity, final RelativeLayout googleNativeBanner) {
        // Clears whatever an earlier call added, because onResume calls this each time.
        googleNativeBanner.removeAllViews();
        // A loaded ad is cached in the static CommonUtils.unifiedNativeAd2 and reused on later calls
        // without a new request.
        if (CommonUtils.unifiedNativeAd2 == null) {
            // The views are filled only when a load callback fires.
            new AdLoader.Builder(activity, CommonUtils.adUnitId4).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    // Cached before binding, so a later call reuses it without a new request.
                    CommonUtils.unifiedNativeAd2 = nativeAd;
                    UnifiedNativeAdView googleAdView = (UnifiedNativeAdView) RotateActivity.this.getLayoutInflater().inflate(R.layout.google_native_banner, null);
                    RotateActivity.this.populateAdView(CommonUtils.unifiedNativeAd2, googleAdView);
                    // Cleared again because the callback can arrive after other views were added.
                    googleNativeBanner.removeAllViews();
                    googleNativeBanner.addView(googleAdView);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A click drops the cached ad and requests a new one, so the next banner shows
                    // a fresh ad.
                    CommonUtils.unifiedNativeAd2 = null;
                    RotateActivity.this.loadNativeBanner(activity, googleNativeBanner);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    CommonUtils.unifiedNativeAd2 = null;
                    // Falls back to a randomly chosen in-house app promotion
                    ArrayList<AdBannerItem> appAds = CommonUtils.ourStickerAppsQuotes_value;
                    // With no promotion list, or an empty one, the container stays empty.
                    if (appAds != null && appAds.size() != 0) {
                        LinearLayout smallAdLayout = (LinearLayout) LayoutInflater.from(activity)
                                .inflate(R.layout.app_small_ad, googleNativeBanner, false);
                        googleNativeBanner.addView(smallAdLayout);
                        ImageView appIcon = (ImageView) smallAdLayout.findViewById(R.id.app_icon);
                        TextView appTitle = (TextView) smallAdLayout.findViewById(R.id.app_title);
                        TextView appDescription = (TextView) smallAdLayout.findViewById(R.id.app_des);
                        Button installButton = (Button) smallAdLayout.findViewById(R.id.install_now);
                        // nextInt(size) yields 0 to size - 1; with three entries the index is 0, 1
                        // or 2. The same index feeds the icon, title, description and install
                        // listener.
                        int index = new Random().nextInt(CommonUtils.ourStickerAppsQuotes_value.size());
                        Glide.with(activity).load(CommonUtils.ourStickerAppsQuotes_value.get(index).iconUrl).into(appIcon);
                        // Concatenating with "" turns a null title into the text "null" rather
                        // than passing null.
                        appTitle.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(index).title);
                        appDescription.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(index).description);
                        installButton.setOnClickListener(new InstallClickListener(RotateActivity.this, index, activity));
                    }
                    String message = "onAdFailedToLoad: " + loadAdError;
                }
            }).build().loadAd(new AdRequest.Builder().build());
            return;
        }
        // Cached path: the held ad is bound at once with no network call.
        View googleAdView = getLayoutInflater().inflate(R.layout.google_native_banner, null);
        populateAdView(CommonUtils.unifiedNativeAd2, (UnifiedNativeAdView) googleAdView.findViewById(R.id.ad_view));
        googleNativeBanner.removeAllViews();
        googleNativeBanner.addView(googleAdView);
    }

    /**
     * Turns tempBitmap by the given degrees (positive: to the left, negative: to the right).
     */
    public final void rotateImage(float degrees) {
        Matrix matrix = new Matrix();
        // Pivot 0.5, 0.5 is the centre of the rectangle passed next. For the corner (1, 1), a turn
        // of 90 gives (0, 1) and a turn of -90 gives (1, 0).
        matrix.preRotate(degrees, 0.5f, 0.5f);
        PerspectiveCropAction perspectiveCropAction = new PerspectiveCropAction();
        perspectiveCropAction.updateWarpedPoints(matrix, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        if (CommonUtils.tempBitmap != null) {
            try {
                Bitmap apply = perspectiveCropAction.apply(CommonUtils.tempBitmap);
                CommonUtils.rotatedBitmap = apply;
                this.previewImage.setImageBitmap(apply);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Mirrors tempBitmap left to right. On null or failure, the preview and rotatedBitmap stay as
     * they were.
     */
    public final void flipHorizontal() {
        Matrix matrix = new Matrix();
        // x maps to 1 - x about the centre, so (0.1, 0.5) lands on (0.9, 0.5).
        matrix.preScale(-1.0f, 1.0f, 0.5f, 0.5f);
        PerspectiveCropAction perspectiveCropAction = new PerspectiveCropAction();
        perspectiveCropAction.updateWarpedPoints(matrix, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        Bitmap bitmap = CommonUtils.tempBitmap;
        if (bitmap != null) {
            try {
                Bitmap apply = perspectiveCropAction.apply(bitmap);
                CommonUtils.rotatedBitmap = apply;
                this.previewImage.setImageBitmap(apply);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Puts the preview and rotatedBitmap back to the unedited source; a null source changes
     * nothing.
     */
    public final void resetImage() {
        Bitmap bitmap = CommonUtils.tempBitmap;
        if (bitmap != null) {
            try {
                this.previewImage.setImageBitmap(bitmap);
                CommonUtils.rotatedBitmap = bitmap;
            } catch (Exception unused) {
            }
        }
    }

    @Override 
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen rebinds the cached ad or starts a
        // new load.
        loadNativeBanner(this, (RelativeLayout) findViewById(R.id.google_native_banner));
    }

    public void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView nativeAdView) {
        // The media view is registered first, and its content is set only if the registration left
        // a media view in place.
        MediaView videoView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(videoView);
        if (nativeAdView.getMediaView() != null) {
            videoView.setMediaContent(unifiedNativeAd.getMediaContent());
        }
        // CENTER_CROP fills the media area and cuts off whatever overflows.
        videoView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        TextView ads_headline = (TextView) nativeAdView.findViewById(R.id.ad_headline);
        TextView ads_app_name = (TextView) nativeAdView.findViewById(R.id.ad_notification_view);
        TextView body = (TextView) nativeAdView.findViewById(R.id.ad_body);
        Button callToAction = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
        nativeAdView.setHeadlineView(ads_headline);
        nativeAdView.setBodyView(body);
        nativeAdView.setCallToActionView(callToAction);
        // The StringUtils helpers receive the ad, the headline view and the ad view; the Button
        // they return gets the ad's call-to-action text.
        Button button = (Button) StringUtils.findCallToActionView(unifiedNativeAd,
                (TextView) StringUtils.findHeadlineView(unifiedNativeAd, (TextView) nativeAdView.getHeadlineView(), nativeAdView),
                nativeAdView);
        button.setText(unifiedNativeAd.getCallToAction());
        // Called last, so every asset view set above is already registered when the ad is
        // attached.
        nativeAdView.setNativeAd(unifiedNativeAd);
    }
}
