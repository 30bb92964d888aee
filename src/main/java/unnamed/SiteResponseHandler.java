/*
 * Handles one asynchronous value in one of three ways, chosen by kind, with the four constructor
 * objects meaning different things for each kind. Kind 0 unpacks a base64 gzip JSON list of pair
 * requests, matches each one to a game from two site lists, and hands the pairs on. Kind 1 marks
 * navigation as done and adds a back-stack entry. Other kinds parse a site response into games and
 * live info and report the result or a failure, unless the session is cancelled. Checked
 * exceptions leave handle unchecked through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.solvonix.model.Game;
import com.solvonix.model.GamePair;
import com.solvonix.model.GamePairRequest;
import com.solvonix.model.GamePairStatus;
import com.solvonix.model.LiveInfo;
import com.solvonix.repository.PairGamesZipItemType;
import com.solvonix.service.dto.GameDataZip;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

import kotlin.Unit;

public final class SiteResponseHandler implements ValueHandler {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Nothing is checked here; the objects are cast in handle, so arguments that do not fit the
     * kind throw on the first call.
     */
    public SiteResponseHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object handle(Object value) {
        try {
            int kind = this.kind;
            LiveInfo info = null;
            switch (kind) {
                case 0:
                    {
                        PairingRepository repository = (PairingRepository) first;
                        ArrayList firstGames = (ArrayList) second;
                        ArrayList secondGames = (ArrayList) third;
                        ValueHandler onPaired = (ValueHandler) fourth;
                        String json = (String) value;
                        JsonMapper mapper = (JsonMapper) repository.jsonMapper;
                        // The payload is base64 encoded gzip data holding the pair requests.
                        byte[] bytes = Base64.decode(((GameDataZip) mapper.fromJson(json, new TypeToken<>(GameDataZip.class))).getRequest(), 0);
                        // Base64 flag 0 is the default alphabet. The decoded bytes are read as
                        // gzip and then as UTF-8 text.
                        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                        GZIPInputStream gzipStream = new GZIPInputStream(byteStream);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(gzipStream, "UTF-8"));
                        StringBuilder builder = new StringBuilder();
                        try {
                            // readLine drops line breaks, so the JSON is joined into one string
                            // without them.
                            while (true) {
                                String line = reader.readLine();
                                if (line == null) {
                                    break;
                                }
                                builder.append(line);
                            }
                        } finally {
                            // The reader is closed before the gzip and byte streams it wraps, also
                            // when a corrupt payload makes reading throw.
                            reader.close();
                            gzipStream.close();
                            byteStream.close();
                        }
                        String text = builder.toString();
                        Type itemType = new PairGamesZipItemType().getType();
                        List requests = (List) mapper.fromJson(text, new TypeToken<>(itemType));
                        ArrayList pairs = new ArrayList<>();
                        // For each request, the first game in each site list whose id matches that
                        // site's game id is picked by a linear scan. This costs requests × games
                        // comparisons.
                        for (GamePairRequest request : (List<GamePairRequest>) requests) {
                            Iterator firstIterator = firstGames.iterator();
                            Game firstGame;
                            do {
                                if (!firstIterator.hasNext()) {
                                    firstGame = null;
                                    break;
                                }
                                firstGame = (Game) firstIterator.next();
                            } while (firstGame.getGameId() != request.getSite1().getGameId());
                            Iterator secondIterator = secondGames.iterator();
                            Game secondGame;
                            do {
                                if (!secondIterator.hasNext()) {
                                    secondGame = null;
                                    break;
                                }
                                secondGame = (Game) secondIterator.next();
                            } while (secondGame.getGameId() != request.getSite2().getGameId());
                            // A request whose game is missing from either list is dropped. For
                            // requests (5, 9) and (6, 9) with only id 5 in the first list, one
                            // pair is made.
                            if (firstGame != null && secondGame != null) {
                                // Every new pair starts in READY status, and its other fields are
                                // null.
                                pairs.add(new GamePair(firstGame, secondGame, null, null, GamePairStatus.READY, null));
                            }
                        }
                        // The handler is called even when no pair matched, in which case it gets
                        // an empty list.
                        onPaired.handle(CollectionHelpers.toList(pairs));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        BooleanHolder navigated = (BooleanHolder) first;
                        NavigationController controller = (NavigationController) second;
                        Destination destination = (Destination) third;
                        Bundle arguments = (Bundle) fourth;
                        StackEntry entry = (StackEntry) value;
                        // The flag is set before the entry is added, so it is already true if
                        // adding the entry throws.
                        navigated.value = true;
                        controller.addEntryToStack(destination, arguments, entry, Collections.emptyList());
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Site1Session session = (Site1Session) first;
                        ArrayList games = (ArrayList) second;
                        GamesCallback onResult = (GamesCallback) third;
                        FailureCallback onFailure = (FailureCallback) fourth;
                        SiteResponse response = (SiteResponse) value;
                        // A cancelled session skips parsing and calls neither callback.
                        if (!session.cancelled) {
                            try {
                                String body = response.body();
                                JSONObject object = new JSONObject(body);
                                ParsedGames parsed = Site1Parser.parseGames(session.settings, object, games);
                                // Live info is parsed only when a Value object is present;
                                // otherwise it stays null.
                                if (object.has("Value")) {
                                    JSONObject valueObject = object.getJSONObject("Value");
                                    info = Site1Parser.parseLiveInfo(valueObject);
                                }
                                // A null parse result is reported as a failure, not as an empty
                                // result.
                                if (parsed != null) {
                                    onResult.onResult(parsed.games, info);
                                } else {
                                    onFailure.onFailure(new Exception("Data is null!"));
                                }
                            } catch (Exception e) {
                                Log.e("Site1Repository", "Site1 parse exception " + e.getMessage());
                                onFailure.onFailure(e);
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Anything thrown outside the inner try, such as a gzip or JSON error in kind 0,
            // reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
