package unnamed;

import com.solvonix.service.dto.LoginDTO;
import com.solvonix.service.dto.LoginRequest;
import com.solvonix.service.dto.ProfileDTO;
import com.solvonix.service.dto.RegisterRequest;
import com.solvonix.service.dto.StatusDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's account calls: log in, register, read the profile (wallets included). A refusal
 * comes as a non-2xx code whose body is a StatusDTO with the message to show and the same code:
 * 400 a missing or bad field, 401 wrong username or password or an unknown token, 409 a taken
 * username or, for login, the account in use on another device (the same request with force true
 * moves the session to this device).
 */
public interface Router {

    /** POST api/login; the LoginDTO's token goes as is in the Authorization header of later calls. */
    @POST("api/login")
    Call<LoginDTO> login(@Body LoginRequest request, @Query("force") boolean force);

    /** POST api/register; answers 200 with a StatusDTO. */
    @POST("api/register")
    Call<StatusDTO> register(@Body RegisterRequest request);

    /** GET api/profile of the token's user. */
    @GET("api/profile")
    Call<ProfileDTO> profile(@Header("Authorization") String token);
}
