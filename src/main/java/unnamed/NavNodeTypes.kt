/*
 * Deep-link matching and saved-state helpers over navigation nodes. A NavNode matches a request
 * only when the link is exactly its own, and it scores that match by the link's length. A
 * NavNodeGroup keeps its children in an id-keyed sparse array that it reaches through its helper,
 * and it asks that helper for the best match. The Bundle helpers read required ints and wrap
 * back-stack entries for their arguments and saved state.
 */
package unnamed

import android.os.Bundle
import androidx.collection.SparseArrayCompat
import androidx.navigation.NavBackStackEntry

/** A navigation node with an id, its parent graph and the deep link it answers. */
open class NavNode(val id: Int) {
    var parent: NavNodeGroup? = null
    /**
     * Compared with the request's uri by exact string equality; null means the node answers no
     * link.
     */
    var deepLink: String? = null

    /** The node's id holder, as NavDestination keeps it. */
    val identity: NavNode get() = this

    /** A match when the request's link is this node's. */
    open fun match(request: NavRequest): DeepLinkMatch? =
        if (deepLink != null && deepLink == request.uri) DeepLinkMatch(this, request.uri.length) else null
}

/** A navigation graph: a node holding other nodes by id; helper finds and matches within it. */
class NavNodeGroup(id: Int) : NavNode(id), Iterable<NavNode> {
    val helper = NavEntryState(this)

    /**
     * The cast assumes helper.args is the id-keyed node array, so iteration follows the ids in
     * ascending order.
     */
    override fun iterator(): Iterator<NavNode> = (helper.args as IntMap).valueIterator()

    /** The best match of this graph and its parents, leaving out the child the search came from. */
    fun matchExcluding(request: NavRequest, exclude: NavNode): DeepLinkMatch? =
        helper.bestMatch(match(request), request, true, exclude)
}

/** The node a deep link matched, better matches scoring higher. */
class DeepLinkMatch(val node: NavNode, val score: Int) : Comparable<DeepLinkMatch> {
    /**
     * Orders matches by score alone, so an exact match on a longer link outranks a shorter one;
     * equal scores compare as 0.
     */
    override fun compareTo(other: DeepLinkMatch): Int = score.compareTo(other.score)
}

/** A deep-link request: the link asked for. */
class NavRequest(val uri: String)

/** A graph's nodes by id. */
typealias IntMap = SparseArrayCompat<NavNode>

/** The map's nodes in id order. */
fun IntMap.valueIterator(): Iterator<NavNode> = (0 until size()).map { valueAt(it) }.iterator()

/** The node stored under the id, or null. */
fun lookupNode(nodes: IntMap, id: Int): Any? = nodes.get(id)

/** A saved entry state without the key. */
fun keyNotFound(key: String): Nothing = throw IllegalStateException("Saved state has no value for $key")

/** An int the saved state must hold. */
fun requireInt(key: String, bundle: Bundle): Int {
    // getInt returns 0 for a missing key, so without this check an absent value could not be told
    // apart from a stored 0.
    if (!bundle.containsKey(key)) keyNotFound(key)
    return bundle.getInt(key)
}

/** An empty bundle to save state into. */
fun newBundle(): Bundle = Bundle()

/** The entry's id, as its saved state keeps it. */
val BackStackEntry.entryId: String get() = entry.id

/** The entry's arguments and saved state. */
val BackStackEntry.stateHolder: EntryStateHolder get() = EntryStateHolder(entry)

/** A back-stack entry's state: its arguments and the registry that saves its state. */
class EntryStateHolder(private val entry: NavBackStackEntry) {
    val registry: EntryStateHolder get() = this

    // A destination without arguments gets a new empty Bundle, so callers never receive null.
    fun currentArgs(): Bundle = entry.arguments ?: Bundle()

    fun saveTo(bundle: Bundle) = entry.saveState(bundle)
}
