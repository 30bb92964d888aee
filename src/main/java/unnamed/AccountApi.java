package unnamed;

import com.solvonix.service.dto.ConfigDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The backend's client configuration, asked with the stored token, so the same call checks the
 * token: an unknown or missing token answers 401 with a StatusDTO body whose message is shown.
 */
public interface AccountApi {

    /** GET api/config */
    @GET("api/config")
    Call<ConfigDTO> config(@Header("Authorization") String token);
}
