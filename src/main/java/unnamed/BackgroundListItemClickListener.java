/*
 * Opens one background pack. The tapped position indexes activity.items, and the pack's images go
 * into CommonUtils.adEntries. Its banner, name, size, id, price and unlock check go as extras to
 * BackgroundStoreActiviry.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack.BackgroundActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack.BackgroundAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack.BackgroundStoreActiviry;

/**
 * Opens the tapped background pack of BackgroundActivity's list, as the store's background tab does.
 */
public class BackgroundListItemClickListener implements BackgroundAdapter.LoadDataAdapterListener {
    public final BackgroundActivity activity;

    public BackgroundListItemClickListener(BackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(View view, int position) {
        // The cast requires the element at a clickable position to be a BackgroundPack; any other
        // type throws ClassCastException.
        BackgroundPack pack = (BackgroundPack) activity.items.get(position);
        // The pack's images travel through the static field, as in BackgroundListFragment.
        CommonUtils.adEntries = pack.filterData;
        Intent intent = new Intent(activity, BackgroundStoreActiviry.class);
        intent.putExtra("value_banner", pack.backBanner);
        intent.putExtra("value_name", pack.backName);
        intent.putExtra("value_size", pack.total);
        intent.putExtra("value_id", pack.catId);
        // The pack name is the key passed to isSameDay, so two packs with the same name get the
        // same result.
        intent.putExtra("valuepack", CommonUtils.isSameDay(activity, pack.backName, "uvs_background"));
        intent.putExtra("pro", pack.price);
        // This listener always sends true for fragment.
        intent.putExtra("fragment", true);
        activity.startActivity(intent);
    }
}
