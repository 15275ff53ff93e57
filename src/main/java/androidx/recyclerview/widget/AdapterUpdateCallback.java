/*
 * Keeps holder positions in step with adapter change operations and flags the RecyclerView so its
 * next layout reacts. Each offset or update method first walks the unfiltered attached children
 * through mChildHelper. It then walks the holders in mRecycler.mCachedViews and finally sets
 * mItemsAddedOrRemoved or mItemsChanged; add and move also call requestLayout. findViewHolder
 * looks up a visible attached holder by its current position. dispatchUpdate forwards a whole
 * operation to the layout manager in mLayout, the same way for either dispatch pass.
 */
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Applies adapter changes to the RecyclerView's attached children and to the holders in the
 * recycler's cache list recyclerView.mRecycler.mCachedViews.
 */
public class AdapterUpdateCallback implements AdapterHelper.Callback {

    /**
     * The RecyclerView whose child helper, recycler cache, state and flags every callback here
     * reads or changes.
     */
    public final RecyclerView recyclerView;

    public AdapterUpdateCallback(RecyclerView recyclerView1) {
        recyclerView = recyclerView1;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public RecyclerView.ViewHolder findViewHolder(int position) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        RecyclerView.ViewHolder found = null;
        for (int index = 0; index < childCount; index++) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(index));
            // A matching holder that fails the isHidden check is kept as a fallback; the loop stops at
            // the first match that passes it.
            if (holder != null && !holder.isRemoved() && holder.mPosition == position) {
                if (!recyclerView.mChildHelper.isHidden(holder.itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found == null) {
            return null;
        }
        // A hidden match is only a fallback and is not returned: if position 5 belongs to a hidden
        // child and to no visible one, the result is null, and removed holders never match at all.
        if (recyclerView.mChildHelper.isHidden(found.itemView)) {
            return null;
        }
        return found;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        // Example: positionStart 3 and itemCount 2 move an attached holder at 3 to 5 and one at 7
        // to 9, while one at 2 keeps its position.
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        for (int index = 0; index < childCount; index++) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(index));
            // Holders before positionStart are left alone, and so are attached holders for which
            // shouldIgnore() is true.
            if (holder != null && !holder.shouldIgnore() && holder.mPosition >= positionStart) {
                holder.offsetPosition(itemCount, false);
                // Set only when some attached holder actually shifted.
                recyclerView.mState.mStructureChanged = true;
            }
        }
        RecyclerView.Recycler recycler = recyclerView.mRecycler;
        int size = recycler.mCachedViews.size();
        for (int index = 0; index < size; index++) {
            RecyclerView.ViewHolder holder = recycler.mCachedViews.get(index);
            // Cached holders are not filtered by shouldIgnore() and receive true as the second argument
            // instead of false.
            if (holder != null && holder.mPosition >= positionStart) {
                holder.offsetPosition(itemCount, true);
            }
        }
        // Layout is requested and mItemsAddedOrRemoved is set even when no holder matched.
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void offsetPositionsForRemovingInvisible(int positionStart, int itemCount) {
        // Differs from the laid-out variant by passing true to offsetPositionRecordsForRemove and
        // adding itemCount to mState.mDeletedInvisibleItemCountSincePreviousLayout.
        recyclerView.offsetPositionRecordsForRemove(positionStart, itemCount, true);
        recyclerView.mItemsAddedOrRemoved = true;
        recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout += itemCount;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void offsetPositionsForRemovingLaidOutOrNewView(int positionStart, int itemCount) {
        // Laid-out or newly added items go through the same RecyclerView offset routine with
        // false, and no deleted-invisible count is kept.
        recyclerView.offsetPositionRecordsForRemove(positionStart, itemCount, false);
        recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void markViewHoldersUpdated(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        // positionEnd is exclusive: positionStart 4 and itemCount 3 touch positions 4, 5 and 6
        // only.
        int positionEnd = itemCount + positionStart;
        for (int index = 0; index < childCount; index++) {
            View child = recyclerView.mChildHelper.getUnfilteredChildAt(index);
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    // flag the holder as updated and attach the payload
                    holder.addFlags(RecyclerView.ViewHolder.FLAG_UPDATE);
                    holder.addChangePayload(payload);
                    ((RecyclerView.LayoutParams) child.getLayoutParams()).mInsetsDirty = true;
                }
            }
        }
        RecyclerView.Recycler recycler = recyclerView.mRecycler;
        int size = recycler.mCachedViews.size();
        // Walks the cache from its last index down, so if recycleCachedViewAt takes an entry out
        // of the list, entries not yet visited keep their indexes.
        while (--size >= 0) {
            RecyclerView.ViewHolder holder = recycler.mCachedViews.get(size);
            if (holder == null) {
                continue;
            }
            int position = holder.mPosition;
            if (position >= positionStart && position < positionEnd) {
                holder.addFlags(RecyclerView.ViewHolder.FLAG_UPDATE);
                // Cached holders in the range are flagged and handed back to the recycler rather
                // than given the payload.
                recycler.recycleCachedViewAt(size);
            }
        }
        // Only mItemsChanged is set here; unlike add and move, no layout is requested.
        recyclerView.mItemsChanged = true;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        // Starts at -1 and becomes 1 only when from is not below to, so it always ends up equal to
        // inBetweenOffset.
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        // Example: from 2 to 5 gives range 2..5 with offset -1, so the holder at 2 goes to 5 and
        // those at 3, 4, 5 go to 2, 3, 4; from 5 to 2 sends 5 to 2 and shifts 2, 3, 4 up to 3, 4,
        // 5.
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int index = 0; index < childCount; index++) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(index));
            // Unlike offsetPositionsForAdd, this loop does not skip holders for which
            // shouldIgnore() is true.
            if (holder != null) {
                int position = holder.mPosition;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.mState.mStructureChanged = true;
                }
            }
        }
        RecyclerView.Recycler recycler = recyclerView.mRecycler;
        int cacheStart;
        int cacheEnd;
        if (from < to) {
            cacheStart = from;
            cacheEnd = to;
        } else {
            cacheEnd = from;
            cacheStart = to;
            cachedOffset = 1;
        }
        int size = recycler.mCachedViews.size();
        for (int index = 0; index < size; index++) {
            RecyclerView.ViewHolder holder = recycler.mCachedViews.get(index);
            if (holder != null) {
                int position = holder.mPosition;
                // Cached holders use the same range and offsets as attached ones, also with false
                // as the second argument, and they do not touch mStructureChanged.
                if (position >= cacheStart && position <= cacheEnd) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    // Forwards the update operation to the layout manager.
    public void dispatchUpdate(AdapterHelper.UpdateOp op) {
        // cmd 1 goes to onItemsAdded, 2 to onItemsRemoved, 4 to onItemsUpdated with the payload
        // and 8 to onItemsMoved; any other value is ignored.
        int cmd = op.cmd;
        RecyclerView recyclerView = this.recyclerView;
        if (cmd != 1) {
            if (cmd == 2) {
                recyclerView.mLayout.onItemsRemoved(recyclerView, op.positionStart, op.itemCount);
            } else if (cmd != 4) {
                if (cmd == 8) {
                    // For a move, op.itemCount fills the argument after positionStart and the item
                    // count passed is fixed at 1.
                    recyclerView.mLayout.onItemsMoved(recyclerView, op.positionStart, op.itemCount, 1);
                }
            } else {
                recyclerView.mLayout.onItemsUpdated(recyclerView, op.positionStart, op.itemCount, op.payload);
            }
        } else {
            recyclerView.mLayout.onItemsAdded(recyclerView, op.positionStart, op.itemCount);
        }
    }

    /**
     * Both passes dispatch the operation the same way.
     */
    @Override
    public void onDispatchFirstPass(AdapterHelper.UpdateOp op) {
        dispatchUpdate(op);
    }

    @Override
    public void onDispatchSecondPass(AdapterHelper.UpdateOp op) {
        dispatchUpdate(op);
    }
}
