/*
 * A job error handler that also decides whether a retry is allowed.
 */
package unnamed;

/** A handler told of a job's error, and asked whether to retry. */
public abstract class CompletionHandlerBase {
    public abstract void onError(Throwable th);

    public abstract boolean canRetry();
}
