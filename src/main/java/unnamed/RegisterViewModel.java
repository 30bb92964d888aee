/*
 * Sends a sign-up request through the Router and posts one StatusDTO per attempt to result, which
 * observers then receive on the main thread. A 2xx answer posts the body as is, a non-2xx answer
 * posts the parsed error message with the HTTP code, and a transport failure posts code 0 with a
 * null message.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.solvonix.service.dto.RegisterRequest;
import com.solvonix.service.dto.StatusDTO;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View model of the sign-up screen: result is the server's StatusDTO (code 200 on success; a
 * null message when the server does not answer).
 */
public final class RegisterViewModel extends ViewModel {

    public final NetworkClient networkClient;
    public final Router router;
    public final LiveDataResult<StatusDTO> result = new LiveDataResult<>();

    public RegisterViewModel(NetworkClient networkClient, Router router) {
        this.networkClient = networkClient;
        this.router = router;
    }

    /** Sends the sign-up off the main thread. */
    public void register(RegisterRequest request) {
        router.register(request).enqueue(new retrofit2.Callback<StatusDTO>() {
            @Override
            public void onResponse(Call<StatusDTO> call, Response<StatusDTO> response) {
                // postValue is used because the Retrofit callback may run off the main thread; a
                // 2xx answer with no body posts null.
                result.postValue(response.isSuccessful() ? response.body() : new StatusDTO(message(response), response.code()));
            }

            @Override
            public void onFailure(Call<StatusDTO> call, Throwable t) {
                result.postValue(new StatusDTO(null, 0));
            }
        });
    }

    /** The message of a refusal's StatusDTO body, or null when it has none. */
    static String message(Response<?> response) {
        try {
            // A missing error body, malformed JSON or an empty body that Gson parses to null all
            // end in a RuntimeException, which is caught below and gives a null message.
            return new Gson().fromJson(response.errorBody().charStream(), StatusDTO.class).getMessage();
        } catch (RuntimeException unreadable) {
            return null;
        }
    }
}
