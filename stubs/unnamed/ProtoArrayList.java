// Stands in for the Google Mobile Ads SDK's protobuf-lite repeated field list.
package unnamed;

import com.google.android.gms.internal.ads.zzekk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ProtoArrayList<E> extends ArrayList<E> implements zzekk<E> {
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(Collections.emptyList(), false);

    private final boolean modifiable;

    public ProtoArrayList(Collection<? extends E> items) {
        this(items, true);
    }

    private ProtoArrayList(Collection<? extends E> items, boolean modifiable) {
        super(items);
        this.modifiable = modifiable;
    }

    @Override
    public boolean zzbeb() {
        return modifiable;
    }

    /**
     * Only add(E) checks here; protobuf-lite also refuses set, remove, clear and addAll when
     * frozen.
     */
    @Override
    public boolean add(E item) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(item);
    }
}
