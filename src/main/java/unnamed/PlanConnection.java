/*
 * preventNewExchanges only sets the flag, and synchronized makes the write visible to synchronized
 * readers.
 */
package unnamed;

/** The connection that executing a ConnectPlan yields, like OkHttp's RealConnection: it can be kept from new exchanges. */
public class PlanConnection {
    public boolean noNewExchanges;

    public synchronized void preventNewExchanges() {
        this.noNewExchanges = true;
    }
}
