/*
 * Groups int identifiers named after card view style attributes, covering background color, corner
 * radius, elevation, padding and style; the fields are static and not final, so any code can
 * reassign them.
 */
package unnamed;

public abstract class CardViewAttrs {
    public static int cardBackgroundColor = 2130903205;
    public static int cardCornerRadius = 2130903206;
    public static int cardElevation = 2130903207;
    public static int cardMaxElevation = 2130903209;
    public static int cardPreventCornerOverlap = 2130903210;
    public static int cardUseCompatPadding = 2130903211;
    public static int cardViewStyle = 2130903212;
    public static int contentPadding = 2130903399;
    public static int contentPaddingBottom = 2130903400;
    public static int contentPaddingLeft = 2130903402;
    public static int contentPaddingRight = 2130903403;
    public static int contentPaddingTop = 2130903405;
}
