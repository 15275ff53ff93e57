/*
 * Protocol-buffer-lite style message whose dynamicMethod answers the base class's requests by
 * operation code. It can return a new instance, a new Builder, the raw schema info, the default
 * instance, a shared parser, an initialized flag of 1, or null. The static block registers
 * DEFAULT_INSTANCE in ProtoMessageBase.zzije keyed by this class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzell;
import com.google.android.gms.internal.ads.zzelw;

public final class ProtoSettings extends ProtoMessageBase<ProtoSettings, ProtoSettings.Builder> implements zzell {
    public static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    public static volatile zzelw<ProtoSettings> parser;
    public int bitField;
    public NestedConfig zzcfx;
    /**
     * Starts at 1000 on every new instance, DEFAULT_INSTANCE included.
     */
    public int zzccm = 1000;

    static {
        ProtoMessageBase.zzije.put(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg1, Object arg2) {
        // operation is looked up at index operation - 1, so it must be at least 1; codes that map
        // outside 1 to 7 throw UnsupportedOperationException.
        switch (CaseMapping.ORDINAL_MAP[operation - 1]) {
            case 1:
                return new ProtoSettings();
            case 2:
                return new Builder(null);
            case 3:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigEnum.VERIFIER, ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read without the lock, then
                // re-read under the class lock, so only one parser is created and published.
                zzelw<ProtoSettings> parser = ProtoSettings.parser;
                if (parser == null) {
                    synchronized (ProtoSettings.class) {
                        parser = ProtoSettings.parser;
                        if (parser == null) {
                            parser = new ProtoMessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                            ProtoSettings.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessageBase.ProtoBuilderBase<ProtoSettings, Builder> implements zzell {
        public Builder(CaseMapping ignored) {
            super(ProtoSettings.DEFAULT_INSTANCE);
        }
    }
}
