package unnamed;

/** A destination shown over another, such as a dialog. */
public interface FloatingDestination {
}
