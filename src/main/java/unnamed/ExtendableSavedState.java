/*
 * Saved view state that carries a map of named Bundles in addition to the superclass state, and
 * round-trips it through a Parcel. writeToParcel writes the super state, then the entry count,
 * then all keys, then all Bundles in the same index order. The private constructor reads them back
 * in that order and pairs each key with the bundle at the same index.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    /**
     * Implements ClassLoaderCreator so the system can pass a class loader for unpacking the super
     * state; the plain createFromParcel passes null.
     */
    public static final Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel source) {
            return new ExtendableSavedState(source, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }

    };
    /**
     * Keys are matched to bundles by position when parceled, so keyAt and valueAt must be read
     * with the same index.
     */
    public final SimpleArrayMap<String, Bundle> states;

    private ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reading must mirror writeToParcel exactly: count first, then keys, then bundles; a count
        // of zero yields an empty map.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] savedStates = new Bundle[size];
        source.readTypedArray(savedStates, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        int i = 0;
        while (i < size) {
            this.states.put(keys[i], savedStates[i]);
            i++;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getSuperState(), flags);
        int size = this.states.size();
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] savedStates = new Bundle[size];
        int i = 0;
        while (i < size) {
            keys[i] = this.states.keyAt(i);
            savedStates[i] = this.states.valueAt(i);
            i++;
        }
        out.writeStringArray(keys);
        out.writeTypedArray(savedStates, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

}
