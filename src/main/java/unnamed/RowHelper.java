package unnamed;

/** Stands for the row helper of a layout manager, which a LayoutStateHolder only keeps. */
public class RowHelper {
}
