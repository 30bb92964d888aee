/*
 * Immutable result of a connection attempt: the plan used, an optional next plan and an optional
 * throwable, compared by value across all three.
 */
package unnamed;

public final class ConnectResult {
    public final ConnectPlan nextPlan;
    public final ConnectPlan plan;
    public final Throwable throwable;

    /**
     * Always leaves nextPlan null; e.g. a mask of 5 drops the throwable, while a mask of 1 keeps
     * it.
     */
    public ConnectResult(ConnectPlan connectPlan, Throwable throwable, int n) {
        // bit 4 of the mask means no throwable was given
        this(connectPlan, null, (n & 4) != 0 ? null : throwable);
    }

    public ConnectResult(ConnectPlan connectPlan, ConnectPlan nextPlan, Throwable th) {
        this.plan = connectPlan;
        this.nextPlan = nextPlan;
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectResult)) {
            return false;
        }
        ConnectResult otherResult = (ConnectResult)other;
        if (!StringEquals.areEqual(this.plan, otherResult.plan)) return false;
        if (!StringEquals.areEqual(this.nextPlan, otherResult.nextPlan)) return false;
        if (!StringEquals.areEqual(this.throwable, otherResult.throwable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // plan must be non-null here; a null nextPlan or throwable counts as 0, e.g. plan hash 1
        // with both null gives (1*31+0)*31+0 = 31.
        int n = this.plan.hashCode();
        ConnectPlan nextPlan = this.nextPlan;
        int n2 = nextPlan == null ? 0 : nextPlan.hashCode();
        int n3 = (n * 31 + n2) * 31;
        Throwable throwable = this.throwable;
        int n4 = throwable == null ? 0 : throwable.hashCode();
        return n3 + n4;
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
    }
}
