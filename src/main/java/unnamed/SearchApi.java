package unnamed;

import com.solvonix.model.GamePair;
import com.solvonix.service.dto.GameDataZip;
import com.solvonix.service.dto.GameRequestData;
import com.solvonix.service.dto.GameRequestZip;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The backend's pairing of the two sites' games: a game of site 1 and one of site 2 with the same
 * teamId1, teamId2 and ts make a pair. The zipped form, used when the config says zipResponse,
 * answers Base64 of gzip of the JSON list of GamePairRequest. A refusal comes as a non-2xx code
 * whose body is a StatusDTO with the message to show and the same code: 400 a bad body or unknown
 * game_type, 401 an unknown token, 403 no active subscription.
 */
public interface SearchApi {

    /** POST api/games/pair */
    @POST("api/games/pair")
    Call<List<GamePair>> pairGames(@Header("Authorization") String token, @Body GameRequestData request);

    /** POST api/games/pair-zip */
    @POST("api/games/pair-zip")
    Call<GameDataZip> pairGamesZip(@Header("Authorization") String token, @Body GameRequestZip request);
}
