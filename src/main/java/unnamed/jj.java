package unnamed;

/** Stands for OkHttp's RoutePlanner.Plan under its shrunk name, as the next plan of a ConnectResult. */
public interface jj extends ConnectPlan {
}
