/*
 * Lists magazine items from the shared CommonUtils.itemList in a two-column grid and mixes native
 * ads into that list. Leaving the screen or opening the gallery can first show an interstitial,
 * spaced out by a timestamp kept in preferences under "mytime". The inner DownloadTask downloads a
 * zip to a given path, extracts it into the zip's own folder and shows progress in a dialog. That
 * dialog also carries a native ad, which comes from a single ad cached in
 * CommonUtils.unifiedNativeAd. The task's result string decides what the dialog's Check and Cancel
 * buttons do, and on success one grid cell at CommonUtils.templatePosition is refreshed.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadMegazinDataAdapter;

import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.SpanSizeLookupImpl;
import unnamed.AdListenerHandler;
import unnamed.NativeAdLoadedListener;
import unnamed.DataAdapterListener;
import unnamed.AdItemClickListener;
import unnamed.CheckButtonClickListener;
import unnamed.StringUtils;
import unnamed.CancelButtonClickListener;
import unnamed.PreferenceHelper;

/**
 * Handles its own back button through onClick. The fields below are public because listener and
 * helper classes outside this file receive this activity and reach into it.
 */
public class MegazinDataShowActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extracts every entry of the zip at _zipFile into the folder that holds the zip, using a
     * 1024-byte copy buffer. It returns true only when the whole archive was read without an
     * IOException; any such exception is printed and false is returned. Existing files with the
     * same name are overwritten, because FileOutputStream truncates them.
     */
    public static boolean unzip(MegazinDataShowActivity megazinDataShowActivity, String _zipFile) {
        FileInputStream fis;
        byte[] buffer = new byte[1024];
        boolean extracted = false;
        ZipInputStream zipInputStream = null;
        FileOutputStream fos = null;
        try {
            // The target is the zip's parent directory, so a zip at /x/y/a.zip extracts into /x/y.
            String _targetDirectory = new File(_zipFile).getParentFile().getPath();
            fis = new FileInputStream(_zipFile);
            zipInputStream = new ZipInputStream(new BufferedInputStream(fis 
            ));
            // The trailing separator makes the prefix test exact: with target /x/y/, a path such
            // as /x/yz/f does not match, though it would match the bare prefix /x/y.
            String targetCanonicalPath = new File(_targetDirectory).getCanonicalPath() + File.separator;

            while (true) {
                ZipEntry zipEntry = zipInputStream.getNextEntry();
                if (zipEntry == null) {
                    break;
                }
                String fileName = zipEntry.getName();
                // Skip entries whose path would leave the target directory
                if (!new File(_targetDirectory + "/" + fileName).getCanonicalPath().startsWith(targetCanonicalPath)) {
                    continue;
                }
                // Directory entries only create folders; no bytes are copied for them.
                if (zipEntry.isDirectory()) {
                    new File(_targetDirectory + "/" + fileName).mkdirs();
                } else {
                    // Each file entry gets its own output stream, which is closed before the next
                    // entry is read so only one file is open at a time.
                    fos = new FileOutputStream(_targetDirectory + "/" + fileName);
                    while (true) {
                        int read = zipInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fos.write(buffer, 0, read);
                    }
                    fos.close();
                    zipInputStream.closeEntry();
                }
            }
            zipInputStream.close();
            // Reached only after getNextEntry returned null, meaning every entry was processed.
            extracted = true;
            return extracted;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the zip stream closes the file stream under it as well.
            try {
                if (fos != null)
                    fos.close();
                if (zipInputStream != null)
                    zipInputStream.close();
            } catch (IOException ignored) {
            }
        }
        return extracted;
    }

    /**
     * Native ads that addNativeAdsToList inserts into the grid list. Only the first element is
     * ever used for insertion.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList();
    public Activity activity;
    public PreferenceHelper pref;
    public RecyclerView recycle_data;
    public TextView txt_app_name;
    public ImageView img_back;
    public TextView txt_check_connection;
    public LoadMegazinDataAdapter dataAdapter;
    /**
     * Set to true when a DownloadTask opens its progress dialog.
     */
    public boolean isdowning = false;
    public Button button_cancel;
    public Button button_check;
    public TextView txt_main_count;

    /**
     * Listener handed to the adapter. It wraps this activity so item events can come back here.
     */
    public LoadMegazinDataAdapter.LoadDataAdapterListener dataAdapterListener;
    /**
     * Unused by DownloadTask, which declares its own local named files.
     */
    public File files;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazin_data_show);

        pref = new PreferenceHelper(this);
        activity = this;

        img_back = findViewById(R.id.img_back);
        recycle_data = findViewById(R.id.recycler_data);
        txt_app_name = findViewById(R.id.txt_app_name);
        txt_check_connection = findViewById(R.id.txt_check_connection);

        dataAdapterListener = new DataAdapterListener(MegazinDataShowActivity.this);

        // Two columns; the span lookup receives this activity, so ad rows can be sized differently
        // from normal cells.
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(this, 2);
        mLayoutManager2.setSpanSizeLookup(new SpanSizeLookupImpl(this));
        recycle_data.setLayoutManager(mLayoutManager2);

        // The adapter is given the shared static list itself, so later inserts into
        // CommonUtils.itemList appear after a notify call.
        dataAdapter = new LoadMegazinDataAdapter(activity, CommonUtils.itemList, dataAdapterListener);
        recycle_data.setAdapter(dataAdapter);

        if (nativeAds == null) {
            nativeAds = new ArrayList<>();
        }
        // On a newly created activity the list starts empty, so a native ad request is made here;
        // the else branch runs only when ads are already held.
        if (nativeAds.size() == 0) {
            nativeAds = new ArrayList<>();
            AdLoader adLoader = new AdLoader.Builder(this, CommonUtils.adUnitId3)
                    .forUnifiedNativeAd(new NativeAdLoadedListener(MegazinDataShowActivity.this))
                    .withAdListener(new AdListenerHandler(MegazinDataShowActivity.this))
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            addNativeAdsToList();
        }

        // The count is taken once, before any ads are inserted, so it shows only the number of
        // items.
        txt_app_name.setText(this.getResources().getString(R.string.magazinec) + "(" + CommonUtils.itemList.size() + ")");
        img_back.setOnClickListener(this);
    }

    /**
     * Inserts nativeAds.get(0) so that each ad is followed by six items. Tracing from counter 4:
     * indexes 0 and 1 raise it to 6, the ad goes in at index 2, and the counter resets to 0. Six
     * items later it reaches 6 again at index 9, then at 16, and so on. Because the loop rereads
     * the list size, it keeps going over the grown list. Lists of two items or fewer receive no
     * ad.
     */
    public final void addNativeAdsToList() {
        if (CommonUtils.itemList.size() <= 0) {
            return;
        }
        // With no ads loaded, the grid is still refreshed so the plain items show.
        if (this.nativeAds == null || this.nativeAds.size() <= 0) {
            this.dataAdapter.notifyDataSetChanged();
            return;
        }
        int i = 0;
        int counter = 4;
        while (i < CommonUtils.itemList.size()) {
            // The reset to -1 plus the increment below makes the counter 0 for the first item
            // after the ad.
            if (counter == 6) {
                counter = -1;
                CommonUtils.itemList.add(i, this.nativeAds.get(0));
            }
            counter++;
            i++;
        }
        // A single full refresh after all inserts, since positions shift with each insert.
        this.dataAdapter.notifyDataSetChanged();
    }

    /**
     * Static entry point used by the interstitial callbacks to resume the flow after an ad.
     */
    public static void continueAfterAd(MegazinDataShowActivity megazinDataShowActivity, String action) {
        megazinDataShowActivity.openGalleryOrFinish(action);
    }

    /**
     * Every continuation restarts the ad interval, whether or not an ad was actually shown.
     */
    public final void openGalleryOrFinish(String action) {
        // Epoch seconds, cast to int so it fits the preference type.
        int current = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        this.pref.putInt("mytime", current);
        // Only "gallerypass" opens the gallery. Any other action, including "onbackManage", closes
        // this screen.
        if (action.equals("gallerypass")) {
            startActivity(new Intent(activity, MegazinGalleryActivity.class));
        } else {
            finish();
        }
    }

    /**
     * Shows an interstitial if one is due, then continues with openGalleryOrFinish once it is
     * closed or fails to load. With no network the user gets a toast; the screen does not
     * navigate, and only the back key ("onbackManage") still finishes it.
     */
    public void showInterstitialThen(BaseActivity baseActivity, String action) {
        if (CommonUtils.isNetworkConnected(baseActivity)) {
            int current = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
            // An ad is shown only when ads are enabled and at least CommonUtils.adInterval have passed
            // since the time stored under "mytime". For example, stored 1000, interval 60 and now
            // 1050 means no ad, and the code goes straight on to openGalleryOrFinish.
            if (CommonUtils.isAdEnabled && current - this.pref.getInt("mytime") >= CommonUtils.adInterval) {
                // A modal loading dialog with an animated progress image stays up until the
                // interstitial loads or fails. setCancelable(false) stops the user dismissing it
                // early.
                Dialog dialog = new Dialog(baseActivity);
                View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_ad, null);
                Glide.with(baseActivity).load(R.drawable.progress_bar).into((ImageView) inflate.findViewById(R.id.google_progress));
                dialog.setContentView(inflate);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A new interstitial is built for each call; nothing is cached between calls.
                final InterstitialAd interstitialAd = new InterstitialAd(baseActivity);
                interstitialAd.setAdUnitId(CommonUtils.adUnitId2);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the dialog is closed and the flow continues at once, so a
                        // missing ad never blocks navigation.
                        super.onAdFailedToLoad(loadAdError);
                        dialog.dismiss();
                        continueAfterAd(MegazinDataShowActivity.this, action);

                    }

                    @Override
                    public void onAdLoaded() {
                        dialog.dismiss();
                        // If the ad is not shown here, onAdClosed never fires, so the flow goes on
                        // without it.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            interstitialAd.show();
                        } else {
                            continueAfterAd(MegazinDataShowActivity.this, action);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        continueAfterAd(MegazinDataShowActivity.this, action);
                    }
                });
                // Navigation happens later, in the listener callbacks, not here.
                return;
            }
            // Online, but either ads are off or the interval has not passed yet.
            openGalleryOrFinish(action);
            return;
        }


        Toast.makeText(baseActivity, "Please connect to internet connection...", Toast.LENGTH_SHORT).show();
        if (action.equals("onbackManage")) {
            openGalleryOrFinish(action);
        }
    }

    /**
     * Binds one native ad to the asset views inside unifiedNativeAdView, found by their ids. Every
     * view must be registered before setNativeAd is called at the end.
     */
    public void populateNativeAd(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        unifiedNativeAdView.setMediaView(mediaView);
        // getMediaView returns what was just set, so this is false only when the layout has no
        // ad_media view.
        if (unifiedNativeAdView.getMediaView() != null) {
            mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
        }
        // This runs even if mediaView is null, so the layout is expected to contain ad_media.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        // The call-to-action view comes from the StringUtils helpers, which are also given the
        // headline view. The result is cast to Button, so the layout's ad_call_to_action must be a
        // Button.
        Button button = (Button) StringUtils.findCallToActionView(unifiedNativeAd, (TextView) StringUtils.findHeadlineView(unifiedNativeAd, (TextView) unifiedNativeAdView.getHeadlineView(), unifiedNativeAdView), unifiedNativeAdView);

        button.setText(unifiedNativeAd.getCallToAction());
        // A missing icon removes its space with GONE. Price and store below use INVISIBLE, which
        // keeps the row's layout steady.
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
        // Must come last; the ad view links the ad to the views registered above.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }


    /**
     * Reuses the single native ad cached in CommonUtils.unifiedNativeAd when there is one. Otherwise it
     * loads a new one into the cache. After a click the cache is cleared and a fresh ad is
     * requested for the same container.
     */
    public void loadNativeAd(final Activity activity, final RelativeLayout relativeLayout) {
        View inflate;
        // Clears old content right away so a stale ad or fallback is not shown while loading.
        relativeLayout.removeAllViews();
        if (CommonUtils.unifiedNativeAd == null) {
            new AdLoader.Builder(activity, CommonUtils.adUnitId3)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The loaded ad is cached for all later calls, in this and other
                            // screens that read CommonUtils.unifiedNativeAd.
                            CommonUtils.unifiedNativeAd = unifiedNativeAd;
                            View inflate = MegazinDataShowActivity.this.getLayoutInflater().inflate(R.layout.google_native, null);
                            UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) inflate.findViewById(R.id.ad_view);
                            MegazinDataShowActivity.this.populateNativeAd(CommonUtils.unifiedNativeAd, unifiedNativeAdView);
                            // Cleared again because the load may finish after other views were
                            // added to the container.
                            relativeLayout.removeAllViews();
                            relativeLayout.addView(inflate);
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadError) {
                            super.onAdFailedToLoad(loadError);
                            // The cache is cleared so the next call tries a fresh load.
                            CommonUtils.unifiedNativeAd = null;

                            // If loading fails, a randomly picked entry from CommonUtils.ourStickerAppsQuotes_value is shown
                            // instead. When that list is empty the container stays blank.
                            if (CommonUtils.ourStickerAppsQuotes_value != null && CommonUtils.ourStickerAppsQuotes_value.size() != 0) {
                                LinearLayout parent = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.app_big_ad, relativeLayout, false);
                                relativeLayout.addView(parent);
                                ImageView imageView = parent.findViewById(R.id.image_banner);
                                ImageView iconView = parent.findViewById(R.id.ad_app_icon);
                                TextView textView = parent.findViewById(R.id.ad_title);
                                TextView descriptionView = parent.findViewById(R.id.ad_des);
                                Button button = parent.findViewById(R.id.install_now);
                                // One random index is used for all four fields and for the click
                                // listener. For example, with three entries, nextInt may return 1
                                // and everything shown comes from entry 1.
                                int nextInt = new Random().nextInt(CommonUtils.ourStickerAppsQuotes_value.size());
                                Glide.with(activity).load(CommonUtils.ourStickerAppsQuotes_value.get(nextInt).bannerUrl).into(imageView);
                                Glide.with(activity).load(CommonUtils.ourStickerAppsQuotes_value.get(nextInt).iconUrl).into(iconView);
                                textView.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(nextInt).title);
                                descriptionView.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(nextInt).description);
                                button.setOnClickListener(new AdItemClickListener(MegazinDataShowActivity.this, nextInt, activity));
                            }

                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            // Clearing the cache makes the recursive call below take the loading
                            // branch and request a new ad.
                            CommonUtils.unifiedNativeAd = null;
                            MegazinDataShowActivity.this.loadNativeAd(activity, relativeLayout);
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
            return;
        }
        // Cached path: no request is made, and the same ad object is bound to a newly inflated
        // view.
        inflate = getLayoutInflater().inflate(R.layout.google_native, null);
        populateNativeAd(CommonUtils.unifiedNativeAd, (UnifiedNativeAdView) inflate.findViewById(R.id.ad_view));
        relativeLayout.removeAllViews();
        relativeLayout.addView(inflate);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the interstitial; the "onbackManage" action ends in finish().
        showInterstitialThen(this, "onbackManage");
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The on-screen back icon finishes straight away, without the interstitial used by the
        // system back key.
        if (id == R.id.img_back) {
            finish();
        }
    }


    /*
     * Async Task to download file from URL
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {


        /**
         * Progress dialog created in onPreExecute, which must run before the result is handled in
         * onPostExecute.
         */
        public AlertDialog alertDialog;
        public ProgressBar bar;
        public TextView progress_text;

        // The parameter is not used.
        public DownloadTask(SpanSizeLookupImpl spanSizeLookup) {
        }

        // The screen this download belongs to, for the dialog's button listeners.
        public MegazinDataShowActivity activity() {
            // Returns the enclosing activity, not the field named activity, though both refer to
            // the same object.
            return MegazinDataShowActivity.this;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Built on the UI thread before the background work starts.
            AlertDialog.Builder builder = new AlertDialog.Builder(MegazinDataShowActivity.this.activity, R.style.DialogTheme78);
            builder.setCancelable(false);
            View dialog = MegazinDataShowActivity.this.activity.getLayoutInflater().inflate(R.layout.dialog_downloaded, null);
            progress_text = dialog.findViewById(R.id.txt_down);
            MegazinDataShowActivity.this.isdowning = true;

            RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.frame);

            MegazinDataShowActivity megazinDataShowActivity = MegazinDataShowActivity.this;
            // Puts a native ad, or the fallback, in the dialog's frame while the download runs.
            megazinDataShowActivity.loadNativeAd(megazinDataShowActivity, relativeLayout);

            bar = (ProgressBar) dialog.findViewById(R.id.progressBar);
            txt_main_count = (TextView) dialog.findViewById(R.id.txt_main_count);
            button_check = (Button) dialog.findViewById(R.id.button_check);
            button_cancel = (Button) dialog.findViewById(R.id.button_cancel);
            // The Check button starts with this drawable and no click listener; onPostExecute
            // swaps the drawable and attaches one on success.
            button_check.setBackgroundResource(R.drawable.ad_pvm_nk);
            // While the download runs, Cancel only shows a toast, so the dialog cannot be closed
            // mid-download.
            button_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(MegazinDataShowActivity.this.activity, "Please Wait Until Download Poster", Toast.LENGTH_SHORT).show();
                }
            });
            // Hidden because no count is shown for a single download.
            txt_main_count.setVisibility(View.GONE);
            builder.setView(dialog);
            alertDialog = builder.create();
            // Must be set after create() and before show() for the window animation to apply.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();

        }

        /**
         * params[0] is the URL and params[1] the local file path. The return value is "Download
         * Completed!" only if the download finishes and the zip then extracts. Otherwise it is an
         * error text, such as the HTTP status line, the exception's toString or "Unzip failed".
         */
        @Override
        public String doInBackground(String... params) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            String path;

            try {
                // A missing parameter throws here and is turned into an error string by the catch
                // below.
                URL url = new URL(params[0]);
                path = params[1];
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // This return still runs the finally block, so the connection is disconnected.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // download the file
                input = connection.getInputStream();

                // FileOutputStream below truncates the file anyway, so an existing file is
                // replaced, not appended to.
                File outputFile = new File(path);
                outputFile.createNewFile();

                output = new FileOutputStream(path);

                // Copies in 4 KB chunks until the stream reports -1 at its end.
                byte data[] = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

            } catch (Exception e) {
                // Any failure, including a malformed URL or an I/O error, becomes the result
                // string and so counts as failed in onPostExecute.
                e.printStackTrace();
                return e.toString();
            } finally {
                // Streams are closed before unzip runs, so the zip file is complete on disk when
                // it is read.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }

            // Reached only when the download succeeded, since every failure returned earlier.
            File files = new File(path);
            String folderPath = files.getParentFile().getPath();
            String folderName = files.getName().replace(".zip", "");
            // A failed extraction is reported like a failed download.
            if (!MegazinDataShowActivity.unzip(MegazinDataShowActivity.this, path)) {
                return "Unzip failed";
            }
            return "Download Completed!";
        }

        /**
         * No progress is published by doInBackground, so the bar is not moved here.
         */
        @Override
        public void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs on the UI thread with the string from doInBackground. Success is recognised only by
         * an exact match with "Download Completed!".
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!"Download Completed!".equals(result)) {
                // The download or the unzip failed: say so, and let Cancel close the dialog.
                progress_text.setText("Download Failed, Please Try Again");
                bar.setVisibility(View.GONE);
                button_cancel.setOnClickListener(new CancelButtonClickListener(this));
                return;
            }
            // The bar is filled and then hidden at once, so the text line carries the final
            // status.
            bar.setProgress(100);
            progress_text.setText("SuccessFully Completed");
            bar.setVisibility(View.GONE);
            button_check.setBackgroundResource(R.drawable.ad_pvm_n);
            // Check becomes active, with a new drawable and listener, only on success. On failure
            // it keeps its original drawable and has no listener.
            button_check.setOnClickListener(new CheckButtonClickListener(this));
            button_cancel.setOnClickListener(new CancelButtonClickListener(this));
            // Redraws only the item at CommonUtils.templatePosition (a count of 1), so that cell
            // can show its downloaded state.
            dataAdapter.notifyItemRangeChanged(CommonUtils.templatePosition, 1);
        }

    }
}
