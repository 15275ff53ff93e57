package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.share.PhotoShareNewActivity;

/**
 * The share screen of one saved image picked in My creations (CommonUtils.savedImagePath): shows it,
 * shares it and deletes it exactly as the share screen after saving does.
 */
public class CreationShareActivity extends PhotoShareNewActivity {
}
