/*
 * An immutable holder of four views typed as Object, plus a kind int. Callers cast each view to
 * its real type.
 */
package unnamed;

/** Views of an included layout. kind 6: the search screen's empty view (root, button, image, text). */
public final class ViewBindingHolder {
    public final Object root;
    public final Object button;
    public final Object image;
    public final Object text;
    public final int kind;

    public ViewBindingHolder(Object root, Object button, Object image, Object text, int kind) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.text = text;
        this.kind = kind;
    }
}
