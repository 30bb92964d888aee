package unnamed;

import androidx.navigation.NavDirections;

/** A navigation action with its arguments. */
public interface NavigationDirection extends NavDirections {
}
