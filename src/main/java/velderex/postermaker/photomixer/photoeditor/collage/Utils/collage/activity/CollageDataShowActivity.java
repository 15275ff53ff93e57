/*
 * Shows a swipeable set of collage pages with a dots indicator, a title and a native ad slot.
 * onCreate builds the pager from CollagePagerAdapter over the support fragment manager and binds
 * the indicator to it. Each onResume refills the google_native_banner container through
 * loadNativeAd. That method shares one ad with other screens through the static
 * CommonUtils.unifiedNativeAd and fills the slot with a random in-house promotion when a load
 * fails. The back image and the system back key both just finish the activity.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Random;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.AdBannerItem;
import unnamed.AdButtonClickListener;
import unnamed.BaseActivity;
import unnamed.CollagePagerAdapter;
import unnamed.CommonUtils;
import unnamed.StringUtils;

public class CollageDataShowActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleText;
    public CollagePagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public DotsIndicator dotsIndicator;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_data_show);
        context = CollageDataShowActivity.this;
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.txt_app_name);
        viewPager = findViewById(R.id.viewpager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        // The count is the fixed literal 85, not the adapter's page count; the title becomes the
        // collagec string followed by "(85)".
        titleText.setText(getResources().getString(R.string.collagec) + "(" + 85 + ")");
        pagerAdapter = new CollagePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Bound after setAdapter, so the indicator attaches to a pager that already has its pages.
        dotsIndicator.setViewPager(viewPager);
        backButton.setOnClickListener(this);
    }
    /**
     * Reuses the ad cached in CommonUtils.unifiedNativeAd when there is one, and starts a new load only
     * when the cache is null. The cache is static, so every screen that calls this shares one ad.
     */
    public void loadNativeAd(final Activity activity, final RelativeLayout container) {
        // Clears what an earlier onResume placed here, so repeated resumes replace the ad view
        // instead of stacking new ones.
        container.removeAllViews();
        if (CommonUtils.unifiedNativeAd == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, CommonUtils.adUnitId4);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // Show the ad.

                    CommonUtils.unifiedNativeAd = unifiedNativeAd;
                    // In this path the root of google_native_banner is cast straight to
                    // UnifiedNativeAdView, unlike the cached path below, which looks the view up
                    // by id.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                            .inflate(R.layout.google_native_banner, null);
                    populateNativeAdView(CommonUtils.unifiedNativeAd, adView);
                    // The load finishes asynchronously, so the container is cleared again just
                    // before adding, leaving only this ad view in it.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Fall back to a random in-house app promotion.

                    super.onAdFailedToLoad(loadAdError);
                    // Resetting the cache makes the next loadNativeAd call request a fresh ad
                    // instead of reusing a failed one.
                    CommonUtils.unifiedNativeAd = null;

                    ArrayList<AdBannerItem> data = CommonUtils.ourStickerAppsQuotes_value;
                    // With a null or empty promotion list nothing is added, and the container
                    // stays empty from the clear at the top of loadNativeAd.
                    if (data != null && data.size() != 0) {
                        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.app_small_ad, container, false);
                        container.addView(adView);
                        ImageView appIcon = adView.findViewById(R.id.app_icon);
                        TextView title = adView.findViewById(R.id.app_title);
                        TextView desc = adView.findViewById(R.id.app_des);
                        Button install = adView.findViewById(R.id.install_now);
                        // nextInt(size) returns 0 to size - 1; for example, with 4 entries it
                        // yields 0 to 3. The same position feeds the icon, title, description and
                        // click listener, so all of them describe one entry.
                        int position = new Random().nextInt(CommonUtils.ourStickerAppsQuotes_value.size());
                        Glide.with(activity).load(CommonUtils.ourStickerAppsQuotes_value.get(position).iconUrl).into(appIcon);
                        title.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(position).title);
                        desc.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(position).description);
                        // The listener gets the chosen position, so the install click acts on the
                        // promotion that is shown.
                        install.setOnClickListener(new AdButtonClickListener(CollageDataShowActivity.this, position, activity));
                    }
                    String error =
                            "onAdFailedToLoad: " + loadAdError;

                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                    // Clearing the cache before the recursive call forces the load branch, so a
                    // clicked ad is replaced in the same container by a newly requested one.
                    CommonUtils.unifiedNativeAd = null;
                    loadNativeAd(activity, container);
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            // Cached path: no network request is made; the stored ad is bound to a newly inflated
            // layout, and the whole inflated view is added to the container.
            View view = getLayoutInflater().inflate(R.layout.google_native_banner, null);
            UnifiedNativeAdView adView = view.findViewById(R.id.ad_view);
            populateNativeAdView(CommonUtils.unifiedNativeAd, adView);
            container.removeAllViews();
            container.addView(view);
        }
    }

    /**
     * Looks up the asset views in the layout, registers them on the UnifiedNativeAdView and fills
     * the call-to-action text from the ad.
     */
    public void populateNativeAdView(UnifiedNativeAd nativeAd,
                                     UnifiedNativeAdView view) {
        // Set the media view.

        MediaView mediaView = view.findViewById(R.id.ad_media);
        view.setMediaView(mediaView);
        // Media content is set only when a media view was actually registered.
        if (view.getMediaView() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // Set other ad assets.

        TextView headlineView = view.findViewById(R.id.ad_headline);

        TextView notificationView = view.findViewById(R.id.ad_notification_view);


        TextView bodyView = view.findViewById(R.id.ad_body);
        Button callView = view.findViewById(R.id.ad_call_to_action);

        view.setHeadlineView(headlineView);

        view.setBodyView(bodyView);
        view.setCallToActionView(callView);

        ((Button) StringUtils.findCallToActionView(nativeAd,
                (TextView) StringUtils.findHeadlineView(nativeAd, (TextView) view.getHeadlineView(), view), view))
                .setText(nativeAd.getCallToAction());


        // setNativeAd comes last, after the media, headline, body and call-to-action views are
        // registered, so the ad is attached to a fully set up view.
        view.setNativeAd(nativeAd);
    }
    @Override
    public void onBackPressed() {

        // Finishes directly, the same as the back image in onClick.
        finish();
    }

    @Override
    public void onClick(View v) {

        // Only the back image is handled; any other clicked id falls through to default and does
        // nothing.
        switch (v.getId()) {

            case R.id.img_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every return to the foreground; with a cached ad this only re-inflates and
        // rebinds, with no new request.
        RelativeLayout bannerAdView = findViewById(R.id.google_native_banner);
        loadNativeAd(CollageDataShowActivity.this, bannerAdView);
    }
}
