package unnamed;

/**
 * A dialog's or screen's views: the root layout and three views, which the kind tells apart
 * (11: force login, first = no button, second = yes button, third = message).
 */
public final class DialogBinding {

    public final Object layout;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DialogBinding(Object layout, Object first, Object second, Object third, int kind) {
        this.layout = layout;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
