package unnamed

import android.util.Log

/**
 * A failed check that keeps the checked value and a prepared exception.
 * Depending on [kind], [execute] throws that exception, logs the value or does nothing.
 */
class DeferredFailure(

    val value: Any?,

    val label: String,

    key: JobKey,

    val kind: Int,
) : Async(0)
{
    /**
     * Built at construction so its trace records where the check failed, not where execute later
     * runs.
     */
    val trace: TracedException = TracedException("$label value: ${value.toString()}")

    init {
        // Drop the two innermost frames so the trace starts at the caller.
        trace.stackTrace = trace.stackTrace.drop(2).toTypedArray()
    }

    override fun tagged(capTagRequest: String, tag: Tag) = this

    override fun execute(): Any? {
        // Ordinal 0 throws the prepared trace, 1 logs the value, 2 ignores it; any other ordinal
        // throws.
        when (Util.ordinal(kind)) {
            0 -> throw trace
            1 -> Log.d("q91", "$label value: $value")
            2 -> {}
            else -> throw UnknownRuntimeFailure(0)
        }
        return null
    }
}
