package unnamed;

import android.view.View;

import androidx.recyclerview.widget.AdapterHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Applies adapter changes to the RecyclerView's attached children and to the holders in the
 * recycler's cache list recyclerView.d.c.
 */
public class AdapterUpdateCallback implements AdapterHelper.Callback {

    public final RecyclerView recyclerView;

    public AdapterUpdateCallback(RecyclerView recyclerView1) {
        recyclerView = recyclerView1;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public RecyclerView.u findViewHolder(int position) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.g.g();
        RecyclerView.u found = null;
        for (int index = 0; index < childCount; index++) {
            RecyclerView.u holder = RecyclerView.H(recyclerView.g.f(index));
            // A matching holder that fails the g.i check is kept as a fallback; the loop stops at
            // the first match that passes it.
            if (holder != null && !holder.m() && holder.c == position) {
                if (!recyclerView.g.i(holder.a)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found == null) {
            return null;
        }
        // Only a fallback can fail here, so the result is the first passing match, or null if
        // there is none.
        if (recyclerView.g.i(found.a)) {
            return null;
        }
        return found;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.g.g();
        for (int index = 0; index < childCount; index++) {
            RecyclerView.u holder = RecyclerView.H(recyclerView.g.f(index));
            // Holders before positionStart are left alone, and so are attached holders for which
            // u() is true.
            if (holder != null && !holder.u() && holder.c >= positionStart) {
                holder.q(itemCount, false);
                recyclerView.i0.f = true;
            }
        }
        RecyclerView.o recycler = recyclerView.d;
        int size = recycler.c.size();
        for (int index = 0; index < size; index++) {
            RecyclerView.u holder = recycler.c.get(index);
            // Cached holders are not filtered by u() and receive true as the second argument
            // instead of false.
            if (holder != null && holder.c >= positionStart) {
                holder.q(itemCount, true);
            }
        }
        recyclerView.requestLayout();
        recyclerView.l0 = true;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void offsetPositionsForRemovingInvisible(int positionStart, int itemCount) {
        // Differs from the laid-out variant by passing true to P and adding itemCount to i0.c.
        recyclerView.P(positionStart, itemCount, true);
        recyclerView.l0 = true;
        recyclerView.i0.c += itemCount;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void offsetPositionsForRemovingLaidOutOrNewView(int positionStart, int itemCount) {
        recyclerView.P(positionStart, itemCount, false);
        recyclerView.l0 = true;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void markViewHoldersUpdated(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.g.g();
        // The range is half-open, so positionStart 4 with itemCount 2 covers positions 4 and 5
        // only.
        int positionEnd = itemCount + positionStart;
        for (int index = 0; index < childCount; index++) {
            View child = recyclerView.g.f(index);
            RecyclerView.u holder = RecyclerView.H(child);
            if (holder != null && !holder.u()) {
                int position = holder.c;
                if (position >= positionStart && position < positionEnd) {
                    // flag the holder as updated and attach the payload
                    holder.b(2);
                    holder.a(payload);
                    ((RecyclerView.k) child.getLayoutParams()).c = true;
                }
            }
        }
        RecyclerView.o recycler = recyclerView.d;
        int size = recycler.c.size();
        // Walks the cache from the end, so a removal at the current index leaves the unvisited
        // entries in place.
        while (--size >= 0) {
            RecyclerView.u holder = recycler.c.get(size);
            if (holder == null) {
                continue;
            }
            int position = holder.c;
            if (position >= positionStart && position < positionEnd) {
                holder.b(2);
                recycler.g(size);
            }
        }
        recyclerView.m0 = true;
    }

    @Override // androidx.recyclerview.widget.AdapterHelper.Callback
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.g.g();
        // Stays -1 for forward moves and becomes 1 for backward ones, matching inBetweenOffset for
        // the cache.
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        // Moving from 2 to 5 passes 3 to holder 2 and -1 to holders 3 to 5. Moving from 5 to 2
        // passes -3 to holder 5 and 1 to holders 2 to 4.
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
            RecyclerView.u holder = RecyclerView.H(recyclerView.g.f(index));
            if (holder != null) {
                int position = holder.c;
                // Both ends are inclusive, so the moved holder itself is inside the range.
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.q(to - from, false);
                    } else {
                        holder.q(inBetweenOffset, false);
                    }
                    recyclerView.i0.f = true;
                }
            }
        }
        RecyclerView.o recycler = recyclerView.d;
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
        int size = recycler.c.size();
        for (int index = 0; index < size; index++) {
            RecyclerView.u holder = recycler.c.get(index);
            if (holder != null) {
                int position = holder.c;
                if (position >= cacheStart && position <= cacheEnd) {
                    if (position == from) {
                        holder.q(to - from, false);
                    } else {
                        holder.q(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.l0 = true;
    }

    // Forwards the update operation to the layout manager.
    public void dispatchUpdate(AdapterHelper.a op) {
        int cmd = op.a;
        RecyclerView recyclerView = this.recyclerView;
        if (cmd != 1) {
            if (cmd == 2) {
                recyclerView.o.o0(recyclerView, op.b, op.d);
            } else if (cmd != 4) {
                if (cmd == 8) {
                    recyclerView.o.n0(recyclerView, op.b, op.d, 1);
                }
            } else {
                recyclerView.o.q0(recyclerView, op.b, op.d, op.c);
            }
        } else {
            recyclerView.o.l0(recyclerView, op.b, op.d);
        }
    }

    @Override
    public void onDispatchFirstPass(AdapterHelper.a op) {
        // Both passes forward the same way, so neither pass gets special handling here.
        dispatchUpdate(op);
    }

    @Override
    public void onDispatchSecondPass(AdapterHelper.a op) {
        dispatchUpdate(op);
    }
}
