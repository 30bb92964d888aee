package unnamed;

/** Stands for OkHttp's RoutePlanner.Plan: one way to connect, which can be executed, retried or cancelled. */
public interface ConnectPlan {
    ConnectPlan retry();

    ConnectResult getTask();

    void cancel();

    PlanConnection execute();

    boolean isCanceled();

    ConnectResult getOriginalTask();
}
