/*
 * Opens StoreActivity from inside the sticker fragment on each click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.StoreActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.dynamicviewPager.FragmentParent;

/**
 * The button beside the sticker tabs: opens the sticker store for more packs.
 */
public class MoreStickersClickListener implements View.OnClickListener {
    public final FragmentParent fragmentParent;

    public MoreStickersClickListener(FragmentParent fragmentParent) {
        this.fragmentParent = fragmentParent;
    }

    @Override
    public void onClick(View view) {
        // Fragment.startActivity needs the fragment to be attached, and getActivity() supplies the
        // Intent's context; both hold while the fragment's views are on screen to be clicked.
        fragmentParent.startActivity(new Intent(fragmentParent.getActivity(), StoreActivity.class));
    }
}
