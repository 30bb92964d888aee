/*
 * Handles each login call through Retrofit's enqueue, so the request runs off the main thread and
 * its answer arrives in a callback. Results go out through four LiveData fields: loading brackets
 * the call, error gets refusals, and success and navigation both turn true after a good login.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvonix.service.dto.LoginDTO;

import kotlin.Pair;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View model of the login screen. A refused login posts the server's message to error; the
 * account in use on another device (409) posts the message and a force-login retry to
 * AppState.observableState, where MainActivity asks the user with ForceLoginDialog.
 */
public final class LoginViewModel extends ViewModel {

    public final NetworkClient networkClient;
    public final Router router;
    public final BetCache settings;
    public final ProfileStore profileStore;
    public final TokenStore tokenStore;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<Boolean> success = new MutableLiveData<>();
    public final MutableLiveData<Boolean> navigation = new MutableLiveData<>();

    public LoginViewModel(NetworkClient networkClient, Router router, BetCache betCache, ProfileStore profileStore, TokenStore tokenStore) {
        this.networkClient = networkClient;
        this.router = router;
        this.settings = betCache;
        this.profileStore = profileStore;
        this.tokenStore = tokenStore;
    }

    /** Sends the login off the main thread; force takes the session over from another device. */
    public void login(String username, String password, boolean force) {
        // setValue means login must be called on the main thread, while the callbacks use
        // postValue.
        loading.setValue(true);
        router.login(networkClient.loginRequest(username, password), force).enqueue(new retrofit2.Callback<LoginDTO>() {
            @Override
            public void onResponse(Call<LoginDTO> call, Response<LoginDTO> response) {
                loading.postValue(false);
                LoginDTO answer = response.body();
                // Success needs both a 2xx code and a body; a 2xx answer with no body ends in the
                // last branch.
                if (response.isSuccessful() && answer != null) {
                    // PASSWORD is the key HomeViewModel reads to log in again on each load.
                    settings.prefs.edit().putString("USER_ID", username).putString("PASSWORD", password).apply();
                    tokenStore.setToken(answer.getToken());
                    profileStore.save(answer);
                    success.postValue(true);
                    navigation.postValue(true);
                } else if (response.code() == 409) {
                    // The retry repeats this same login with force true, so confirming takes over
                    // the other device's session.
                    ForceLoginListener retry = () -> login(username, password, true);
                    AppState.observableState.postValue(new Pair<>(RegisterViewModel.message(response), retry));
                } else {
                    error.postValue(RegisterViewModel.message(response));
                }
            }

            @Override
            public void onFailure(Call<LoginDTO> call, Throwable t) {
                loading.postValue(false);
                // A transport failure posts null, with no server message.
                error.postValue(null);
            }
        });
    }
}
