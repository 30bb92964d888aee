/*
 * Insets each item by 4dp on every side, so neighbours sit 8dp apart. At density 2.75, 4 × 2.75
 * rounds to 11px.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An even 8dp gap around each item of a grid.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = Math.round(4 * parent.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
