/*
 * Volley error handler for the sticker pack request. Every failure, from the network or the
 * server, ends in the same toast.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * The sticker pack list could not be fetched: the panel stays empty and the user is told.
 */
public class CollageListErrorListener implements Response.ErrorListener {
    public final MagazinEditActivity activity;

    public CollageListErrorListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Nothing is retried and stickerLoaded is left alone, so a later successful response can
        // still fill the panel.
        Toast.makeText(activity, "Please connect to internet connection...", Toast.LENGTH_SHORT).show();
    }
}
