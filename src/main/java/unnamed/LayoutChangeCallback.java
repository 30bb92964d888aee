/*
 * Single-method callback that receives an activity and its new FoldLayoutInfo.
 */
package unnamed;

import android.app.Activity;

/** androidx.window's ExtensionCallbackInterface: told of an activity's new window layout. */
public interface LayoutChangeCallback {
    void onLayoutChanged(Activity activity, FoldLayoutInfo info);
}
