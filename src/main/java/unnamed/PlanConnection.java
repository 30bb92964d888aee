package unnamed;

/** Stands for OkHttp's RealConnection, which executing a ConnectPlan yields. */
public class PlanConnection {
}
