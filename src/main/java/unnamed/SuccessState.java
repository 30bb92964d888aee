package unnamed;

/**
 * A load that finished.
 */
public final class SuccessState extends ViewState {
}
