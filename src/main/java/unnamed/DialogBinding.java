package unnamed;

/**
 * A dialog's or screen's views: the root layout and three views, which the kind tells apart
 * (11: force login, first = no button, second = yes button, third = message).
 * Home reads them by other names. 23: layout and container = the error panel's binding (Home
 * returns its root itself), control(View) = progress, content(View) = sports list. 18: the error
 * panel, layout and container = its root, control(View) = button, content(View) = message.
 */
public final class DialogBinding {

    public final Object layout;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public final Object container;
    public final Object control;
    public final Object controlView;
    public final Object content;
    public final Object contentView;

    public DialogBinding(Object layout, Object first, Object second, Object third, int kind) {
        this.layout = kind == 23 ? first : layout;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.container = this.layout;
        this.control = this.controlView = second;
        this.content = this.contentView = third;
    }

    public DialogBinding(Object layout, Object control, Object content, int kind) {
        this.layout = this.container = layout;
        this.first = this.control = this.controlView = control;
        this.second = this.content = this.contentView = content;
        this.third = null;
        this.kind = kind;
    }
}
