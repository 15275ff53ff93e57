/*
 * Message classes in a generated protobuf-lite style. LayoutConfig holds a repeated list of
 * LayoutEntry, and each entry carries a StorageMode number, a SizeSpec and a FlagSettings. Every
 * class answers framework requests through dynamicMethod, keyed by CaseMapping.ORDINAL_MAP. These
 * requests create an instance, create a builder, return schema info or the default instance, or
 * lazily create a shared parser. Static blocks register each default instance with
 * ProtoMessageBase. Builders run copyOnWrite after a build before calling the static setters,
 * which also record presence bits.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeke;
import com.google.android.gms.internal.ads.zzekk;
import com.google.android.gms.internal.ads.zzell;
import com.google.android.gms.internal.ads.zzelw;

public final class LayoutConfig extends
        ProtoMessageBase<LayoutConfig, LayoutConfig.LayoutConfigBuilder> implements zzell {
  /**
   * Volatile so a thread reading it without the lock sees a fully built parser once it is
   * published in case 5.
   */
  public static volatile zzelw<LayoutConfig> PARSER;
  /**
   * Shared prototype: builders start from it, case 4 returns it, and the static block registers
   * it.
   */
  public static final LayoutConfig DEFAULT_INSTANCE = new LayoutConfig();

  /**
   * Starts as the shared empty list; addEntry swaps in a copy before the first add, so the shared
   * list is not written.
   */
  public zzekk<LayoutEntry> entries = (zzekk<LayoutEntry>) (zzekk) ProtoArrayList.EMPTY;

  /**
   * A null message throws via throw null, and entry.getClass() throws on a null entry before the
   * list is touched.
   */
  public static void addEntry(LayoutConfig message, LayoutEntry entry) {
    if (message == null) {
      throw null;
    }
    entry.getClass();
    zzekk<LayoutEntry> repeated = message.entries;
    // When zzbeb() returns false, the field is replaced by ProtoMessageBase.mutableCopy of the
    // list before the add.
    if (!repeated.zzbeb()) {
      message.entries = ProtoMessageBase.mutableCopy(repeated);
    }
    message.entries.add(entry);
  }

  public static LayoutConfigBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  @Override
  public final Object dynamicMethod(int operation, Object argument, Object extraArgument) {
    // Operation values are 1-based here. For example, operation 4 reads ORDINAL_MAP[3], which is
    // 1, and returns a new LayoutConfig. An ordinal with no mapped label gives 0 and falls to the
    // exception below.
    switch (CaseMapping.ORDINAL_MAP[operation - 1]) {
      case 1: {
        return new LayoutConfig();
      }
      case 2: {
        return new LayoutConfigBuilder(null);
      }
      case 3: {
        // Schema info: the default instance, an info string and an object array that includes
        // LayoutEntry.class.
        Object[] arr = { "", LayoutEntry.class };
        return new ProtoRawInfo(DEFAULT_INSTANCE, "", arr);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        zzelw<LayoutConfig> parser = PARSER;
        if (parser == null) {
          // Double-checked creation: PARSER is reread under the class lock, so two racing threads
          // cannot both install a parser, and the loser returns the winner's one.
          synchronized (LayoutConfig.class) {
            zzelw<LayoutConfig> current = PARSER;
            if (current == null) {
              PARSER = parser = new ProtoMessageBase.DefaultParser<LayoutConfig>(DEFAULT_INSTANCE);
            } else {
              parser = current;
            }
            return parser;
          }
        } else {
          return parser;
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

    // Reached for any label outside 1 to 7, including the 0 of unmapped ordinals.
    throw new UnsupportedOperationException();
  }

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it is
    // registered here.
    ProtoMessageBase.defaultInstanceMap.put(LayoutConfig.class, DEFAULT_INSTANCE);
  }

  public static final class LayoutConfigBuilder extends
          ProtoMessageBase.ProtoBuilderBase<LayoutConfig, LayoutConfigBuilder> implements zzell {


    public LayoutConfigBuilder() {
      super(LayoutConfig.DEFAULT_INSTANCE);
    }
    /**
     * The CaseMapping argument is ignored; dynamicMethod calls this constructor with null.
     */
    public LayoutConfigBuilder(CaseMapping caseMapping) {
      super(LayoutConfig.DEFAULT_INSTANCE);
    }

    /**
     * After a build, the first change calls copyOnWrite and clears isBuilt, so later changes skip
     * the copy. The entry builder's zzbgt() result is cast to LayoutEntry and added through the
     * static addEntry.
     */
    public final LayoutConfigBuilder addEntry(LayoutEntry.LayoutEntryBuilder entry) {
      if (this.isBuilt) {
        this.copyOnWrite();
        this.isBuilt = false;
      }
      LayoutConfig.addEntry(instance, (LayoutEntry) entry.zzbgt());
      return this;
    }

  }

  /**
   * Enum constants carry the numbers that LayoutEntry.setMode stores in the mode field:
   * UNSPECIFIED is 0 and IN_MEMORY is 1.
   */
  public enum StorageMode implements zzeke {

    UNSPECIFIED(0),
    IN_MEMORY(1);

    public final int value;

    private StorageMode(int value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      String name = this.getClass().getName();
      int hashcode = System.identityHashCode(this);
      String constantName = this.name();
      // The capacity is the class-name length plus 35 plus the constant-name length, which leaves
      // room for the hex identity hash and the number.
      StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 35 + constantName.length());
      builder.append("");
      // The text concatenates the class name, the identity hash in hex, the number (for example 1
      // for IN_MEMORY) and the constant name.
      builder.append(name);
      builder.append("");
      builder.append(Integer.toHexString(hashcode));
      builder.append("");
      builder.append(value);
      builder.append("");
      builder.append(constantName);
      builder.append("");
      return builder.toString();
    }

    @Override
    public final int zzv() {
      return this.value;
    }
  }

  /**
   * Message with two booleans, an int and a presence bit field. Its dispatch follows the same
   * label scheme as LayoutConfig.
   */
  public static final class FlagSettings extends
          ProtoMessageBase<FlagSettings, FlagSettings.FlagSettingsBuilder> implements zzell {
    public static volatile zzelw<FlagSettings> PARSER;
    public static final FlagSettings DEFAULT_INSTANCE = new FlagSettings();

    public int zzbzm;
    public boolean zzbzo;
    public boolean zzbzp;
    public int bitField;

    @Override
    public final Object dynamicMethod(int operation, Object argument, Object extraArgument) {
      switch (CaseMapping.ORDINAL_MAP[operation - 1]) {
        case 1: {
          return new FlagSettings();
        }
        case 2: {
          return new FlagSettingsBuilder(null);
        }
        case 3: {
          // Schema info array with four string entries.
          Object[] arr = { "", "", "", "" };
          return new ProtoRawInfo(DEFAULT_INSTANCE, "", arr);
        }
        case 4: {
          return DEFAULT_INSTANCE;
        }
        case 5: {
          zzelw<FlagSettings> parser = PARSER;
          if (parser == null) {
            // Same double-checked creation as in LayoutConfig. Here parser takes the reread value
            // before the null test, so the existing parser is returned directly.
            synchronized (FlagSettings.class) {
              zzelw<FlagSettings> current = PARSER;
              parser = current;
              if (current == null) {
                PARSER = parser = new ProtoMessageBase.DefaultParser<FlagSettings>(DEFAULT_INSTANCE);
              }
              return parser;
            }
          } else {
            return parser;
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
      // Registers this default instance in the shared map, as the other message classes do.
      ProtoMessageBase.defaultInstanceMap.put(FlagSettings.class, DEFAULT_INSTANCE);
    }

    public static final class FlagSettingsBuilder extends
            ProtoMessageBase.ProtoBuilderBase<FlagSettings, FlagSettingsBuilder> implements zzell {


      public FlagSettingsBuilder() {
        super(FlagSettings.DEFAULT_INSTANCE);
      }
      public FlagSettingsBuilder(CaseMapping caseMapping) {
        super(FlagSettings.DEFAULT_INSTANCE);
      }
    }
  }

  /**
   * Entry message in which bitField records which fields were set: bit 1 for mode, 2 for size, 4
   * for options. For example, setMode followed by setSize gives 3.
   */
  public static final class LayoutEntry extends
          ProtoMessageBase<LayoutEntry, LayoutEntry.LayoutEntryBuilder> implements zzell {
    public static volatile zzelw<LayoutEntry> PARSER;
    public static final LayoutEntry DEFAULT_INSTANCE = new LayoutEntry();

    public int mode;
    public SizeSpec size;
    public FlagSettings options;
    public int bitField;

    public static LayoutEntryBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * A null message throws via throw null; a null value throws when value.value is read.
     */
    public static void setMode(LayoutEntry message, StorageMode value) {
      if (message == null) {
        throw null;
      }
      message.mode = value.value;
      message.bitField = message.bitField | 1;
    }

    /**
     * value.getClass() throws on null before the field or presence bit changes.
     */
    public static void setSize(LayoutEntry message, SizeSpec value) {
      if (message == null) {
        throw null;
      }
      value.getClass();
      message.size = value;
      message.bitField = message.bitField | 2;
    }

    /**
     * Same null checks as setSize, then stores the options message and sets presence bit 4.
     */
    public static void setOptions(LayoutEntry message, FlagSettings value) {
      if (message == null) {
        throw null;
      }
      value.getClass();
      message.options = value;
      message.bitField = message.bitField | 4;
    }
    @Override
    public final Object dynamicMethod(int operation, Object argument, Object extraArgument) {
      switch (CaseMapping.ORDINAL_MAP[operation - 1]) {
        case 1: {
          return new LayoutEntry();
        }
        case 2: {
          return new LayoutEntryBuilder(null);
        }
        case 3: {
          // Schema info array that includes StorageModeVerifier.INSTANCE among its entries.
          Object[] arr = { "", "", StorageModeVerifier.INSTANCE, "", "" };
          return new ProtoRawInfo(DEFAULT_INSTANCE, "", arr);
        }
        case 4: {
          return DEFAULT_INSTANCE;
        }
        case 5: {
          zzelw<LayoutEntry> parser = PARSER;
          if (parser == null) {
            synchronized (LayoutEntry.class) {
              zzelw<LayoutEntry> current = PARSER;
              parser = current;
              if (current == null) {
                PARSER = parser = new ProtoMessageBase.DefaultParser<LayoutEntry>(DEFAULT_INSTANCE);
              }
              return parser;
            }
          } else {
            return parser;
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
      public LayoutEntryBuilder(CaseMapping caseMapping) {
        super(LayoutEntry.DEFAULT_INSTANCE);
      }

      /**
       * Copy-on-write guard as in LayoutConfigBuilder, then stores whatever the SizeSpec builder's
       * zzbgt() returns.
       */
      public final LayoutEntryBuilder setSize(SizeSpec.SizeSpecBuilder value) {
        if (this.isBuilt) {
          this.copyOnWrite();
          this.isBuilt = false;
        }
        LayoutEntry.setSize(instance, (SizeSpec) value.zzbgt());
        return this;
      }

      /**
       * Same guard, then delegates to the static setMode, which sets presence bit 1.
       */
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

  /**
   * Message with a boolean, an int and a presence bit field, dispatched the same way.
   */
  public static final class SizeSpec extends
          ProtoMessageBase<SizeSpec, SizeSpec.SizeSpecBuilder> implements zzell {
    public static volatile zzelw<SizeSpec> PARSER;
    public static final SizeSpec DEFAULT_INSTANCE = new SizeSpec();

    public boolean zzbzl;
    public int zzbzm;
    public int bitField;

    @Override
    public final Object dynamicMethod(int operation, Object argument, Object extraArgument) {
      switch (CaseMapping.ORDINAL_MAP[operation - 1]) {
        case 1: {
          return new SizeSpec();
        }
        case 2: {
          return new SizeSpecBuilder(null);
        }
        case 3: {
          Object[] arr = { "", "", "" };
          return new ProtoRawInfo(DEFAULT_INSTANCE, "", arr);
        }
        case 4: {
          return DEFAULT_INSTANCE;
        }
        case 5: {
          // Lazily creates the shared parser under the class lock, returning the existing one if
          // another thread got there first.
          zzelw<SizeSpec> parser = PARSER;
          if (parser == null) {
            synchronized (SizeSpec.class) {
              zzelw<SizeSpec> current = PARSER;
              parser = current;
              if (current == null) {
                PARSER = parser = new ProtoMessageBase.DefaultParser<SizeSpec>(DEFAULT_INSTANCE);
              }
              return parser;
            }
          } else {
            return parser;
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
      // Registration runs after DEFAULT_INSTANCE is built because static initializers run in
      // textual order.
      ProtoMessageBase.defaultInstanceMap.put(SizeSpec.class, DEFAULT_INSTANCE);
    }

    public static final class SizeSpecBuilder extends
            ProtoMessageBase.ProtoBuilderBase<SizeSpec, SizeSpecBuilder> implements zzell {


      public SizeSpecBuilder() {
        super(SizeSpec.DEFAULT_INSTANCE);
      }
      public SizeSpecBuilder(CaseMapping caseMapping) {
        super(SizeSpec.DEFAULT_INSTANCE);
      }

    }
  }
}
