package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Captures a generic type for JsonCodec: subclass it anonymously, as {@code new TypeReference<List<X>>() {}}. */
public abstract class TypeReference<T> {
    public final Type b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    public Type getType() {
        return b;
    }
}
