/*
 * Holds the application's singleton providers and builds the network stack from them. Each
 * provider builds its object on first get through SwitchingProvider and reuses it after that. The
 * Retrofit graph combines the shared OkHttp client and Gson.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application's one singleton graph: a shared provider per singleton, each built by
 * SwitchingProvider's group 0.
 */
public final class ComponentData implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {

    /** The application context that the singletons are built from. */
    public static final class ApplicationContext {
        public final Context context;

        ApplicationContext(Context context) {
            this.context = context;
        }
    }

    public final ApplicationContext application;
    public final AppModule windowMetrics;
    /**
     * Field initializers run before the constructor body, so these providers capture this before
     * application is set; no get may run until construction ends.
     */
    public final Provider appStorage = singleton(0);
    public final Provider betCache = singleton(1);
    public final Provider prefsStorage = singleton(2);
    public final Provider accountSettings = singleton(3);
    public final Provider siteSerializer = singleton(4);
    public final Provider siteSelectionStore = singleton(5);
    public final Provider dataStore = singleton(6);
    public final Provider gameStorage = singleton(7);
    public final Provider siteLinkPreferences = singleton(8);
    public final Provider configLoader = singleton(9);
    public final Provider okHttpClient = singleton(10);
    public final Provider profileStore = singleton(11);
    public final Provider networkClient = singleton(12);
    public final Provider tokenStore = singleton(13);
    /**
     * These three are the same provider objects as accountSettings, siteSelectionStore and
     * dataStore, so both names give one instance.
     */
    public final Provider configRepositoryProvider = accountSettings;
    public final Provider siteSelectorProvider = siteSelectionStore;
    public final Provider betStackProvider = dataStore;

    public ComponentData(Context context, AppModule windowMetrics) {
        this.application = new ApplicationContext(context);
        this.windowMetrics = windowMetrics;
    }

    private Provider singleton(int id) {
        // With DoubleCheck, the first get builds through SwitchingProvider with this component,
        // the id and group 0, and every later get returns that same instance.
        return DoubleCheck.provider(new SwitchingProvider(this, id, 0));
    }

    /** The app's Retrofit, on the server address that the base_url setting names. */
    public Retrofit graph() {
        // Each call builds a new Retrofit, but the OkHttp client and Gson come from the
        // singletons. Retrofit rejects a base_url whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(application.context.getString(com.solvonix.R.string.base_url))
                .client((OkHttpClient) okHttpClient.get())
                .addConverterFactory(GsonConverterFactory.create((Gson) siteSerializer.get()))
                .build();
    }

    public Router router() {
        // Every call creates a new Router implementation over a new Retrofit.
        return graph().create(Router.class);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Contributes no value to the fix's flag set.
        return Collections.emptySet();
    }
}
