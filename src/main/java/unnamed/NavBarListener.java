/*
 * Keeps a NavigationBarView's checked item in step with navigation destination changes. The view
 * is held weakly; once it has been collected, the listener removes itself from the controller's
 * listener list on the next change.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavBarListener implements DestinationListener {
    public final NavigationController host;
    public final WeakReference viewRef;

    public NavBarListener(WeakReference weakReference, NavigationController controller) {
        this.viewRef = weakReference;
        this.host = controller;
    }

    @Override
    public final void onDestinationChanged(NavigationController host, NavDestinationNode child, Bundle args) {
        NavigationBarView navigationBarView = (NavigationBarView) viewRef.get();
        if (navigationBarView == null) {
            // the view is gone, so stop listening
            NavigationState state = this.host.impl;
            state.listeners.remove(this);
            return;
        }
        // FloatingDestination targets leave the current selection as it is.
        if (!(child instanceof FloatingDestination)) {
            MenuItem item;
            Menu menu = navigationBarView.getMenu();
            int size = menu.size();
            for (int index = 0; index < size; index++) {
                item = menu.getItem(index);
                // Every item matching the destination is checked; items that do not match are not
                // unchecked here.
                if (NavigationUiHelper.matchesDestination(item.getItemId(), child)) {
                    item.setChecked(true);
                }
            }
        }
    }
}
