/*
 * Two Flow wrappers that each wrap the downstream collector in a ChainedCollector around their
 * upstream, plus the marker and item types they use.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream's values, each one passed on only when it differs from the last. */
class DistinctFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new holder per collect call, so each collection starts fresh.
        val previous = ValueHolder()
        // NULL is a fresh object no other value equals, unlike null, which an upstream can emit.
        previous.value = FlowSymbols.NULL
        upstream.collect(ChainedCollector(this, previous, collector))
    }
}

/** A flow of item batches giving, for each batch, its first target item. */
class FirstOfTypeFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ChainedCollector(collector, this))
    }
}

/** Flow markers: NULL marks "no value yet". */
object FlowSymbols {
    @JvmField
    val NULL = Any()
}

/** A batch of items of mixed kinds. */
class ItemBatch(val items: List<Any?>)

/** An item of the wanted kind in a batch. */
interface TargetItem
