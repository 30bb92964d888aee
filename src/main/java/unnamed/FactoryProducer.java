/*
 * Supplies a ViewModelProvider factory on demand, preferring the lazily found owner's default
 * factory and falling back to the fragment's own.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Gives the view-model factory of the lazily found owner, else the fragment's; kind is the view
 * model's id in SwitchingProvider's table.
 */
public final class FactoryProducer implements Function0<Object> {

    public final Fragment fragment;
    public final Lazy owner;
    public final int kind;

    public FactoryProducer(Fragment fragment, Lazy owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Reading the Lazy resolves the owner on the first call only; later calls reuse it.
        Object storeOwner = owner.getValue();
        // An owner without a default factory, null included, makes the fragment's factory the
        // answer.
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
