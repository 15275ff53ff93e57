// Stand-in for play-services-measurement's protobuf-lite message base (a GeneratedMessageLite under obfuscated names).
package unnamed;

import com.google.android.gms.internal.measurement.zzju;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoBase<M extends ProtoBase<M, B>, B extends ProtoBase.MessageBuilder<M, B>> {
    // The operations dynamicMethod answers, numbered in protobuf-lite's MethodToInvoke order.
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    // each message class with its default instance
    public static final Map<Class<?>, ProtoBase<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg, Object arg2);

    public abstract static class MessageBuilder<M extends ProtoBase<M, B>, B extends MessageBuilder<M, B>> {
        public final M defaultInstance;
        public final M instance;

        @SuppressWarnings("unchecked")
        public MessageBuilder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
        }
    }

    /**
     * This wrapper only stores the default instance, while protobuf-lite's
     * DefaultInstanceBasedParser uses that instance to parse input into new messages.
     */
    public static class ParserWrapper<T> implements zzju<T> {
        public final T defaultInstance;

        public ParserWrapper(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
