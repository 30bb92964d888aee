/*
 * Holds the given list itself; no copy is made.
 */
package unnamed;

import java.util.List;

/** What a site-1 answer was parsed into. */
public final class ParsedGames {
    public final List games;

    public ParsedGames(List games) {
        this.games = games;
    }
}
