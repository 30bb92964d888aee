/*
 * A mutable holder of a layout object and two untyped lists, all public and null at first.
 */
package unnamed;

import java.util.ArrayList;

/** ConstraintLayout's ViewTransitionController: its layout and the running and finished animations. */
public class TransitionController {
    public Object layout;
    public ArrayList animations;
    public ArrayList removeList;
}
