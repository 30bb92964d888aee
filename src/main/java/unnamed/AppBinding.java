/*
 * Holds the inflated root and the bottom navigation view of the main layout, so activity code
 * reaches them without repeated findViewById calls.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main.
 */
public final class AppBinding {

    public final ConstraintLayout root;
    public final BottomNavigationView navView;

    public AppBinding(ConstraintLayout root, BottomNavigationView navView) {
        this.root = root;
        this.navView = navView;
    }
}
