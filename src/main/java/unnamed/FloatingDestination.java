package unnamed;

/** Stands for androidx.navigation.FloatingWindow: a destination shown over another, such as a dialog. */
public interface FloatingDestination {
}
