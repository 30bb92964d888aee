/*
 * A single connection attempt that can be executed, retried, cancelled and queried.
 */
package unnamed;

/** One way to connect, which can be executed, retried or cancelled, like OkHttp's RoutePlanner.Plan. */
public interface ConnectPlan {
    ConnectPlan retry();

    ConnectResult getTask();

    void cancel();

    PlanConnection execute();

    boolean isCanceled();

    ConnectResult getOriginalTask();
}
