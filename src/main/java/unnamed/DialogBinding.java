package unnamed;

/**
 * A dialog's or screen's views: the root layout and three views, which the kind tells apart
 * (11: force login, first = no button, second = yes button, third = message; 12: minimum,
 * first = Done, second = slider, third = value text; 13: site selector, first = Done, second and
 * third = the site 1 and site 2 spinners). The sheets' Done actions read them as doneButton,
 * firstControl and secondControl.
 */
public final class DialogBinding {

    public final Object layout;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public final Object doneButton;
    public final Object firstControl;
    public final Object secondControl;

    public DialogBinding(Object layout, Object first, Object second, Object third, int kind) {
        this.layout = layout;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.doneButton = first;
        this.firstControl = second;
        this.secondControl = third;
    }
}
