/*
 * A ViewState carrying the failure of a load; its Throwable is set once, in the constructor.
 */
package unnamed;

/**
 * A load that failed; details carries the message to show.
 */
public final class ErrorState extends ViewState {

    public final Throwable details;

    public ErrorState(Throwable details) {
        this.details = details;
    }
}
