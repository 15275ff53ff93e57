/*
 * Protocol-buffer-style message with an int count and a long timestamp, whose presence is tracked
 * in bitField. dynamicMethod is the single dispatch point the base class calls to get new
 * instances, builders, the schema info, the default instance and a lazily created shared parser.
 * The static block creates DEFAULT_INSTANCE and registers it in ProtoBase's map when the class is
 * first initialized.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.measurement.zzju;

public final class ProtoMessage extends ProtoBase<ProtoMessage, ProtoMessage.Builder> implements zzjj {
  public int bitField;
  public int count_;
  public long timestamp_;

  @Override
  public final Object dynamicMethod(int method, Object arg, Object arg2) {
    // method is a 1-based index into MessageSwitchMap.values, and any mapped case outside 1 to 7
    // ends in UnsupportedOperationException.
    switch (MessageSwitchMap.values[method - 1]) {
      case 1:
        return new ProtoMessage();
      case 2:
        return new Builder(null);
      case 3:
        Object[] fieldInfo = {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked creation: parser is volatile, so other threads see only a fully built
        // wrapper, and the lock ensures only one wrapper is ever stored.
        zzju<ProtoMessage> result = parser;
        if (result == null) {
          synchronized (ProtoMessage.class) {
            result = parser;
            if (result == null) {
              result = new ProtoBase.ParserWrapper<>(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Get the count.
   */
  public final int getCount() {
    return count_;
  }

  /**
   * Returns true if the timestamp is set, otherwise false.
   */
  public final boolean hasTimestamp() {
    // The timestamp's presence flag is bit value 2; getTimestamp does not check it and returns
    // timestamp_ whether the bit is set or not.
    return ((bitField & 2) != 0);
  }

  /**
   * Get the timestamp.
   */
  public final long getTimestamp() {
    return timestamp_;
  }
  public static final ProtoMessage DEFAULT_INSTANCE;

  public static final class Builder extends ProtoBase.MessageBuilder<ProtoMessage, ProtoMessage.Builder> implements zzjj {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(MessageSwitchMap tag) {
      super(DEFAULT_INSTANCE);
    }
  }

  public static volatile zzju<ProtoMessage> parser;

  static {
    // DEFAULT_INSTANCE must be assigned here before any Builder is constructed, because both
    // Builder constructors pass it to the base class.
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoBase.defaultInstanceMap.put(ProtoMessage.class, defaultInstance);
  }
}
