package unnamed;

/** The row helper of a layout manager, which a LayoutStateHolder only keeps. */
public class RowHelper {
}
