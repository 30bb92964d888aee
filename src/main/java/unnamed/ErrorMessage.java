/*
 * A plain mutable holder; ErrorHandler fills all three fields before showing it.
 */
package unnamed;

/** What the search screen's error view shows: a message, an icon and the label of its button. */
public final class ErrorMessage {
    public String message;
    public int iconRes;
    public String action;
}
