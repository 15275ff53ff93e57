/*
 * A protobuf-style message with a bit field, a detail submessage and an int flags value, built on
 * ProtoMessageBase. Its single dynamicMethod entry point answers the base class's requests by
 * operation code. Depending on the code it returns a new instance, a new builder, raw schema info,
 * the default instance, a lazily created parser, a constant byte or null. The default instance is
 * registered in the base map when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzell;
import com.google.android.gms.internal.ads.zzelw;

public final class ConfigMessage extends ProtoMessageBase<ConfigMessage, ConfigMessage.Builder> implements zzell {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    public static volatile zzelw<ConfigMessage> PARSER;
    public int bitField;
    public ConfigDetail detail;
    public int flags;

    static {
        ProtoMessageBase.defaultInstanceMap.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg, Object arg2) {
        zzelw<ConfigMessage> parser;
        // operation is 1-based, and CaseMapping.ORDINAL_MAP translates it to the case numbers
        // below. A mapped value with no case throws UnsupportedOperationException.
        switch (CaseMapping.ORDINAL_MAP[operation - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", ConfigEnum.DEFAULT, ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER. The fast path returns an existing
                // parser without locking, and the class lock ensures only one parser is created
                // and published.
                zzelw<ConfigMessage> currentParser = PARSER;
                if (currentParser != null) {
                    return currentParser;
                }
                synchronized (ConfigMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ProtoMessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 6:
                // Returns the value 1 boxed as a byte.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessageBase.ProtoBuilderBase<ConfigMessage, Builder> implements zzell {
        public Builder(CaseMapping caseMapping) {
            super(ConfigMessage.DEFAULT_INSTANCE);
        }
    }
}
