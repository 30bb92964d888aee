/*
 * A final ViewHolderBase subclass that adds nothing and hands its ViewBinder to the base
 * constructor.
 */
package unnamed;

public final class CustomViewHolder extends ViewHolderBase {
	public CustomViewHolder(ViewBinder binder) {
		super(binder);
	}
}
