/*
 * Opens the magazine category screen against a content server that is started and stopped around
 * every test, so each test can change how the server is reached. The activity loads on a
 * background thread, and tests wait through MagazineFixtures.waitFor on its adapter or its retry
 * layout. A row click fills CommonUtils.itemList with that category's templates and opens
 * MegazinDataShowActivity; a failed or unparsable answer shows the retry layout, and tryAgainText
 * loads again.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import contentserver.ContentServer;
import unnamed.CommonUtils;
import unnamed.MagazineCategory;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazineFixtures;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinDataShowActivity;

/** The magazine categories: fetched from the content server, retry after a failure, a row opens its templates. */
@RunWith(RobolectricTestRunner.class)
public class MagazinCategoryActivityTest {
    ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start().pointJvmHere();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsCategoriesAndOpensOnesTemplates() throws Exception {
        MagazinCategoryActivity activity = Robolectric.buildActivity(MagazinCategoryActivity.class).setup().get();
        MagazineFixtures.waitFor(() -> activity.adapter != null);
        assertEquals(2, activity.adapter.getItemCount());
        // Layout creates the view holders; without it findViewHolderForAdapterPosition returns
        // null.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        View row = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Travel", ((TextView) row.findViewById(R.id.txt_main_title)).getText().toString());
        assertEquals("2 Magazine", ((TextView) row.findViewById(R.id.txt_total)).getText().toString());

        // Row 1 is Travel with two templates; its button puts them into CommonUtils.itemList,
        // first mag4, before the next screen opens.
        row.findViewById(R.id.txt_click).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MegazinDataShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, CommonUtils.itemList.size());
        assertEquals("mag4", ((MagazineCategory.MagazineItem) CommonUtils.itemList.get(0)).name);
    }

    @Test
    public void showsTheRetryPanelWhenTheServerFailsAndRetries() throws Exception {
        // Proxy port 1 makes the first fetch fail; pointJvmHere below undoes that, so only the
        // retry succeeds.
        System.setProperty("http.proxyPort", "1");
        MagazinCategoryActivity activity = Robolectric.buildActivity(MagazinCategoryActivity.class).setup().get();
        MagazineFixtures.waitFor(() -> activity.noInternetLayout.getVisibility() == View.VISIBLE);
        server.pointJvmHere();
        activity.tryAgainText.performClick();
        MagazineFixtures.waitFor(() -> activity.adapter != null && activity.adapter.getItemCount() == 2);
        // A successful retry hides the retry layout again.
        assertEquals(View.GONE, activity.noInternetLayout.getVisibility());
    }

    @Test
    public void showsTheRetryPanelWhenTheAnswerDoesNotParse() throws Exception {
        String categories = CommonUtils.dataUrl;
        CommonUtils.dataUrl = CommonUtils.filterUrl; // a list, where an object with "data" is expected
        try {
            MagazinCategoryActivity activity = Robolectric.buildActivity(MagazinCategoryActivity.class).setup().get();
            MagazineFixtures.waitFor(() -> activity.noInternetLayout.getVisibility() == View.VISIBLE);
        } finally {
            // dataUrl is static; restored so later tests fetch the real category list.
            CommonUtils.dataUrl = categories;
        }
    }
}
