package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.ListItem;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.StickerStoreActiviry;

/** Home's store strip: a pack row's label opens the sticker pack screen with the pack's values. */
@RunWith(RobolectricTestRunner.class)
public class StoreAdapterTest {

    @Test
    public void labelOpensThePackScreenWithThePacksExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListItem pack = new ListItem();
        pack.id = "102";
        pack.name = "Hearts";
        pack.banner = "http://www.content-host.example/stickers/Hearts.png";
        pack.link = "http://www.content-host.example/stickers/Hearts.zip";
        pack.total = "3";
        pack.inApp = "pro";
        ArrayList<Object> items = new ArrayList<>();
        items.add(pack);
        StoreAdapter adapter = new StoreAdapter(activity, items, null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        TextView label = holder.itemView.findViewById(R.id.txt_click);
        assertEquals("Free", label.getText().toString());
        assertEquals("3 Stickers", ((TextView) holder.itemView.findViewById(R.id.txt_total)).getText().toString());

        label.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerStoreActiviry.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hearts", intent.getStringExtra("value_name"));
        assertEquals("102", intent.getStringExtra("value_id"));
        assertEquals("3", intent.getStringExtra("value_size"));
        assertEquals(pack.link, intent.getStringExtra("value_zip"));
        assertEquals("pro", intent.getStringExtra("pro"));
        assertFalse(intent.getBooleanExtra("valuepack", true));
    }
}
