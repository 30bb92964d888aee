/*
 * An abstract base that builds view holders from a ViewBinder, whose root becomes itemView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView.ViewHolder built from a view binding: it holds the binding's root view. */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(ViewBinder binder) {
        super(binder.getRoot());
    }
}
