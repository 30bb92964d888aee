package unnamed;

/** Stands for a material BottomAppBar piece that is configured once. */
public abstract class BottomAppBarDelegate {
    public abstract void configure();
}
