package unnamed

/** Stands for androidx.window.core's Logger: where a failed check is reported. */
class JobKey

/** Stands for the condition a window specification check tags its value with. */
class Tag

/** Stands for androidx.window.core's WindowStrictModeException: a failed strict check. */
class TracedException(message: String) : Exception(message)

/** Stands for kotlin's NoWhenBranchMatchedException: a when over an unknown value. */
class UnknownRuntimeFailure(code: Int) : RuntimeException("unknown value $code")

/** Stands for a when-mapping table: the ordinal a verification mode (0 strict, 1 log, 2 quiet) is switched on. */
object Util {
    fun ordinal(kind: Int): Int = kind
}
