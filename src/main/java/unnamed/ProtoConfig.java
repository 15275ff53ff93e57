/*
 * Protocol-buffer style message with two int fields; its generic behaviour comes from
 * ProtoMessageBase through dynamicMethod. A static block creates the shared default instance and
 * registers it in the base class's type map. The parser is created lazily on first request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzell;
import com.google.android.gms.internal.ads.zzelw;

public final class ProtoConfig extends ProtoMessageBase<ProtoConfig, ProtoConfig.Builder> implements zzell
{
    public static final ProtoConfig DEFAULT_INSTANCE;

    public static volatile zzelw<ProtoConfig> PARSER;
    public int bitField;
    public int zzces;
    public int zzcet;

    public static final class Builder extends ProtoMessageBase.ProtoBuilderBase<ProtoConfig, Builder> implements zzell {

        public Builder(CaseMapping caseMapping) {
            super(ProtoConfig.DEFAULT_INSTANCE);
        }


    }

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        ProtoMessageBase.zzije.put(ProtoConfig.class, protoConfig);
    }

    @Override
    public final Object dynamicMethod(int opCode, Object arg, Object arg2) {
        // opCode is 1-based and is mapped through CaseMapping.ORDINAL_MAP before the switch; any
        // case not handled below throws UnsupportedOperationException.
        switch (CaseMapping.ORDINAL_MAP[opCode - 1]) {
            case 1:
                return new ProtoConfig();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "zzces", "zzcet"};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                zzelw<ProtoConfig> parser = PARSER;
                // Double-checked locking: because PARSER is volatile, a parser published by one
                // thread is seen fully built by others, and at most one is created.
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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
