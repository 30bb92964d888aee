package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A screen's navigation arguments, read once through the args class's fromBundle.
 */
public final class ArgsLazy implements Lazy<Object> {

    public final NavArgsLazy args;

    public ArgsLazy(KClass argsClass, Function0<Bundle> arguments) {
        this.args = new NavArgsLazy(argsClass, arguments);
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
