package unnamed;

import com.google.android.gms.internal.ads.zzeke;
import com.google.android.gms.internal.ads.zzekk;
import com.google.android.gms.internal.ads.zzell;
import com.google.android.gms.internal.ads.zzelw;

public final class LayoutConfig extends
        ProtoMessageBase<LayoutConfig, LayoutConfig.LayoutConfigBuilder> implements zzell {
  public static volatile zzelw<LayoutConfig> PARSER;
  public static final LayoutConfig DEFAULT_INSTANCE = new LayoutConfig();

  public zzekk<LayoutEntry> zzbzg = (zzekk<LayoutEntry>) (zzekk) ProtoArrayList.EMPTY;

  public static void addEntry(LayoutConfig builder0, LayoutEntry entry) {
    if (builder0 == null) {
      throw null;
    }
    entry.getClass();
    zzekk<LayoutEntry> repeated = builder0.zzbzg;
    if (!repeated.zzbeb()) {
      builder0.zzbzg = ProtoMessageBase.mutableCopy(repeated);
    }
    builder0.zzbzg.add(entry);
  }

  public static LayoutConfigBuilder newBuilder() {
    return (LayoutConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  @Override
  public final Object dynamicMethod(int i, Object argument, Object extraArgument) {
    switch (CaseMapping.ORDINAL_MAP[i - 1]) {
      case 1: {
        return new LayoutConfig();
      }
      case 2: {
        return new LayoutConfigBuilder((CaseMapping)null);
      }
      case 3: {
        Object[] arr = { "", LayoutEntry.class };
        LayoutConfig m = DEFAULT_INSTANCE;
        return new ProtoRawInfo(m, "", arr);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        zzelw<LayoutConfig> w1 = PARSER;
        if (w1 == null) {
          synchronized (LayoutConfig.class) {
            zzelw<LayoutConfig> w = PARSER;
            if (w == null) {
              PARSER = w1 = new ProtoMessageBase.DefaultParser<LayoutConfig>(DEFAULT_INSTANCE);
            } else {
              w1 = w;
            }
            return w1;
          }
        } else {
          return w1;
        }
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
      default:
        break;
    }

    throw new UnsupportedOperationException();
  }

  static {
    ProtoMessageBase.defaultInstanceMap.put(LayoutConfig.class, DEFAULT_INSTANCE);
  }

  public static final class LayoutConfigBuilder extends
          ProtoMessageBase.ProtoBuilderBase<LayoutConfig, LayoutConfigBuilder> implements zzell {


    public LayoutConfigBuilder() {
      super(LayoutConfig.DEFAULT_INSTANCE);
    }
    public LayoutConfigBuilder(CaseMapping sgmapping) {
      super((LayoutConfig)LayoutConfig.DEFAULT_INSTANCE);
    }

    public final LayoutConfigBuilder addEntry(LayoutEntry.LayoutEntryBuilder entry) {
      if (this.isBuilt) {
        this.copyOnWrite();
        this.isBuilt = false;
      }
      LayoutConfig.addEntry(instance, (LayoutEntry)(((ProtoMessageBase)entry.zzbgt())));
      return this;
    }

  }

  public enum StorageMode implements zzeke {

    UNSPECIFIED(0),
    IN_MEMORY(1);

    public final int value;

    private StorageMode(int i) {
      this.value = i;
    }

    @Override
    public final String toString() {
      String name = this.getClass().getName();
      int hashcode = System.identityHashCode(this);
      int value = this.value;
      String s = this.name();
      StringBuilder sb0 = new StringBuilder(String.valueOf(name).length() + 35 + s.length());
      sb0.append("");
      sb0.append(name);
      sb0.append("");
      sb0.append(Integer.toHexString(hashcode));
      sb0.append("");
      sb0.append(value);
      sb0.append("");
      sb0.append(s);
      sb0.append("");
      return sb0.toString();
    }

    @Override
    public final int zzv() {
      return this.value;
    }
  }

  public static final class FlagSettings extends
          ProtoMessageBase<FlagSettings, FlagSettings.FlagSettingsBuilder> implements zzell {
    public static volatile zzelw<FlagSettings> PARSER;
    public static final FlagSettings DEFAULT_INSTANCE = new FlagSettings();

    public int zzbzm;
    public boolean zzbzo;
    public boolean zzbzp;
    public int zzdw;

    @Override
    public final Object dynamicMethod(int i, Object argument, Object extraArgument) {
      switch (CaseMapping.ORDINAL_MAP[i - 1]) {
        case 1: {
          return new FlagSettings();
        }
        case 2: {
          return new FlagSettingsBuilder((CaseMapping)null);
        }
        case 3: {
          Object[] arr = { "", "", "", "" };
          FlagSettings m = DEFAULT_INSTANCE;
          return new ProtoRawInfo(m, "", arr);
        }
        case 4: {
          return DEFAULT_INSTANCE;
        }
        case 5: {
          zzelw<FlagSettings> w = PARSER;
          if (w == null) {
            synchronized (FlagSettings.class) {
              zzelw<FlagSettings> w1 = PARSER;
              w = w1;
              if (w1 == null) {
                PARSER = w = new ProtoMessageBase.DefaultParser<FlagSettings>(DEFAULT_INSTANCE);
              }
              return w;
            }
          } else {
            return w;
          }
        }
        case 6: {
          return (byte) 1;
        }
        case 7: {
          return null;
        }
        default:
          break;
      }

      throw new UnsupportedOperationException();
    }

    static {
      ProtoMessageBase.defaultInstanceMap.put(FlagSettings.class, DEFAULT_INSTANCE);
    }

    public static final class FlagSettingsBuilder extends
            ProtoMessageBase.ProtoBuilderBase<FlagSettings, FlagSettingsBuilder> implements zzell {


      public FlagSettingsBuilder() {
        super(FlagSettings.DEFAULT_INSTANCE);
      }
      public FlagSettingsBuilder(CaseMapping sgmapping) {
        super(FlagSettings.DEFAULT_INSTANCE);
      }
    }
  }

  public static final class LayoutEntry extends
          ProtoMessageBase<LayoutEntry, LayoutEntry.LayoutEntryBuilder> implements zzell {
    public static volatile zzelw<LayoutEntry> PARSER;
    public static final LayoutEntry DEFAULT_INSTANCE = new LayoutEntry();

    public int zzbzc;
    public SizeSpec zzbzd;
    public FlagSettings zzbze;
    public int zzdw;

    public static LayoutEntryBuilder newBuilder() {
      return (LayoutEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMode(LayoutEntry builder0, StorageMode value) {
      if (builder0 == null) {
        throw null;
      }
      builder0.zzbzc = value.value;
      builder0.zzdw = builder0.zzdw | 1;
    }

    public static void setSize(LayoutEntry builder0, SizeSpec value) {
      if (builder0 == null) {
        throw null;
      }
      value.getClass();
      builder0.zzbzd = value;
      builder0.zzdw = builder0.zzdw | 2;
    }

    public static void setOptions(LayoutEntry builder0, FlagSettings value) {
      if (builder0 == null) {
        throw null;
      }
      value.getClass();
      builder0.zzbze = value;
      builder0.zzdw = builder0.zzdw | 4;
    }
    @Override
    public final Object dynamicMethod(int i, Object argument, Object extraArgument) {
      switch (CaseMapping.ORDINAL_MAP[i - 1]) {
        case 1: {
          return new LayoutEntry();
        }
        case 2: {
          return new LayoutEntryBuilder((CaseMapping)null);
        }
        case 3: {
          Object[] arr = { "", "", StorageModeVerifier.INSTANCE, "", "" };
          LayoutEntry m = DEFAULT_INSTANCE;
          return new ProtoRawInfo(m, "", arr);
        }
        case 4: {
          return DEFAULT_INSTANCE;
        }
        case 5: {
          zzelw<LayoutEntry> w = PARSER;
          if (w == null) {
            synchronized (LayoutEntry.class) {
              zzelw<LayoutEntry> w2 = PARSER;
              w = w2;
              if (w2 == null) {
                PARSER = w = new ProtoMessageBase.DefaultParser<LayoutEntry>(DEFAULT_INSTANCE);
              }
              return w;
            }
          } else {
            return w;
          }
        }
        case 6: {
          return (byte) 1;
        }
        case 7: {
          return null;
        }
        default:
          break;
      }

      throw new UnsupportedOperationException();
    }

    static {
      ProtoMessageBase.defaultInstanceMap.put(LayoutEntry.class, DEFAULT_INSTANCE);
    }

    public static final class LayoutEntryBuilder extends
            ProtoMessageBase.ProtoBuilderBase<LayoutEntry, LayoutEntry.LayoutEntryBuilder> implements zzell {


      public LayoutEntryBuilder() {
        super(LayoutEntry.DEFAULT_INSTANCE);
      }
      public LayoutEntryBuilder(CaseMapping sgmapping) {
        super((LayoutEntry)LayoutEntry.DEFAULT_INSTANCE);
      }

      public final LayoutEntryBuilder setSize(SizeSpec.SizeSpecBuilder value) {
        if (this.isBuilt) {
          this.copyOnWrite();
          this.isBuilt = false;
        }
        LayoutEntry.setSize(instance, (SizeSpec)(((ProtoMessageBase)value.zzbgt())));
        return this;
      }

      public final LayoutEntryBuilder setMode(StorageMode value) {
        if (this.isBuilt) {
          this.copyOnWrite();
          this.isBuilt = false;
        }
        LayoutEntry.setMode(instance, value);
        return this;
      }
    }
  }

  public static final class SizeSpec extends
          ProtoMessageBase<SizeSpec, SizeSpec.SizeSpecBuilder> implements zzell {
    public static volatile zzelw<SizeSpec> PARSER;
    public static final SizeSpec DEFAULT_INSTANCE = new SizeSpec();

    public boolean zzbzl;
    public int zzbzm;
    public int zzdw;

    @Override
    public final Object dynamicMethod(int i, Object argument, Object extraArgument) {
      switch (CaseMapping.ORDINAL_MAP[i - 1]) {
        case 1: {
          return new SizeSpec();
        }
        case 2: {
          return new SizeSpecBuilder((CaseMapping)null);
        }
        case 3: {
          Object[] arr = { "", "", "" };
          SizeSpec m = DEFAULT_INSTANCE;
          return new ProtoRawInfo(m, "", arr);
        }
        case 4: {
          return DEFAULT_INSTANCE;
        }
        case 5: {
          zzelw<SizeSpec> w = PARSER;
          if (w == null) {
            synchronized (SizeSpec.class) {
              zzelw<SizeSpec> w1 = PARSER;
              w = w1;
              if (w1 == null) {
                PARSER = w = new ProtoMessageBase.DefaultParser<SizeSpec>(DEFAULT_INSTANCE);
              }
              return w;
            }
          } else {
            return w;
          }
        }
        case 6: {
          return (byte) 1;
        }
        case 7: {
          return null;
        }
        default:
          break;
      }
      throw new UnsupportedOperationException();
    }
    static {
      ProtoMessageBase.defaultInstanceMap.put(SizeSpec.class, DEFAULT_INSTANCE);
    }

    public static final class SizeSpecBuilder extends
            ProtoMessageBase.ProtoBuilderBase<SizeSpec, SizeSpecBuilder> implements zzell {


      public SizeSpecBuilder() {
        super(SizeSpec.DEFAULT_INSTANCE);
      }
      public SizeSpecBuilder(CaseMapping sgmapping) {
        super((SizeSpec)SizeSpec.DEFAULT_INSTANCE);
      }

    }
  }
}
