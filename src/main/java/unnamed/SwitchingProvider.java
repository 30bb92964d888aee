/*
 * Builds objects for a dependency container as a javax.inject.Provider, choosing what to build
 * from two ints fixed at construction. When `$group` is 0, getSingleton builds app-level stores, a
 * Gson serializer or an OkHttp client, mostly from the application context held by `$module`. Any
 * other group goes to getViewModel, which builds view models from other providers on `$module`,
 * from `$module.router()` and from API objects made by `$module.graph().create`. Every case runs a
 * constructor, so any reuse of results has to happen outside this class. An id outside 0 to 13
 * throws AssertionError with that id.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public final class SwitchingProvider implements Provider {
   /**
    * Shared container that every case reads from, so entries depend on one another through it; for
    * example, group 0 id 5 pulls from the accountSettings and siteSerializer providers it holds.
    */
   public final ComponentData $module;
 /**
  * 0 selects getSingleton; any other value, not only 1, selects getViewModel.
  */
 public final int $group;
 /**
  * Index within the chosen group; both groups accept 0 to 13.
  */
 public final int $id;
 /**
  * The parameter order is `$module`, then id, then group, so a call such as (m, 3, 0) builds
  * AccountSettings, not a view model.
  */
 public SwitchingProvider(final ComponentData $module, final int $id, final int $group) {
     this.$group = $group;
     this.$module = $module;
     this.$id = $id;
  }

  @Override
  public final Object get() {
    switch($group){
        case 0:
        return getSingleton();
         default:
        return getViewModel();
  }
  }

  /**
   * Some entries, such as ids 3, 5 and 9, read other entries of this same table back through
   * `$module` providers, so those providers must be in place before these ids are requested.
   */
  private Object getSingleton() {
    switch ($id) {
      case 0: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        return new NightModeHolder(_ctx);
      }
      case 1: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        return new BetCache(_ctx);
      }
      case 2: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        return new PrefsStorage(_ctx);
      }
      case 3: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        // The provider's result is cast to Gson; the getClass call on the next line throws
        // NullPointerException if the provider returned null, before the value reaches the
        // constructor.
        Gson siteSerializer = (Gson) $module.siteSerializer.get();
        siteSerializer.getClass();
        return new AccountSettings(_ctx, siteSerializer);
      }
      case 4: {
        AppModule windowMetrics = $module.windowMetrics;
        // Default serializer setup, with each field named by its JsonName or JsonField annotation.
        return new GsonBuilder().setFieldNamingStrategy(JsonName.NAMING).create();
      }
      case 5: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        // Both dependencies are fetched first and null-checked afterwards, so a null from either
        // provider fails here rather than inside the SiteSelectionStore constructor.
        AccountSettings accountSettings = (AccountSettings) $module.accountSettings.get();
        Gson siteSerializer = (Gson) $module.siteSerializer.get();
        accountSettings.getClass();
        siteSerializer.getClass();
        return new SiteSelectionStore(_ctx, accountSettings, siteSerializer);
      }
      case 6: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        return new BetStack(_ctx);
      }
      case 7: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        return new GameStorage(_ctx);
      }
      case 8: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        return new SiteLinkPreferences(_ctx);
      }
      case 9: {
        AppModule windowMetrics = $module.windowMetrics;
        AccountSettings accountSettings = (AccountSettings) $module.accountSettings.get();
        accountSettings.getClass();
        return new ConfigLoader(accountSettings);
      }
      case 10: {
        AppModule windowMetrics = $module.windowMetrics;
        {
          // The builder starts from the settings of a default OkHttpClient and overrides only the
          // pool, the timeouts and the interceptor.
          OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
          // OkHttp's pool keeps at most 5 idle connections and evicts each one after it has been
          // idle for 5 minutes.
          builder.connectionPool(new ConnectionPool(5, 5L, TimeUnit.MINUTES));
          TimeUnit unit = TimeUnit.SECONDS;
          unit.getClass();
          // All three timeouts get the same 20-second value.
          builder.connectTimeout(20L, unit);
          builder.readTimeout(20L, unit);
          unit.getClass();
          builder.writeTimeout(20L, unit);
          RetryInterceptor interceptor = new RetryInterceptor(4);
          // The interceptor has to be added before the client is built from the builder on the
          // next line.
          builder.addInterceptor(interceptor);
          // The built client keeps the builder's settings at this point; this builder is not used
          // again.
          return builder.build();
        }
      }
      case 11: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        return new ProfileStore(_ctx);
      }
      case 12: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        return new NetworkClient(_ctx);
      }
      case 13: {
        AppModule windowMetrics = $module.windowMetrics;
        Context _ctx = $module.application.context;
        return new TokenStore(_ctx);
      }
      default: throw new AssertionError($id);
    }
  }

  /**
   * The cases share dependency providers such as betCache, accountSettings and networkClient;
   * whether two view models get the same instance depends on those providers, not on this method.
   */
  private Object getViewModel() {
    switch ($id) {
      case 0: {
        BetStack dataStore = (BetStack) $module.dataStore.get();
        return new BetStackState(dataStore);
      }
      case 1: {
        Context _ctx = $module.application.context;
        // The repository is constructed directly rather than taken from a provider, so each
        // DetailViewModel built here gets its own BetRepository.
        BetRepository betRepository = new BetRepository(_ctx);
        SiteSelectionStore siteSelectionStore = (SiteSelectionStore) $module.siteSelectionStore.get();
        AccountSettings accountSettings = (AccountSettings) $module.accountSettings.get();
        GameStorage gameStorage = (GameStorage) $module.gameStorage.get();
        SiteLinkPreferences siteLinkPreferences = (SiteLinkPreferences) $module.siteLinkPreferences.get();
        ConfigLoader configLoader = (ConfigLoader) $module.configLoader.get();
        PrefsStorage prefsStorage = (PrefsStorage) $module.prefsStorage.get();
        BetCache betCache = (BetCache) $module.betCache.get();
        return new DetailViewModel(betRepository, siteSelectionStore, accountSettings, gameStorage, siteLinkPreferences, configLoader, prefsStorage, betCache);
      }
      case 2: {
        AppModule windowMetrics = $module.windowMetrics;
        // getClass() rejects null before the cast, and a result of
        // another type throws ClassCastException.
        Object api = $module.graph().create(AccountApi.class);
        api.getClass();
        AccountApi accountApi = (AccountApi) api;
        AccountSettings accountSettings = (AccountSettings) $module.accountSettings.get();
        BetCache betCache = (BetCache) $module.betCache.get();
        ProfileStore profileStore = (ProfileStore) $module.profileStore.get();
        // The router comes from a method on `$module` rather than a provider field.
        Router router = $module.router();
        NetworkClient networkClient = (NetworkClient) $module.networkClient.get();
        TokenStore tokenStore = (TokenStore) $module.tokenStore.get();
        return new HomeViewModel(accountApi, accountSettings, betCache, profileStore, router, networkClient, tokenStore);
      }
      case 3: {
        NetworkClient networkClient = (NetworkClient) $module.networkClient.get();
        Router router = $module.router();
        BetCache betCache = (BetCache) $module.betCache.get();
        ProfileStore profileStore = (ProfileStore) $module.profileStore.get();
        TokenStore tokenStore = (TokenStore) $module.tokenStore.get();
        return new LoginViewModel(networkClient, router, betCache, profileStore, tokenStore);
      }
      case 4: {
        GameStorage gameStorage = (GameStorage) $module.gameStorage.get();
        return new MinimumState(gameStorage);
      }
      case 5: {
        NightModeHolder appStorage = (NightModeHolder) $module.appStorage.get();
        return new NightModeViewModel(appStorage);
      }
      case 6: {
        NetworkClient networkClient = (NetworkClient) $module.networkClient.get();
        Router router = $module.router();
        BetCache betCache = (BetCache) $module.betCache.get();
        AccountSettings accountSettings = (AccountSettings) $module.accountSettings.get();
        TokenStore tokenStore = (TokenStore) $module.tokenStore.get();
        return new ProfileViewModel(networkClient, router, betCache, accountSettings, tokenStore);
      }
      case 7: {
        NetworkClient networkClient = (NetworkClient) $module.networkClient.get();
        Router router = $module.router();
        return new RegisterViewModel(networkClient, router);
      }
      case 8: {
        AppModule windowMetrics = $module.windowMetrics;
        Object api = $module.graph().create(SearchApi.class);
        api.getClass();
        SearchApi searchApi = (SearchApi) api;
        SiteSelectionStore siteSelectionStore = (SiteSelectionStore) $module.siteSelectionStore.get();
        Gson siteSerializer = (Gson) $module.siteSerializer.get();
        BetCache betCache = (BetCache) $module.betCache.get();
        AccountSettings accountSettings = (AccountSettings) $module.accountSettings.get();
        NetworkClient networkClient = (NetworkClient) $module.networkClient.get();
        siteSelectionStore.getClass();
        siteSerializer.getClass();
        betCache.getClass();
        accountSettings.getClass();
        networkClient.getClass();
        // The loader is built here and handed only to this SearchViewModel, so each call gives the
        // view model a new SearchLoader.
        SearchLoader searchLoader = new SearchLoader(searchApi, siteSelectionStore, siteSerializer, betCache, accountSettings, networkClient);
        Context _ctx = $module.application.context;
        // As in case 1, a new BetRepository is built from the application context.
        BetRepository betRepository = new BetRepository(_ctx);
        // These dependencies are fetched a second time for SearchViewModel. Whether they are the
        // same instances handed to SearchLoader depends on how $module holds each provider.
        SiteSelectionStore siteSelectionStore2 = (SiteSelectionStore) $module.siteSelectionStore.get();
        AccountSettings accountSettings2 = (AccountSettings) $module.accountSettings.get();
        GameStorage gameStorage = (GameStorage) $module.gameStorage.get();
        TokenStore tokenStore = (TokenStore) $module.tokenStore.get();
        NetworkClient networkClient2 = (NetworkClient) $module.networkClient.get();
        BetCache betCache2 = (BetCache) $module.betCache.get();
        return new SearchViewModel(searchLoader, betRepository, siteSelectionStore2, accountSettings2, gameStorage, tokenStore, networkClient2, betCache2);
      }
      case 9: {
        PrefsStorage prefsStorage = (PrefsStorage) $module.prefsStorage.get();
        return new SettingViewModel(prefsStorage);
      }
      case 10: {
        SiteLinkPreferences siteLinkPreferences = (SiteLinkPreferences) $module.siteLinkPreferences.get();
        return new SiteLinkState(siteLinkPreferences);
      }
      case 11: {
        SiteSelectionStore siteSelectionStore = (SiteSelectionStore) $module.siteSelectionStore.get();
        return new SiteSelectorVM(siteSelectionStore);
      }
      case 12: {
        NetworkClient networkClient = (NetworkClient) $module.networkClient.get();
        // The PromoApi object is created after the networkClient provider has been called, and is
        // null-checked and cast in the same way as in case 2.
        Object api = $module.graph().create(PromoApi.class);
        api.getClass();
        PromoApi promoApi = (PromoApi) api;
        BetCache betCache = (BetCache) $module.betCache.get();
        AccountSettings accountSettings = (AccountSettings) $module.accountSettings.get();
        return new SubsViewModel(networkClient, promoApi, betCache, accountSettings);
      }
      case 13: {
        AccountSettings accountSettings = (AccountSettings) $module.accountSettings.get();
        return new WalletState(accountSettings);
      }
      // Reached for any id above 13 or below 0; the error message is the id.
      default: throw new AssertionError($id);
    }
  }
}
