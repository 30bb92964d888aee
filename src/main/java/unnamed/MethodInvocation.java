/*
 * Records a reflective call, made of its class, receiver, method and arguments, and renders it as
 * text.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Class type;

    public final Object target;

    public final Method method;

    public final List arguments;

    public MethodInvocation(Class type, Object target, Method method, ArrayList list) {
        this.type = type;
        this.target = target;
        this.method = method;
        // The list is wrapped in a read-only view, so later changes to the passed list still show
        // through it.
        this.arguments = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        Object[] objArr = {this.type.getName(), this.method.getName(), this.arguments};
        // For class a.Foo, method bar and arguments 1 and 2, this gives "a.Foo.bar() [1, 2]".
        return String.format("%s.%s() %s", objArr);
    }
}
