/*
 * Runs the subscription purchase. buy sets LOADING, sends the stored token and the plan id through
 * promoApi, and posts the outcome to viewState for the sheet to render.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvonix.service.dto.StatusDTO;
import com.solvonix.service.dto.SubscriptionRequest;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View model of the subscriptions sheet.
 */
public final class SubsViewModel extends ViewModel {

    public final NetworkClient networkClient;
    public final PromoApi promoApi;
    public final BetCache betCache;
    public final AccountSettings accountSettings;

    public SubsViewModel(NetworkClient networkClient, PromoApi promoApi, BetCache betCache, AccountSettings accountSettings) {
        this.networkClient = networkClient;
        this.promoApi = promoApi;
        this.betCache = betCache;
        this.accountSettings = accountSettings;
        // configRepository is the same AccountSettings object as accountSettings.
        this.configRepository = accountSettings;
    }

    /** The config that lists the plans. */
    public final AccountSettings configRepository;

    /** LOADING while a purchase runs; then the backend's StatusDTO, or the error message as a String. */
    public final MutableLiveData<Object> viewState = new MutableLiveData<>();

    /**
     * Buys the plan from the user's balance, off the main thread. A bought plan sets the
     * subscription flag "HasSubs" that the search screen checks.
     */
    public void buy(String subId) {
        // setValue requires the main thread, so buy must be called from it. The callbacks use
        // postValue, which works from any thread.
        viewState.setValue(ProfileViewModel.LOADING);
        // A missing token is sent as null.
        promoApi.buy(betCache.prefs.getString("TOKEN", null), new SubscriptionRequest(subId)).enqueue(new retrofit2.Callback<StatusDTO>() {
            @Override
            public void onResponse(Call<StatusDTO> call, Response<StatusDTO> response) {
                if (response.isSuccessful()) {
                    // The flag is written before the result is posted, so an observer that reacts
                    // to the StatusDTO already sees it set.
                    betCache.prefs.edit().putBoolean("HasSubs", true).apply();
                }
                // A response that is not successful becomes whatever ProfileViewModel.refusal
                // derives from it with accountSettings' gson.
                viewState.postValue(response.isSuccessful() ? response.body() : ProfileViewModel.refusal(response, accountSettings.gson));
            }

            @Override
            public void onFailure(Call<StatusDTO> call, Throwable failure) {
                // Every transport failure shows the same generic network message, whatever the
                // Throwable.
                viewState.postValue(accountSettings.context.getString(StringIds.network_general_error));
            }
        });
    }
}
