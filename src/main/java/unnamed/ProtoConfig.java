package unnamed;

import com.google.android.gms.internal.ads.zzell;
import com.google.android.gms.internal.ads.zzelw;

public final class ProtoConfig extends ProtoMessageBase<ProtoConfig, ProtoConfig.Builder> implements zzell
{
    public static final ProtoConfig zzceu;

    public static volatile zzelw<ProtoConfig> zzel;
    public int zzdw;
    public int zzces;
    public int zzcet;

    public static final class Builder extends ProtoMessageBase.ProtoBuilderBase<ProtoConfig, Builder> implements zzell {

        public Builder(CaseMapping caseMapping) {
            super(ProtoConfig.zzceu);
        }


    }

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        zzceu = protoConfig;
        ProtoMessageBase.zzije.put(ProtoConfig.class, protoConfig);
    }

    @Override
    public final Object dynamicMethod(int opCode, Object obj, Object obj2) {
        switch (CaseMapping.ORDINAL_MAP[opCode - 1]) {
            case 1:
                return new ProtoConfig();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "zzces", "zzcet"};
                return new ProtoRawInfo(zzceu, "", objArr);
            case 4:
                return zzceu;
            case 5:
                zzelw<ProtoConfig> parser = zzel;
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = zzel;
                        if (parser == null) {
                            parser = new ProtoMessageBase.DefaultParser<>(zzceu);
                            zzel = parser;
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
