package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChainedCollector : FlowCollector<Any?> {
    val mode: Int
    val downstream: FlowCollector<Any?>
    val state: Any

    constructor(owner: DistinctFlow, previous: ValueHolder, downstream: FlowCollector<Any?>) {
        mode = 0
        state = previous
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, source: FirstOfTypeFlow) {
        mode = 1
        this.downstream = downstream
        state = source
    }

    override suspend fun emit(value: Any?): Unit = when (mode) {
        0 -> {
            // Forwards a value only when it differs from the previously forwarded one
            val previous = state as ValueHolder
            val last = previous.value
            // The NULL sentinel means nothing was forwarded yet, so the next value always passes;
            // after that, equality rather than identity decides.
            if (last === FlowSymbols.NULL || last != value) {
                previous.value = value
                downstream.emit(value)
            }
            Unit
        }
        else -> {
            // Forwards the first item of the wanted type, if the batch has one
            val batch = value as ItemBatch
            // Batches without a TargetItem emit nothing, and later matches in the same batch are
            // dropped.
            val match = batch.items.firstOrNull { it is TargetItem } as TargetItem?
            if (match != null) downstream.emit(match)
            Unit
        }
    }
}
