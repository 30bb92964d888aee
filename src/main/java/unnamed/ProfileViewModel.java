/*
 * Loads the profile into one LiveData. refresh first sets a loading marker; the Retrofit callback
 * then posts the ProfileDTO, the backend's refusal message or a generic network error string. The
 * token comes from the shared preferences, and the Gson and Context used for errors come from
 * AccountSettings.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.solvonix.service.dto.ProfileDTO;
import com.solvonix.service.dto.StatusDTO;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View model of the profile tab.
 */
public final class ProfileViewModel extends ViewModel {

    public final NetworkClient networkClient;
    public final Router router;
    public final BetCache betCache;
    public final AccountSettings accountSettings;
    public final TokenStore tokenStore;

    public ProfileViewModel(NetworkClient networkClient, Router router, BetCache betCache, AccountSettings accountSettings, TokenStore tokenStore) {
        this.networkClient = networkClient;
        this.router = router;
        this.betCache = betCache;
        this.accountSettings = accountSettings;
        this.tokenStore = tokenStore;
    }

    /** The state while the profile loads; then a ProfileDTO, or the error message as a String. */
    public static final Object LOADING = new Object();

    public final MutableLiveData<Object> state = new MutableLiveData<>();

    /** Loads the signed-in user's profile from the backend, off the main thread. */
    public void refresh() {
        // setValue takes effect at once and must run on the main thread; the callbacks use
        // postValue, which works from any thread.
        state.setValue(LOADING);
        // A missing token is passed on as null.
        router.profile(betCache.prefs.getString("TOKEN", null)).enqueue(new retrofit2.Callback<ProfileDTO>() {
            @Override
            public void onResponse(Call<ProfileDTO> call, Response<ProfileDTO> response) {
                // Any non-2xx answer, such as a 402, is turned into a message by refusal.
                state.postValue(response.isSuccessful() ? response.body() : refusal(response, accountSettings.gson));
            }

            @Override
            public void onFailure(Call<ProfileDTO> call, Throwable failure) {
                state.postValue(accountSettings.context.getString(StringIds.network_general_error));
            }
        });
    }

    /** The message of a refused call: the backend's StatusDTO message, else the HTTP status. */
    static String refusal(Response<?> response, Gson gson) {
        // A null or non-JSON error body throws a RuntimeException, which is caught below.
        try {
            StatusDTO status = gson.fromJson(response.errorBody().charStream(), StatusDTO.class);
            if (status != null && status.getMessage() != null) {
                return status.getMessage();
            }
        } catch (RuntimeException notStatus) {
            // Not a StatusDTO body: the HTTP status below is shown instead.
        }
        // For example, a 500 whose body is not a StatusDTO gives "500 " followed by the reason
        // phrase.
        return response.code() + " " + response.message();
    }
}
