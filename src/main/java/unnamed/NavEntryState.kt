/*
 * Lets one object play three roles, chosen by kind: a cold flow built from a producer block, a
 * saved back-stack entry restored from or written to a Bundle, and the node lookup for a group of
 * nodes. For a producer, each collect wraps the stored block in a channelFlow, and runProducer
 * checks that the block closed its channel before returning. For a group, findDestination and
 * bestMatch search the group's own nodes, then nested groups, then the parent. Each step passes
 * the group it came from as exclude, so the recursion never walks back into it.
 */
package unnamed

import android.os.Bundle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

// kind 0: producer block with context, capacity and overflow policy;
// kind 1: saved back-stack entry; kind 2: node lookup for a group of nodes
class NavEntryState : Flow<Any?> {
    /**
     * The four fields hold different things per kind. For kind 0: id is the context, destinationId
     * the capacity, args the overflow policy, savedState the block. For kind 2: id is the group,
     * args its node map. For kind 1: entry id, destination, arguments and state bundle. Each
     * method casts the fields to the types its kind expects, so calling it on another kind fails
     * with a ClassCastException.
     */
    var kind: Int
    val id: Any
    var destinationId: Int = 0
    val args: Any
    var savedState: Any? = null

    constructor(bundle: Bundle) {
        kind = 1
        // Absent keys are handed to keyNotFound with the key name.
        id = bundle.getString("nav-entry-state:id") ?: keyNotFound("nav-entry-state:id")
        destinationId = requireInt("nav-entry-state:destination-id", bundle)
        args = bundle.getBundle("nav-entry-state:args") ?: keyNotFound("nav-entry-state:args")
        savedState = bundle.getBundle("nav-entry-state:saved-state") ?: keyNotFound("nav-entry-state:saved-state")
    }

    constructor(graph: NavNodeGroup) {
        kind = 2
        id = graph
        args = IntMap(0)
    }

    constructor(entry: BackStackEntry, destinationId: Int) {
        kind = 1
        id = entry.entryId
        this.destinationId = destinationId
        val holder = entry.stateHolder
        args = holder.currentArgs()
        // savedState holds this same bundle, so the registry's entries written just below end up
        // in the stored state.
        val bundle = newBundle()
        savedState = bundle
        holder.registry.saveTo(bundle)
    }

    constructor(
        block: suspend ProducerScope<Any?>.() -> Unit,
        context: CoroutineContext,
        capacity: Int,
        overflow: BufferOverflow,
    ) {
        kind = 0
        id = context
        destinationId = capacity
        args = overflow
        savedState = block
    }

    suspend fun runProducer(scope: ProducerScope<Any?>) {
        (savedState as suspend ProducerScope<Any?>.() -> Unit).invoke(scope)
        // The block must leave the producer channel closed for send by the time it returns;
        // otherwise check throws IllegalStateException with this message.
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details."
        }
    }

    fun findDestination(destId: Int, exclude: NavNode?, match: NavNode?, searchChildren: Boolean): NavNode? {
        val graph: NavNode = id as NavNodeGroup
        val nodes = args as IntMap
        var found = lookupNode(nodes, destId) as NavNode?
        if (match != null) {
            // When a specific node is wanted, the id hit counts only if it is that node under the
            // same parent. Otherwise it is dropped and the wider search continues.
            if (found == match && found?.parent == match.parent) {
                return found
            }
            found = null
        } else if (found != null) {
            return found
        }
        if (searchChildren) {
            // Look into nested groups, skipping the one the search came from
            found = Sequence { nodes.valueIterator() }.firstNotNullOfOrNull { child ->
                if (child is NavNodeGroup && child != exclude) {
                    // This group is passed as exclude, so the child never climbs back up into it.
                    child.helper.findDestination(destId, graph, match, true)
                } else {
                    null
                }
            }
        }
        if (found == null) {
            val parent = graph.parent
            if (parent != null && parent != exclude) {
                // Climbing up passes this group as exclude, so the parent skips it when searching
                // its children.
                return parent.helper.findDestination(destId, graph, match, searchChildren)
            }
            return null
        }
        return found
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect starts a fresh producer running the stored block in the stored context, tied
        // to this collection, with a channel of the stored capacity (-3, the default, asks for the
        // standard buffer) and overflow policy.
        val capacity = if (destinationId == -3) Channel.BUFFERED else destinationId
        collector.emitAll(channelFlow<Any?> { runProducer(this) }.buffer(capacity, args as BufferOverflow).flowOn(id as CoroutineContext))
    }

    fun bestMatch(current: DeepLinkMatch?, request: NavRequest, searchParent: Boolean, exclude: NavNode?): DeepLinkMatch? {
        val graph = id as NavNodeGroup
        val matches = ArrayList<DeepLinkMatch>()
        for (child in graph) {
            // The excluded child is not asked at all, which keeps an upward search from
            // re-entering the branch it came from.
            val childMatch = if (child != exclude) child.match(request) else null
            if (childMatch != null) {
                matches.add(childMatch)
            }
        }
        val bestChild = matches.maxOrNull()
        val parent = graph.parent
        // Candidates are compared by their natural ordering. Nulls are dropped first, so the
        // result is null only when the current match, the children and the parent all have none.
        return listOfNotNull(
            current,
            bestChild,
            if (parent != null && searchParent && parent != exclude) parent.matchExcluding(request, graph) else null
        ).maxOrNull()
    }

    fun setStartDestination(destination: Int) {
        val graph: NavNode = id as NavNodeGroup
        // A start destination sharing the group's own id would be indistinguishable from the
        // group, so it is rejected with IllegalArgumentException.
        require(destination != graph.identity.id) {
            "Start destination $destination cannot use the same id as the graph $graph"
        }
        destinationId = destination
        // Any previously stored value is cleared whenever the start destination changes.
        savedState = null
    }

    fun describe(): String {
        val overflow = args as BufferOverflow
        val capacity = destinationId
        val props = ArrayList<String>(4)
        val context = id as CoroutineContext
        // Only settings that differ from the defaults are listed. Capacity 64 with DROP_OLDEST in
        // an empty context gives "NavEntryState[capacity=64, onBufferOverflow=DROP_OLDEST]"; all
        // defaults give "NavEntryState[]".
        if (context !== EmptyCoroutineContext) {
            props.add("context=$context")
        }
        if (capacity != -3) {
            props.add("capacity=$capacity")
        }
        if (overflow != BufferOverflow.SUSPEND) {
            props.add("onBufferOverflow=$overflow")
        }
        return "${javaClass.simpleName}[${props.joinToString(", ")}]"
    }

    override fun toString(): String = when (kind) {
        0 -> "block[$savedState] -> ${describe()}"
        else -> super.toString()
    }
}
