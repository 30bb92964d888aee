/*
 * Zero-argument supplier whose result is picked by kind. Kind 0 invokes the wrapped provider and
 * returns its result as a ViewModelStoreOwner; any other kind returns source itself as a
 * WalletsDialog.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.solvonix.ui.wallet.WalletsDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WalletsDialogProvider extends Lambda implements Function0 {

	public final int kind;

	public final Object source;

	public WalletsDialogProvider(int kind, Object source) {
		super(0);
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		int i = kind;
		Object obj = source;
		switch (i) {
			case 0:
				// For kind 0 the source must be another WalletsDialogProvider, or the cast throws.
				return (ViewModelStoreOwner) ((WalletsDialogProvider) obj).invoke();
			default:
				return (WalletsDialog) obj;
		}
	}
}
