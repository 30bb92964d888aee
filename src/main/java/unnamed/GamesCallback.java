/*
 * Callback contract with one method taking an untyped list and a LiveInfo.
 */
package unnamed;

import com.solvonix.model.LiveInfo;

import java.util.List;

/** Receives a site-1 game's bets and its live info (null when the answer has none). */
public interface GamesCallback {
    void onResult(List games, LiveInfo info);
}
