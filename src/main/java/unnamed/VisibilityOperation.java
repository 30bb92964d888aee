/*
 * Holds one public, mutable view reference for other code to read.
 */
package unnamed;

import android.view.View;

/** Fragment's SpecialEffectsController.Operation as a visibility check sees it: the view of its fragment. */
public class VisibilityOperation {
    public View J;
}
