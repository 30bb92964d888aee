/*
 * Runs the home screen load on a fresh thread so the blocking Retrofit execute calls stay off the
 * main thread; load marks the screen as loading with setValue, and fetch reports back only through
 * postValue. Within fetch the order matters: the optional re-login comes first because its token
 * replaces the stored one used for the config call, and the update flags are read only after the
 * config has succeeded. Every failure ends as an ErrorState on loading.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvonix.service.dto.ConfigDTO;
import com.solvonix.service.dto.LoginDTO;
import com.solvonix.service.dto.StatusDTO;

import java.io.IOException;

import retrofit2.Response;

/**
 * View model of the prematch and live tabs. A load logs in again with the stored username and
 * password, if there are both (new token, subscription and update flags), then reads the config
 * with the token, keeps it in AccountSettings and shows its sports. loading carries the ViewState;
 * error the link of a forced update, status that of an update that is ready.
 */
public final class HomeViewModel extends ViewModel {

    public final AccountApi accountApi;
    public final AccountSettings accountSettings;
    /**
     * Same instance as accountSettings.
     */
    public final AccountSettings configRepository;
    public final BetCache betCache;
    public final ProfileStore profileStore;
    public final Router router;
    public final NetworkClient networkClient;
    public final TokenStore tokenStore;
    public final MutableLiveData<ViewState> loading = new MutableLiveData<>();
    public final MutableLiveData<Object> sports = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<String> status = new MutableLiveData<>();

    public HomeViewModel(AccountApi accountApi, AccountSettings accountSettings, BetCache betCache, ProfileStore profileStore, Router router, NetworkClient networkClient, TokenStore tokenStore) {
        this.accountApi = accountApi;
        this.accountSettings = accountSettings;
        this.configRepository = accountSettings;
        this.betCache = betCache;
        this.profileStore = profileStore;
        this.router = router;
        this.networkClient = networkClient;
        this.tokenStore = tokenStore;
    }

    public void load(boolean isLive) {
        // setValue needs the main thread, so load must be called from it.
        loading.setValue(new UiState(true));
        new Thread(this::fetch).start();
    }

    private void fetch() {
        try {
            String username = betCache.getUserId();
            // The password is read from the key LoginViewModel writes after a good login; without
            // both credentials, the stored token is passed on unchanged.
            String password = betCache.prefs.getString("PASSWORD", null);
            String token = betCache.prefs.getString("TOKEN", null);
            if (username != null && password != null) {
                // A refused login throws from body, so no config is ever read with a stale token.
                LoginDTO login = body(router.login(networkClient.loginRequest(username, password), false).execute());
                token = login.getToken();
                tokenStore.setToken(token);
                profileStore.save(login);
            }
            ConfigDTO config = body(accountApi.config(token).execute());
            accountSettings.setConfig(config);
            sports.postValue(config.getSports());
            loading.postValue(new SuccessState());
            // FORCE_UPDATE wins over UPDATE_READY, so only one of error or status gets the link.
            SharedPreferences flags = profileStore.prefs;
            String url = flags.getString("LAST_VERSION_URL", "");
            if (flags.getBoolean("FORCE_UPDATE", false)) {
                error.postValue(url);
            } else if (flags.getBoolean("UPDATE_READY", false)) {
                status.postValue(url);
            }
        } catch (IOException e) {
            // Network failures get the app's generic network message, and the original exception
            // is kept as the cause.
            loading.postValue(new ErrorState(new IOException(accountSettings.context.getString(StringIds.network_general_error), e)));
        } catch (RuntimeException e) {
            // Catches the IllegalStateException thrown by body, so the server's refusal message
            // reaches the ErrorState; a null body that is dereferenced also lands here.
            loading.postValue(new ErrorState(e));
        }
    }

    /** The answer's body; a refusal throws with the server's message. */
    private <T> T body(Response<T> response) throws IOException {
        // A 2xx answer may still carry a null body, which is returned as is.
        if (response.isSuccessful()) {
            return response.body();
        }
        throw new IllegalStateException(accountSettings.gson.fromJson(response.errorBody().charStream(), StatusDTO.class).getMessage());
    }
}
