package unnamed;

import com.solvonix.model.LiveInfo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Parser of site 1's bet answers, used by the scan engine (issue 9): its bet and live-info formats
 * are fixed there, together with the site-1 stand-in's odds.
 */
public final class Site1Parser {

    private Site1Parser() {
    }

    public static ParsedGames parseGames(Object settings, JSONObject answer, ArrayList wantedKeys) {
        throw new UnsupportedOperationException("Site 1 bets are parsed by the scan engine (issue 9)");
    }

    public static LiveInfo parseLiveInfo(JSONObject value) {
        throw new UnsupportedOperationException("Site 1 live info is parsed by the scan engine (issue 9)");
    }
}
