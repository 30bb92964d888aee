package unnamed;

import android.view.View;

import com.solvonix.ui.home.HomeFragment;

/**
 * Button clicks. HomeFragment: 0 the error panel's button, load again (an error turns it into
 * RetryClickListener).
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof HomeFragment) {
            HomeFragment fragment = (HomeFragment) owner;
            fragment.getViewModel().load(fragment.isFirstLaunch);
        }
    }
}
