package unnamed;

import com.solvonix.service.dto.StatusDTO;
import com.solvonix.service.dto.SubDTO;
import com.solvonix.service.dto.SubscriptionRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The backend's subscription plans and their purchase from the user's balance. A refusal comes as
 * a non-2xx code whose body is a StatusDTO with the message to show and the same code: 401 an
 * unknown token, 402 a balance below the plan's price, 404 an unknown plan.
 */
public interface PromoApi {

    /** GET api/subs */
    @GET("api/subs")
    Call<List<SubDTO>> plans();

    /** POST api/subs/buy; answers 200 with a StatusDTO once the plan is paid. */
    @POST("api/subs/buy")
    Call<StatusDTO> buy(@Header("Authorization") String token, @Body SubscriptionRequest request);
}
