/*
 * Gives model and store members the names the engine's Kotlin code uses; every alias reads or
 * writes the underlying member directly and keeps no state.
 */
package unnamed

import com.solvonix.model.BetSite1
import com.solvonix.model.BetSite2
import com.solvonix.model.Game
import com.solvonix.model.GamePair
import com.solvonix.service.dto.ConfigDTO
import com.solvonix.service.dto.SiteDTO

typealias Site2Client = Site2ConnectionPool

/**
 * Each call returns a new SortComparator of kind 4.
 */
fun SolvoNixComparator() = SortComparator(4)
fun betKey(groupId: Int, typeId: Int, base: Double, period: String?): String = ResultUtils.site2Key(groupId, typeId, base, period)

val Game.groupId get() = gameId
val Game.group get() = gameId
val Game.homeTeam: String get() = team1
val Game.awayTeam: String get() = team2
val GamePair.site1Game: Game get() = site1
val GamePair.site2Game: Game get() = site2
/**
 * The list casts are unchecked, so a list of another element type fails only when an element is
 * read.
 */
@Suppress("UNCHECKED_CAST")
var GamePair.site1Bets: List<BetSite1>?
    get() = bet1 as List<BetSite1>?
    set(value) { setBet1(value) }
@Suppress("UNCHECKED_CAST")
var GamePair.site2Bets: List<BetSite2>?
    get() = bet2 as List<BetSite2>?
    set(value) { setBet2(value) }

val ConfigDTO.site1Settings: String get() = site1Url
val ConfigDTO.site2Settings: String get() = site2Url
val SiteSelectionStore.primary: SiteDTO get() = getSite1()
val SiteSelectionStore.secondary: SiteDTO get() = getSite2()
