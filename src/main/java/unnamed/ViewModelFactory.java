/*
 * The component is fetched once from the application at construction, so the factory can be built
 * only once the fragment is attached to an activity. Each create then turns a requested class into
 * a table id, or passes it to the delegate.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Arrays;
import java.util.List;

/**
 * A fragment's view-model factory: builds each of the app's view models through SwitchingProvider's
 * view-model table, and leaves any other class to the fragment's default factory.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    /** The app's view models, each at its id in SwitchingProvider's view-model table. */
    private static final List<Class<?>> VIEW_MODELS = Arrays.asList(BetStackState.class, DetailViewModel.class,
            HomeViewModel.class, LoginViewModel.class, MinimumState.class, NightModeViewModel.class,
            ProfileViewModel.class, RegisterViewModel.class, SearchViewModel.class, SettingViewModel.class,
            SiteLinkState.class, SiteSelectorVM.class, SubsViewModel.class, WalletState.class);

    private final ComponentData component;
    private final ViewModelProvider.Factory delegate;

    public ViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // requireActivity throws if the fragment is not attached. The application must implement
        // GeneratedComponentManager, and its component must be a ComponentData.
        this.component = (ComponentData) ((GeneratedComponentManager<?>) fragment.requireActivity().getApplication())
                .generatedComponent();
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // indexOf compares exact classes with equals, so a subclass of a listed view model gets -1
        // and goes to the delegate. Example: SearchViewModel.class gives 8.
        int id = VIEW_MODELS.indexOf(modelClass);
        // Each call builds a new SwitchingProvider. The order of VIEW_MODELS matters: moving an
        // entry changes the id that SwitchingProvider receives.
        return id < 0 ? delegate.create(modelClass) : (T) new SwitchingProvider(component, id, 1).get();
    }
}
