package unnamed;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A fragment's navigation arguments, read once through the args class's fromBundle. */
public final class NavArgsLazy implements Lazy<Object> {
    public final int kind;
    public final androidx.navigation.NavArgsLazy args;

    public NavArgsLazy(int kind, KClass argsClass, Function0<Bundle> arguments) {
        this.kind = kind;
        this.args = new androidx.navigation.NavArgsLazy(argsClass, arguments);
    }

    @Override
    public Object getValue() {
        return args.getValue();
    }

    @Override
    public boolean isInitialized() {
        return args.isInitialized();
    }
}
