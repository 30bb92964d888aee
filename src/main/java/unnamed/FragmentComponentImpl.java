/*
 * Implements the injector interfaces of every fragment and dialog in one class, so a single
 * instance answers them all; its only state is the ComponentData it holds, set once in the
 * constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component: every Hilt fragment and dialog of the app takes its injections from the
 * singleton graph through it.
 */
public final class FragmentComponentImpl implements FragmentComponent, BetStackEntryPoint, DetailEntryPoint,
        HomeEntryPoint, LoginFragment_GeneratedInjector, MinimumDialog_GeneratedInjector, NightModeDialogInjector,
        ProfileFragmentInjector, RegisterFragment_GeneratedInjector, SearchFragmentComponent,
        SettingDialogEntryPoint, SiteLinkDialogEntryPoint, SiteSelectorDialogEntryPoint, SubsDialogEntryPoint {

    public final ComponentData singletonComponent;

    public FragmentComponentImpl(ComponentData singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectLoginFragment(Fragment fragment) {
    }

    @Override
    public void injectMinimumDialog(Fragment dialog) {
    }
}
