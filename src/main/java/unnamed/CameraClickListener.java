/*
 * Starts the system camera for the magazine mask layout's slot dialog and points it at a new app
 * file exposed through a FileProvider content URI. The URI is kept both in
 * MagazineMaskLayout.cameraUri and in the application cache under "mMakePhotoUri", where the code
 * that handles request 132 can find the captured file.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.PhotoBaseApplication;

/**
 * Slot dialog, Camera: the camera writes into a new file of the app; the editor reads it for the
 * selected slot when the camera returns (request 132).
 */
public class CameraClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The dialog is closed first, so it is gone even when the file cannot be made.
        MagazineMaskLayout.mDialog.dismiss();
        File photoFile;
        try {
            photoFile = MagazineMaskLayout.createImageFile();
        } catch (IOException e) {
            photoFile = null;
        }
        // If the file cannot be created, whether an exception was thrown or null came back, the
        // method stops here with a toast and the camera is never launched.
        if (photoFile == null) {
            Toast.makeText(MagazineMaskLayout.mActivity, "Something Wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(MagazineMaskLayout.mActivity, "velderex.postermaker.photomixer.photoeditor.collage.fileprovider", photoFile);
        MagazineMaskLayout.cameraUri = uri;
        PhotoBaseApplication.instance.cache.put("mMakePhotoUri", uri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        MagazineMaskLayout.mActivity.startActivityForResult(intent, 132);
    }
}
