/*
 * Shows one sticker pack from a store listing. It reads the pack's name, id, zip URL, size and
 * banner from the launching intent. If the pack's folder is missing, it downloads and unzips the
 * pack into app storage, then fills a four-column grid with the extracted file paths, kept in the
 * shared CommonUtils.pathList. Packs flagged pro and not paid start locked. A rewarded ad, polled
 * for and shown by adTimer, unlocks them by saving an unlock time in the uvs_sticker preferences
 * under the pack name. DownloadTask sets the downloading flag, which holds back the back button
 * until onPostExecute clears it.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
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

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.StickerStoreAdapter;

import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.PackClickListener;
import unnamed.UnlockClickListener;
import unnamed.UseClickListener;

public class StickerStoreActiviry extends BaseActivity implements View.OnClickListener {

    public Context context;
    public SpinKitView loader;
    public RecyclerView recyclerView;
    public ImageView backImage,stickerImage;
    public TextView titleText,totalText;
    public LinearLayout unlockLayout,useLayout;
    /**
     * Points at files/temp/<packName> while a download is prepared, and at the nested
     * files/temp/<packName>/<packName> when stickers are listed. Extraction unpacks into the zip's
     * own folder, and the listing reads one level deeper.
     */
    public File packDir;
    public File[] packFiles;
    /**
     * All four come from intent extras in onCreate. packName serves as the folder name and as the
     * preference key for the unlock time, and packId names the downloaded zip file.
     */
    public String packSize,zipUrl,packName,packId;
    public StickerStoreAdapter adapter;
    public StickerStoreAdapter.StickerMainAdapterListener listener;
    public Dialog loadingDialog;
    /**
     * downloading is true from onPreExecute to onPostExecute. rewardEarned carries the reward from
     * onUserEarnedReward to onRewardedAdClosed. adReady and loadIdle both gate starting a new ad
     * load: they start true, turn false when a load starts and return to true only in the
     * load-failure callback.
     */
    public boolean downloading = false, paidPack = false,rewardEarned = false,canLoadAd = false,loadIdle = true,adReady = true;
    public boolean fromFragment = false;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String proFlag = "";

    // Polls until the rewarded ad is loaded, starting a load if needed, then shows it
    public CountDownTimer adTimer = new CountDownTimer(300000L, 10L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks every 10 ms for at most 300000 ms (5 minutes). It is cancelled as soon as an
            // ad is shown, a load fails or the screen is destroyed, and onFinish does nothing.
            RewardedAd rewardedAd = CommonUtils.rewardedAd;
            // CommonUtils.rewardedAd is shared, so an ad loaded earlier and not yet shown is shown
            // at once without a new load.
            if (rewardedAd != null && rewardedAd.isLoaded()) {
                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdClosed() {
                        loadingDialog.dismiss();
                        // rewardEarned is set only by onUserEarnedReward, so closing the ad early
                        // leaves the pack locked and only shows the toast.
                        if (rewardEarned) {
                            rewardEarned = false;
                            Date time = Calendar.getInstance().getTime();
                            // Stores the moment of unlock as day/month/year with 24-hour time,
                            // under the pack name as key in the uvs_sticker preferences.
                            String unlockDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(time);
                            prefsEditor.putString(packName, unlockDate);
                            prefsEditor.commit();
                            prefsEditor.apply();
                            // Swaps the unlock button for the use button on this screen straight
                            // away.
                            useLayout.setVisibility(View.VISIBLE);
                            unlockLayout.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(StickerStoreActiviry.this, "Please Watch Full Video To 24 Hour Used This Pack.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onRewardedAdFailedToShow(AdError adError) {
                        rewardEarned = false;
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        rewardEarned = true;
                    }

                    @Override
                    public void onRewardedAdOpened() {
                    }
                };
                // Cancelling right after show stops the 10 ms polling, so later ticks do not try
                // to show the same ad again.
                CommonUtils.rewardedAd.show(StickerStoreActiviry.this, adCallback);
                StickerStoreActiviry.this.adTimer.cancel();
            } else {
                canLoadAd = false;
                // A load starts only when both flags are true. This keeps the roughly hundred
                // ticks per second that arrive while a load is pending from creating more
                // RewardedAd objects.
                if (adReady) {
                    adReady = false;
                    if (loadIdle) {
                        loadIdle = false;
                        // Replaces the shared ad with a new one for adUnitId6. Once it loads, a
                        // later tick finds isLoaded true and shows it.
                        CommonUtils.rewardedAd = new RewardedAd(StickerStoreActiviry.this, CommonUtils.adUnitId6);
                        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
                            @Override
                            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                                // Resets both flags so a later run of the timer can start another
                                // load. The timer is stopped so it does not retry on every tick.
                                canLoadAd = true;
                                loadIdle = true;
                                adReady = true;
                                StickerStoreActiviry.this.adTimer.cancel();
                                loadingDialog.dismiss();
                                // The toast is posted to the main thread, since it touches the UI
                                // from an ad callback.
                                StickerStoreActiviry.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(StickerStoreActiviry.this, "Please Try Again....", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onRewardedAdLoaded() {
                                // Only records the load; the ad is shown on the next tick, which
                                // sees isLoaded true.
                                canLoadAd = true;
                            }
                        };
                        CommonUtils.rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_store);
        context = this;

        prefs = getSharedPreferences("uvs_sticker",MODE_PRIVATE);
        prefsEditor = prefs.edit();

        recyclerView = findViewById(R.id.recycler_main);
        backImage = findViewById(R.id.img_back);
        loader = findViewById(R.id.loadding);
        stickerImage = findViewById(R.id.img_sticker);
        totalText = findViewById(R.id.txt_total);
        titleText = findViewById(R.id.txt_main_title);
        unlockLayout = findViewById(R.id.lin_unloack);
        useLayout = findViewById(R.id.lin_use);
        useLayout.setOnClickListener(new UseClickListener(this));

        // Banner image URL, loaded into stickerImage by Glide with a placeholder until it arrives.
        String url = getIntent().getStringExtra("value_banner");

        packName = getIntent().getStringExtra("value_name");
        packId = getIntent().getStringExtra("value_id");
        zipUrl = getIntent().getStringExtra("value_zip");
        packSize = getIntent().getStringExtra("value_size");
        paidPack = getIntent().getBooleanExtra("valuepack", false);
        proFlag = getIntent().getStringExtra("pro");
        fromFragment = getIntent().getBooleanExtra("fragment",false);

        totalText.setText(packSize+" Stickers");
        titleText.setText("" + packName);
        loader.setVisibility(View.VISIBLE);

        // The pack is locked only when the pro extra equals "pro" and valuepack is false. For
        // example, a pro pack with valuepack true shows the use button right away.
        if(proFlag.equals("pro") && !paidPack){
            unlockLayout.setVisibility(View.VISIBLE);
            useLayout.setVisibility(View.GONE);
        }else{
            unlockLayout.setVisibility(View.GONE);
            useLayout.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(url).placeholder(R.drawable.free_a).into(stickerImage);

        // A fresh list for each opening of this screen, so paths from a pack viewed earlier do not
        // appear in this grid. The adapter receives this same list object.
        CommonUtils.pathList = new ArrayList<>();
        // The two-argument File constructor joins the parts into files/temp/<packName>. If that
        // folder exists, the pack is taken as already downloaded.
        packDir = new File(getFilesDir().getAbsolutePath() + "/temp/","/" + packName + "/");
        if(packDir.exists()){
            // Stickers sit one level deeper. For packName P and packId 7, the zip is saved as
            // files/temp/P/7.zip, unpacked into files/temp/P, and the stickers are listed from
            // files/temp/P/P.
            packDir = new File(getFilesDir().getAbsolutePath() + "/temp/"+packName+"/","/" + packName + "/");
            loader.setVisibility(View.GONE);
            // listFiles gives null when the path is not a folder or cannot be read. That case
            // takes the else branch below.
            packFiles = packDir.listFiles();
            if (packFiles != null){
                try {
                    for (int i = 0; i < packFiles.length; i++) {
                        String pathStr = packFiles[i].getAbsolutePath();
                        CommonUtils.pathList.add(pathStr);
                    }

                    // This path builds the adapter with no listener, while onPostExecute passes
                    // the listener field.
                    adapter = new StickerStoreAdapter(context, CommonUtils.pathList,null);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(adapter);
                }catch (Exception e){
                    e.getMessage();
                }
            }else {
                // The outer folder exists but the nested one cannot be listed, so the pack is
                // downloaded and extracted again, into the outer folder.
                packDir = packDir.getParentFile();
                if(!packDir.exists()){
                    packDir.mkdirs();
                }

                // Runs on a background thread. The zip URL and the target zip path become sUrl[0]
                // and sUrl[1] in doInBackground.
                new StickerStoreActiviry.DownloadTask().execute(zipUrl, (packDir.getAbsolutePath() + "/" + packId + ".zip"));
            }
        }else {
            if(!packDir.exists()){
                packDir.mkdirs();
            }

            // Same download as above, into the freshly created files/temp/<packName> folder.
            new StickerStoreActiviry.DownloadTask().execute(zipUrl, (packDir.getAbsolutePath() + "/" + packId + ".zip"));
        }



        unlockLayout.setOnClickListener(new UnlockClickListener(this));
        // Replaces the UseClickListener set earlier, since a view keeps only its latest click
        // listener.
        useLayout.setOnClickListener(new PackClickListener(this));
        backImage.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        // Leaving is refused while DownloadTask runs, so the screen stays until the grid is
        // filled.
        if (!downloading) {
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(context, "Please Wait to Show Sticker Pack...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling so no tick shows an ad or touches views after the screen is gone.
        adTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The back arrow finishes with RESULT_OK like the back button, but without checking
        // whether a download is running.
        if (id == R.id.img_back) {
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * Downloads the zip to a given path and unpacks it in the background, then fills the grid on
     * the main thread. The status string that doInBackground returns is not read by onPostExecute,
     * which instead checks whether the nested folder can be listed.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String>
    {

        // usually, subclasses of AsyncTask are declared inside the activity class.
        // that way, you can easily modify the UI thread from here

        @Override
        public String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;

            try {
                URL url = new URL(sUrl[0]);
                String fullPath = sUrl[1];
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // download the file
                input = connection.getInputStream();

                File file = new File(fullPath);
                file.createNewFile();
                output = new FileOutputStream(fullPath);

                // Copies the body in 4096-byte chunks until read returns -1 at end of stream.
                byte data[] = new byte[4096];
                int count;

                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                try {
                    // Closing before extraction makes sure the whole zip is written to disk before
                    // extractZip reopens it.
                    output.close();
                    input.close();
                } catch (IOException ignored) {
                }
                connection.disconnect();

                // The boolean from extractZip is not used here. Whether extraction worked is
                // judged later by listing the folder.
                extractZip(StickerStoreActiviry.this, fullPath);
                return "Download Completed!";
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during download or extraction ends up here as its string form, and
                // the finally block still closes the streams and connection.
                return e.toString();
            } finally {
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
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the back button is blocked from
            // the start.
            downloading = true;
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // If the download or extraction failed, listFiles returns null. The grid then stays
            // empty, the loader is still hidden and the user is told.
            downloading = false;
            loader.setVisibility(View.GONE);
            // Rebuilds the nested files/temp/<packName>/<packName> path that onCreate uses for an
            // already downloaded pack.
            packDir = new File(getFilesDir().getAbsolutePath() + "/temp/"+packName+"/","/" + packName + "/");
            packFiles = packDir.listFiles();
            if (packFiles != null){
                try {
                    for (int i = 0; i < packFiles.length; i++) {
                        String pathStr = packFiles[i].getAbsolutePath();
                        // Appends to CommonUtils.pathList, which onCreate created empty for this
                        // screen.
                        CommonUtils.pathList.add(pathStr);
                    }

                    adapter = new StickerStoreAdapter(context, CommonUtils.pathList,listener);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(adapter);
                }catch (Exception e){
                    e.getMessage();
                }
            } else {
                Toast.makeText(context, "Download Failed, Please Try Again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Unpacks each entry of the zip at fullPath into the folder holding that zip. Returns true
     * only if the whole archive was read without an IOException. Entries are written in archive
     * order, so a file entry's parent folder must already exist. If it does not, opening the
     * output throws, and extraction stops with false.
     */
    public static boolean extractZip(StickerStoreActiviry activity, String fullPath) {
        boolean flag = false;
        ZipInputStream zis = null;
        FileOutputStream fout = null;
        try
        {

            String fileName = fullPath;
            File fileZip = new File(fileName);
            String extPath = fileZip.getParentFile().getPath();
            // Canonical form with a trailing separator, so a sibling folder like files/temp/P2
            // does not pass the prefix test for files/temp/P.
            String extCanonicalPath = new File(extPath).getCanonicalPath() + File.separator;
            FileInputStream fis = new FileInputStream(fileName);
            zis = new ZipInputStream(
                    new BufferedInputStream(fis));
            ZipEntry ze;
            int size;
            // Entry data is copied through this 1024-byte buffer.
            byte[] buffer = new byte[1024];

            while ((ze = zis.getNextEntry()) != null)
            {

                String path = extPath;
                String entryName = ze.getName();
                // skip entries that would be written outside the pack folder
                if (!new File(path + "/" + entryName).getCanonicalPath().startsWith(extCanonicalPath)) {
                    // An entry named ../x.png resolves to files/temp/x.png, outside the prefix,
                    // and is dropped.
                    continue;
                }
                if (ze.isDirectory()) {
                    File innerDir = new File(path + "/" + entryName);
                    // mkdirs also creates any missing parent folders of a nested directory entry.
                    innerDir.mkdirs();
                    continue;
                } else {
                    // An existing file of the same name is overwritten, so a repeated download
                    // replaces earlier stickers.
                    fout = new FileOutputStream(
                            path + "/" + entryName);
                    while ((size = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, size);
                    }

                    fout.close();
                    // Finishes the current entry so getNextEntry moves on to the next one.
                    zis.closeEntry();

                }

            }
            zis.close();


            // Reached only after every entry was read, so a partial extraction returns false.
            flag = true;
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            // Closing the zip stream closes the file stream under it as well.
            try {
                if (fout != null)
                    fout.close();
                if (zis != null)
                    zis.close();
            } catch (IOException ignored) {
            }
        }

        return flag;
    }
}
