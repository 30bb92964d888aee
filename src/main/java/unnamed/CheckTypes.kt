/*
 * Small types for runtime checks: failure exceptions, marker classes and a mapping from mode to
 * ordinal.
 */
package unnamed

/** Where a failed check is reported. */
class JobKey

/** The condition a window specification check tags its value with. */
class Tag

/** A failed strict check. */
class TracedException(message: String) : Exception(message)

/** A when over an unknown value. */
class UnknownRuntimeFailure(code: Int) : RuntimeException("unknown value $code")

/** The ordinal a verification mode (0 strict, 1 log, 2 quiet) is switched on. */
object Util {
    /**
     * Returns kind unchanged, so 0, 1 and 2 map to themselves.
     */
    fun ordinal(kind: Int): Int = kind
}
