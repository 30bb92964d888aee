/*
 * Fills one sport cell with its name, an icon sized by a ratio through its ConstraintLayout
 * params, and a click listener that reports the sport.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.R;
import com.solvonix.service.dto.SportDTO;

/**
 * One sport of the home grid: its icon, at the sport's ratio, and its name.
 */
public final class SportsViewHolder extends RecyclerView.ViewHolder {

    public final SportListener listener;
    public final ImageView icon;
    public final TextView name;

    public SportsViewHolder(View itemView, SportListener listener) {
        super(itemView);
        this.listener = listener;
        this.icon = itemView.findViewById(ViewIds.icon);
        this.name = itemView.findViewById(ViewIds.name);
    }

    public void bind(SportDTO sport, String iconUrl, float ratio) {
        name.setText(sport.getName());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
        // A float ratio of 1.5f becomes "1.5", which ConstraintLayout reads as width divided by
        // height.
        params.dimensionRatio = String.valueOf(ratio);
        icon.setLayoutParams(params);
        // Shows the generic sport drawable until the icon loads.
        Glide.with(icon).load(iconUrl).placeholder(R.drawable.ic_sport).into(icon);
        // The listener is built anew on each bind, so a recycled holder reports the sport bound to
        // it last.
        itemView.setOnClickListener(new DispatchClickListener(3, this, sport));
    }
}
