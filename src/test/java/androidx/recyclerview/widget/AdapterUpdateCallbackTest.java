/*
 * Checks AdapterUpdateCallback against a real, laid-out RecyclerView. Adding and moving items
 * shifts the positions of the attached holders, an update flags a range, and the dispatch passes
 * reach the layout manager. The layout manager is a LinearLayoutManager that records its
 * onItemsMoved and onItemsUpdated calls as strings, so the last test can compare them in order.
 */
package androidx.recyclerview.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** RecyclerView's adapter-update callback moves and flags the attached holders. */
@RunWith(RobolectricTestRunner.class)
public class AdapterUpdateCallbackTest {
    private RecyclerView recyclerView;
    private AdapterUpdateCallback callback;
    private final List<String> layoutCalls = new ArrayList<>();

    @Before
    public void setUp() {
        recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public void onItemsMoved(RecyclerView rv, int from, int to, int count) {
                layoutCalls.add("moved " + from + " " + to + " " + count);
            }

            @Override
            public void onItemsUpdated(RecyclerView rv, int start, int count, Object payload) {
                layoutCalls.add("updated " + start + " " + count + " " + payload);
            }
        });
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 8;
            }
        });
        // Eight rows of 10 px fit in the 100 px view, so after this layout all eight are attached
        // and child index i holds position i, which the tests rely on.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 100, 100);
        callback = new AdapterUpdateCallback(recyclerView);
    }

    private RecyclerView.ViewHolder holderAt(int index) {
        return RecyclerView.getChildViewHolderInt(recyclerView.getChildAt(index));
    }

    @Test
    public void addShiftsTheHoldersFromTheInsertPoint() {
        // Inserting 3 items at 2 leaves position 1 alone and adds 3 from position 2 on, so 2
        // becomes 5 and 7 becomes 10; findViewHolder then finds the old holder at its new
        // position.
        callback.offsetPositionsForAdd(2, 3);
        assertEquals(1, holderAt(1).mPosition);
        assertEquals(5, holderAt(2).mPosition);
        assertEquals(10, holderAt(7).mPosition);
        assertTrue(recyclerView.mItemsAddedOrRemoved);
        assertEquals(holderAt(2), callback.findViewHolder(5));
    }

    @Test
    public void moveShiftsTheHoldersBetweenBothEnds() {
        // Moving 2 to 5 puts that holder at 5 and pulls positions 3 through 5 down by one, so 3
        // becomes 2 and 5 becomes 4; position 6 lies outside the range and stays.
        callback.offsetPositionsForMove(2, 5);
        assertEquals(5, holderAt(2).mPosition);
        assertEquals(2, holderAt(3).mPosition);
        assertEquals(4, holderAt(5).mPosition);
        assertEquals(6, holderAt(6).mPosition);
    }

    @Test
    public void updateFlagsOnlyTheHalfOpenRangeAndForwardsToTheLayoutManager() {
        // Start 4 and count 2 cover positions 4 and 5 only; positions 3 and 6 on either side stay
        // unflagged.
        callback.markViewHoldersUpdated(4, 2, "p");
        assertFalse(holderAt(3).isUpdated());
        assertTrue(holderAt(4).isUpdated());
        assertTrue(holderAt(5).isUpdated());
        assertFalse(holderAt(6).isUpdated());
        // The update reaches onItemsUpdated with its start, count and payload, and the move
        // reaches onItemsMoved from 1 to 3 with a count of 1.
        callback.onDispatchSecondPass(new AdapterHelper.UpdateOp(AdapterHelper.UpdateOp.UPDATE, 4, 2, "p"));
        callback.onDispatchFirstPass(new AdapterHelper.UpdateOp(AdapterHelper.UpdateOp.MOVE, 1, 3, null));
        assertEquals(List.of("updated 4 2 p", "moved 1 3 1"), layoutCalls);
    }
}
