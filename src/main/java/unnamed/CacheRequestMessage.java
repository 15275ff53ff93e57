/*
 * Protobuf-lite style message with an enabled flag and an integer level. Presence of each field is
 * tracked by bits in bitField: 1 for enabled, 2 for level. dynamicMethod answers the base class's
 * generic requests through CaseMapping.ORDINAL_MAP, and the static block registers
 * DEFAULT_INSTANCE in ProtoMessageBase.zzije. Builders mutate their own instance, copying it first
 * if it has already been built.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzell;
import com.google.android.gms.internal.ads.zzelw;

public final class CacheRequestMessage extends ProtoMessageBase<CacheRequestMessage, CacheRequestMessage.Builder> implements zzell {
    public static final CacheRequestMessage DEFAULT_INSTANCE = new CacheRequestMessage();
    public boolean enabled;
    public int level;
    public static volatile zzelw<CacheRequestMessage> parser;
    public int bitField;

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        // method is 1-based. ORDINAL_MAP turns it into the case numbers below, and anything mapped
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (CaseMapping.ORDINAL_MAP[method - 1]) {
            case 1:
                return new CacheRequestMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile parser field ensures that only one
                // DefaultParser is ever stored, even when the first calls happen concurrently.
                zzelw<CacheRequestMessage> currentParser = parser;
                if (currentParser == null) {
                    synchronized (CacheRequestMessage.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new ProtoMessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            case 6:
                // This request always returns byte 1, whatever the field values are.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ProtoMessageBase.zzije.put(CacheRequestMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoMessageBase.ProtoBuilderBase<CacheRequestMessage, Builder> implements zzell {
        public Builder() {
            super(CacheRequestMessage.DEFAULT_INSTANCE);
        }

        public final Builder setLevel(int level) {
            // After a build, the instance is copied before it is changed. Clearing the flag lets
            // later setters skip the copy.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            CacheRequestMessage message = this.instance;
            // Bit 2 marks level as set, so an explicit zero can be told apart from a level that
            // was never set.
            message.bitField |= 2;
            message.level = level;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            CacheRequestMessage message = this.instance;
            message.bitField |= 1;
            message.enabled = enabled;
            return this;
        }

        /**
         * The CaseMapping argument is ignored. dynamicMethod calls this constructor with null.
         */
        public Builder(CaseMapping caseMapping) {
            super(CacheRequestMessage.DEFAULT_INSTANCE);
        }
    }
}
