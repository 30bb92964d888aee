package unnamed;

/** Stands for OkHttp's RealConnection, which executing a ConnectPlan yields: it can be kept from new exchanges. */
public class PlanConnection {
    public boolean noNewExchanges;

    public synchronized void preventNewExchanges() {
        this.noNewExchanges = true;
    }
}
