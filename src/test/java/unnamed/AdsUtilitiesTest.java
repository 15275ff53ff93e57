/*
 * Checks five small ad-SDK helpers, each test building its own objects with no shared state: the
 * JSON server response parser, the worker thread names, the activity tracker, the two-key item
 * ordering and the Base64 string builder. The tracker test needs a real Application behind its
 * activities, so Robolectric runs with a plain Application and builds activities through its
 * controller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Ads SDK: server response parsing, worker thread names, the activity tracker, ordering and Base64. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsUtilitiesTest {

    @Test
    public void serverResponseReadsConfigsCommonAndActions() throws Exception {
        // One response holds one ad config with a nested object, a common block and an unknown
        // "other" array; the actions list has two entries, and the second has no name.
        ServerResponse response = ServerResponse.parse(new StringReader("{\"version\":2,"
                + "\"responses\":[{\"ad_configs\":[{\"ad_type\":\"banner\",\"nested\":{\"a\":1}}],"
                + "\"common\":{\"ttl\":60},\"other\":[1]}],"
                + "\"actions\":[{\"name\":\"click\",\"info\":{\"url\":\"u\"}},{\"info\":{}}]}"));
        assertEquals(1, response.adConfigs.size());
        assertEquals("banner", response.adConfigs.get(0).values.get("ad_type"));
        // The JSON number 60 comes back as the string "60", so config and common values are kept
        // as strings whatever their JSON type.
        assertEquals("60", response.common.values.get("ttl"));
        // Two actions go in but only one comes out: the action with no name is dropped.
        assertEquals(1, response.actions.size());
        assertEquals("u", response.actions.get(0).info.get("url"));
        // An empty object still yields a non-null common block with no values.
        assertTrue(ServerResponse.parse(new StringReader("{}")).common.values.isEmpty());
        try {
            // An object where the "responses" array belongs must throw ResponseParseException; the
            // AssertionError on the next line fires only if parsing returns.
            ServerResponse.parse(new StringReader("{\"responses\":{}}"));
            throw new AssertionError("parsed");
        } catch (ResponseParseException expected) {
        }
    }

    @Test
    public void workerThreadsAreNumberedFromOne() {
        AdWorkerThreadFactory factory = new AdWorkerThreadFactory();
        // Each factory keeps its own counter, which starts at 1 and goes up by one per thread.
        assertEquals("AdWorker(SCION_TASK_EXECUTOR) #1", factory.newThread(() -> { }).getName());
        assertEquals("AdWorker(SCION_TASK_EXECUTOR) #2", factory.newThread(() -> { }).getName());
    }

    @Test
    public void activityTrackerRegistersOnlyWithAnApplication() {
        ActivityTracker tracker = new ActivityTracker();
        assertNull(tracker.getActivity());
        // The application context is null here, so initialize must return without registering and
        // without throwing.
        tracker.initialize(new ContextWrapper(null) {
            @Override
            public android.content.Context getApplicationContext() {
                return null;
            }
        });
        assertFalse(tracker.initialized);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tracker.initialize(activity);
        assertTrue(tracker.initialized);
        assertSame(activity, tracker.getActivity());
        // The tracker's context is the application, not the activity it was initialized with.
        assertSame(RuntimeEnvironment.getApplication(), tracker.getContext());
        // The next activity becomes current without another initialize call, so the registered
        // tracker follows later activities by itself.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(next, tracker.getActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void itemsSortByOrderThenIndex() {
        // Order decides first: b and c (order 1) come before a (order 2). The tie between b and c
        // goes to the lower index, 3 before 5, giving c, b, a.
        OrderedItem a = new OrderedItem(2, 0), b = new OrderedItem(1, 5), c = new OrderedItem(1, 3);
        List<OrderedItem> items = new ArrayList<>(Arrays.asList(a, b, c));
        items.sort(new ItemOrderComparator());
        assertEquals(Arrays.asList(c, b, a), items);
    }

    @Test
    public void base64BuilderEncodesWhatWasWritten() throws Exception {
        Base64StringBuilder builder = new Base64StringBuilder();
        // The two bytes of "hi" encode to "aGk=", with one '=' because 2 bytes fall one short of a
        // 3-byte group; toString reads what was written without the stream being closed.
        builder.base64Stream.write("hi".getBytes());
        assertEquals("aGk=", builder.toString());
    }
}
