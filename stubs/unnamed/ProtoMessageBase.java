// Stands in for the Google Mobile Ads SDK's protobuf-lite message base (GeneratedMessageLite).
package unnamed;

import com.google.android.gms.internal.ads.zzekk;
import com.google.android.gms.internal.ads.zzelw;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageBase<M extends ProtoMessageBase<M, B>, B extends ProtoMessageBase.ProtoBuilderBase<M, B>> {
    public static final Map<Class<?>, ProtoMessageBase<?, ?>> zzije = new ConcurrentHashMap<>();
    public static final Map<Class<?>, ProtoMessageBase<?, ?>> defaultInstanceMap = zzije;

    /** The operations of dynamicMethod in ordinal order; dynamicMethod takes the ordinal + 1. */
    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE,
        NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER;

        public static Object[] allValues() {
            return values();
        }
    }

    /** Messages override this. */
    public Object dynamicMethod(int operation, Object arg, Object arg2) {
        throw new UnsupportedOperationException();
    }

    final Object invoke(Operation operation) {
        return dynamicMethod(operation.ordinal() + 1, null, null);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) invoke(Operation.NEW_BUILDER);
    }

    public static <E> zzekk<E> mutableCopy(zzekk<E> list) {
        return new ProtoArrayList<>(list);
    }

    public static final class DefaultParser<T> implements zzelw<T> {
        public final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public abstract static class ProtoBuilderBase<M extends ProtoMessageBase<M, B>, B extends ProtoBuilderBase<M, B>> {
        public M instance;
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected ProtoBuilderBase(M defaultInstance) {
            instance = (M) defaultInstance.invoke(Operation.NEW_MUTABLE_INSTANCE);
        }

        /** Moves the builder onto a copy, so that a message it has built stays as it was. */
        @SuppressWarnings("unchecked")
        public void copyOnWrite() {
            M copy = (M) instance.invoke(Operation.NEW_MUTABLE_INSTANCE);
            try {
                for (Field field : instance.getClass().getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(instance);
                    field.set(copy, value instanceof zzekk ? new ProtoArrayList<>((zzekk<?>) value) : value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            instance = copy;
        }

        /**
         * Unlike protobuf-lite's builder, this does not make the message immutable when marking it
         * built, so its lists stay modifiable.
         */
        public Object zzbgt() {
            isBuilt = true;
            return instance;
        }
    }
}
