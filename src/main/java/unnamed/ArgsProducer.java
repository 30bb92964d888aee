/*
 * Reads the fragment's arguments each time it is invoked, so it must not run before the fragment
 * has been given its arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Gives a fragment's navigation arguments to its NavArgsLazy.
 */
public final class ArgsProducer implements Function0<Bundle> {

    public final int kind;
    public final Fragment fragment;

    public ArgsProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // A missing bundle fails at once, naming the fragment in the message, rather than handing
        // null to code that expects arguments.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
