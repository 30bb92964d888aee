/*
 * Hand-built ParameterizedType that normalizes its owner, raw type and arguments through
 * CoroutineUtils.c on construction and clones its argument array on the way in and out. equals
 * accepts any ParameterizedType and defers to CoroutineUtils.f, and toString renders names through
 * CoroutineUtils.N.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl
implements ParameterizedType,
Serializable {
    private static final long serialVersionUID = 0L;
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Class<?> rawClass, Type ... argument) {
        Objects.requireNonNull(rawClass);
        // A non-static nested class needs an owner type; top-level and static nested classes may
        // pass null.
        if (type == null && !Modifier.isStatic(rawClass.getModifiers()) && rawClass.getDeclaringClass() != null) {
            Errors.illegalArgument("Must specify owner type for " + rawClass);
            throw null;
        }
        this.ownerType = type != null ? CoroutineUtils.c(type) : null;
        this.rawType = CoroutineUtils.c(rawClass);
        // The clone keeps later edits to the caller's varargs array out of this object.
        this.typeArguments = (Type[])argument.clone();
        for (int i = 0; i < this.typeArguments.length; ++i) {
            // Each argument is null-checked and passed to CoroutineUtils.d before being replaced
            // in place by its c form.
            Objects.requireNonNull(this.typeArguments[i]);
            CoroutineUtils.d(this.typeArguments[i]);
            Type[] typeArray = this.typeArguments;
            typeArray[i] = CoroutineUtils.c(typeArray[i]);
        }
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ParameterizedType && CoroutineUtils.f(this, (ParameterizedType)object);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[])this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // A null owner contributes 0, leaving just the argument hash XOR the raw hash.
        int n = Arrays.hashCode(this.typeArguments);
        int n2 = this.rawType.hashCode();
        Type type = this.ownerType;
        int n3 = type != null ? type.hashCode() : 0;
        return n ^ n2 ^ n3;
    }

    @Override
    public final String toString() {
        int n;
        Type[] typeArray = this.typeArguments;
        // No arguments gives the bare raw name; otherwise the form is Raw<A, B>, with capacity
        // guessed at 30 chars per name, e.g. 90 for two arguments.
        if (typeArray.length == 0) {
            return CoroutineUtils.N(this.rawType);
        }
        StringBuilder stringBuilder = new StringBuilder((typeArray.length + 1) * 30);
        stringBuilder.append(CoroutineUtils.N(this.rawType));
        stringBuilder.append("<");
        stringBuilder.append(CoroutineUtils.N(typeArray[0]));
        for (n = 1; n < typeArray.length; ++n) {
            stringBuilder.append(", ");
            stringBuilder.append(CoroutineUtils.N(typeArray[n]));
        }
        return stringBuilder.append(">").toString();
    }
}
