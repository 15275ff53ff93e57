/*
 * Writes ads parcelables into a Parcel and reads them back through their creators. Hand-built
 * SafeParcelWriter objects also check that each creator picks its fields by id and reads past ids
 * that it does not use.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ads SDK: SafeParcelables written and read back through their creators; unknown fields are skipped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsParcelablesTest {

    /**
     * Writing leaves the data position at the end, so it must be reset to 0 or the creator would
     * find nothing to read.
     */
    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void adConfigRoundTripsThroughItsCreator() {
        // Anchor index 1 is passed; after the round trip, sizeIndex, width and height all read 1,
        // and the offsets, padding and label come back as written.
        AdConfigParcelable config = new AdConfigParcelable(null, Anchor.values()[1], 5, 6, 7, "unit", "oldest", "onAdClosed");
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        AdConfigParcelable back = AdConfigParcelable.CREATOR.createFromParcel(rewound(parcel));
        assertEquals(1, back.sizeIndex);
        assertEquals(config.anchor, back.anchor);
        assertEquals(5, back.horizontalOffset);
        assertEquals(6, back.verticalOffset);
        assertEquals(7, back.padding);
        assertEquals("unit", back.label);
        assertEquals(1, back.width);
        assertEquals(1, back.height);
        // newArray with -1 returns an empty array rather than throwing.
        assertEquals(0, AdConfigParcelable.CREATOR.newArray(-1).length);
    }

    @Test
    public void stringPairRoundTrips() {
        Parcel parcel = Parcel.obtain();
        new StringPairParcelable("a", "b").writeToParcel(parcel, 0);
        StringPairParcelable back = StringPairParcelable.CREATOR.createFromParcel(rewound(parcel));
        assertEquals("a", back.firstValue);
        assertEquals("b", back.secondValue);
    }

    @Test
    public void creatorsReadTheirFieldsAndSkipUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader reserves a size slot that finishObjectHeader fills in, so the creator
        // knows where the object ends.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeInt(parcel, 1, 11);
        SafeParcelWriter.writeInt(parcel, 2, 22);
        SafeParcelWriter.writeByteArray(parcel, 2 + 100, new byte[]{9}, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // The value comes from id 2, which is 22 and not the 11 at id 1, and neither the string at
        // id 9 nor the bytes at id 102 stop the read.
        assertEquals(22, ((IntParcel) new IntParcelCreator().createFromParcel(rewound(parcel))).value);

        parcel = Parcel.obtain();
        header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 4);
        SafeParcelWriter.writeByteArray(parcel, 2, new byte[]{1, 2}, false);
        SafeParcelWriter.writeInt(parcel, 3, 99);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Id 1 fills number and id 2 fills bytes, and the extra int at id 3 does not disturb the
        // read.
        IntBytesPair pair = (IntBytesPair) new IntBytesCreator().createFromParcel(rewound(parcel));
        assertEquals(4, pair.number);
        assertArrayEquals(new byte[]{1, 2}, pair.bytes);

        parcel = Parcel.obtain();
        header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 5);
        SafeParcelWriter.writeString(parcel, 2, "s", false);
        SafeParcelWriter.writeInt(parcel, 3, 7);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // The number is read from id 3, giving 7 and not the 5 at id 1, and the text is read from
        // id 2.
        StringIntPair si = (StringIntPair) new StringIntCreator().createFromParcel(rewound(parcel));
        assertEquals("s", si.text);
        assertEquals(7, si.number);
    }
}
