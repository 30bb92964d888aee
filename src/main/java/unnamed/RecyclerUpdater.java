/*
 * Called with a list of sports, it replaces the recycler's adapter on every call, so each call
 * rebuilds the grid rather than updating the grid already shown.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.service.dto.SportDTO;
import com.solvonix.ui.home.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts a home tab's sports into its grid; a tapped sport goes to the fragment's listener (kind 3:
 * open its search).
 */
public final class RecyclerUpdater implements Function1<Object, Object> {

    public final int kind;
    public final HomeFragment fragment;
    public final RecyclerView recycler;

    public RecyclerUpdater(int kind, HomeFragment fragment, RecyclerView recycler) {
        this.kind = kind;
        this.fragment = fragment;
        this.recycler = recycler;
    }

    @Override
    public Object invoke(Object sports) {
        HomeFragmentListener listener = new HomeFragmentListener(fragment, 3);
        // The image prefix is read from the current config on every call, so a config change shows
        // up in the next list that arrives.
        String prefix = fragment.getViewModel().configRepository.getConfig().getImagePrefixUrl();
        // An argument that is not a List throws ClassCastException here; the element type is only
        // checked when the adapter reads the items.
        recycler.setAdapter(new SportsAdapter((List<SportDTO>) sports, fragment.isLive, prefix, listener::call));
        return Unit.INSTANCE;
    }
}
