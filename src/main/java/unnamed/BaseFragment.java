package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The base of the app's screens.
 */
public abstract class BaseFragment extends Fragment {

    public final void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    /** The shrunk names the screens call: setHasOptionsMenu(true), requireActivity(), requireContext(), getParentFragmentManager(). */
    public final void S() {
        setHasOptionsMenu(true);
    }

    public final FragmentActivity N() {
        return requireActivity();
    }

    public final Context k() {
        return requireContext();
    }

    public final FragmentManager j() {
        return getParentFragmentManager();
    }
}
