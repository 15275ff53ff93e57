/*
 * A protobuf-style message with a bit field and a single name string, built on ProtoMessageBase.
 * dynamicMethod answers the base class's requests by operation code: it creates instances and
 * builders, returns raw schema info and the default instance, and lazily creates one shared
 * parser. The default instance is placed in the base map in the static block.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzell;
import com.google.android.gms.internal.ads.zzelw;

public final class StringMessage extends ProtoMessageBase<StringMessage, StringMessage.Builder> implements zzell {
    public static final StringMessage DEFAULT_INSTANCE = new StringMessage();
    public static volatile zzelw<StringMessage> PARSER;
    public int bitField;
    /**
     * name starts out non-null.
     */
    public String name = "";

    public static final class Builder extends ProtoMessageBase.ProtoBuilderBase<StringMessage, Builder> implements zzell {
        /**
         * The builder starts from DEFAULT_INSTANCE, and the constructor argument is not used.
         */
        public Builder(CaseMapping caseMapping) {
            super(StringMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        ProtoMessageBase.defaultInstanceMap.put(StringMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg, Object arg2) {
        zzelw<StringMessage> parser;
        // operation is 1-based and is mapped through CaseMapping.ORDINAL_MAP. A mapped value with
        // no case throws UnsupportedOperationException.
        switch (CaseMapping.ORDINAL_MAP[operation - 1]) {
            case 1:
                return new StringMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", ""};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile field is read first without a lock. The synchronized recheck
                // ensures that concurrent callers all receive the same parser.
                zzelw<StringMessage> currentParser = PARSER;
                if (currentParser != null) {
                    return currentParser;
                }
                synchronized (StringMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ProtoMessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
