/*
 * Shows a list of SolvoNix bet rows in a RecyclerView. onCreateViewHolder inflates solvonix_row,
 * checks that every required child view exists, and wraps the views in a SolvonixRowBinding held
 * by a BetViewHolder. onBindViewHolder then fills that holder's views from the bet at the
 * position. It shows the percent, titles and prices, and computes two stakes from the per-site
 * stake settings read from preferences. Each side shows its site icon, or a lock drawable when
 * that side is blocked. The bets list, the preferences and the two icon URLs are shared by every
 * row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.solvonix.model.SolvoNix;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public final class BetListAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten by each call to onCreateViewHolder, so it holds only the most recently created
     * row's binding. Binding reads the holder's own binding, not this field.
     */
    public SolvonixRowBinding binding;
    /**
     * Read on every bind for the two per-site stakes, so a changed setting shows up the next time
     * a row is bound.
     */
    public final SiteSettings preferences;
    public final String site1IconUrl;
    public final String site2IconUrl;
    /**
     * Raw list whose elements are cast to SolvoNix at bind time. It starts empty, so getItemCount
     * returns 0 until the list is replaced.
     */
    public List bets;

    public BetListAdapter(SiteSettings preferences, String site1IconUrl, String site2IconUrl) {
        this.preferences = preferences;
        this.site1IconUrl = site1IconUrl;
        this.site2IconUrl = site2IconUrl;
        this.bets = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.bets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SolvoNix bet = (SolvoNix) this.bets.get(i);
        BetViewHolder betViewHolder = (BetViewHolder) viewHolder;
        SolvonixRowBinding solvonixRowBinding = betViewHolder.binding;
        TextView textView = (TextView) solvonixRowBinding.percent;
        // The names are crossed: imageView is bound to image2 (site 2's icon) and imageView2 to
        // image1 (site 1's icon), and the Glide calls below follow that.
        ImageView imageView = (ImageView) solvonixRowBinding.image2;
        ImageView imageView2 = (ImageView) solvonixRowBinding.image1;
        StringBuilder builder = new StringBuilder();
        // The percent is appended exactly as getPercent returns it, with no formatting, then '%'
        // is added.
        builder.append(bet.getPercent());
        builder.append('%');
        textView.setText(builder.toString());
        ((TextView) solvonixRowBinding.site1Title).setText(bet.getTitle1());
        ((TextView) solvonixRowBinding.site1Subtitle).setText(bet.getSubTitle1());
        ((TextView) solvonixRowBinding.site2Title).setText(bet.getTitle2());
        ((TextView) solvonixRowBinding.site2Subtitle).setText(bet.getSubTitle2());
        // Each odds value is turned into a share of 100 plus the percent. For example, percent 5
        // with odds 2.1 and 3.5 gives d = 105, odds1 = 50 and odds2 = 30.
        double d = ((double) 100) + bet.getPercent();
        double odds1 = d / bet.getOdds1();
        double odds2 = d / bet.getOdds2();
        BetListAdapter adapter = betViewHolder.adapter;
        SiteSettings settings = adapter.preferences;
        // Each site's stake setting falls back to 100 when its key is missing.
        int stake1 = settings.prefs.getInt("SITE_STACK_1_KEY", 100);
        SiteSettings settings2 = adapter.preferences;
        int stake2 = settings2.prefs.getInt("SITE_STACK_2_KEY", 100);
        double d2 = (double) 100;
        // Finds the largest scale at which neither side goes over its stake setting. Both settings
        // at 100 give 10000 / 50 = 200 and 10000 / 30 ≈ 333.3, so min = 200.
        double min = Math.min((stake1 * 100) / odds1, (stake2 * 100) / odds2);
        TextView textView2 = (TextView) solvonixRowBinding.site1Stake;
        // Site 1's stake is odds1 * min / 100, so 50 * 200 / 100 = 100, and site 2's is 200 * 30 /
        // 100 = 60. The side that sets the limit gets its full setting and the other side is
        // scaled down. Rounding to one decimal and then calling intValue drops the fraction, so
        // 66.66 becomes 66.7 and then 66.
        BigDecimal scale = new BigDecimal(((odds1 * min) / d2) * 1.0d).setScale(1, RoundingMode.HALF_EVEN);
        String value = String.valueOf(scale.intValue());
        textView2.setText(value);
        ((TextView) solvonixRowBinding.site2Stake).setText(String.valueOf(new BigDecimal(((min * odds2) / d2) * 1.0d).setScale(1, RoundingMode.HALF_EVEN).intValue()));
        ((TextView) solvonixRowBinding.site1Price).setText(String.valueOf(bet.getOdds1()));
        ((TextView) solvonixRowBinding.site2Price).setText(String.valueOf(bet.getOdds2()));
        View root = (MaterialCardView) solvonixRowBinding.root;
        // A blocked side gets the lock drawable without a cross-fade. An open side loads its site
        // icon URL with a cross-fade.
        if (bet.isBlock1()) {
            Glide.with(root.getContext()).load(DurationMath.getDrawable(root.getContext(), DrawableIds.ic_baseline_lock_24)).centerCrop().into(imageView2);
        } else {
            Glide.with(root.getContext()).load(adapter.site1IconUrl).centerCrop().transition(ImageOptions.crossFade()).into(imageView2);
        }
        if (bet.isBlock2()) {
            Glide.with(root.getContext()).load(DurationMath.getDrawable(root.getContext(), DrawableIds.ic_baseline_lock_24)).centerCrop().into(imageView);
        } else {
            Glide.with(root.getContext()).load(adapter.site2IconUrl).centerCrop().transition(ImageOptions.crossFade()).into(imageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View inflate = from.inflate(LayoutIds.solvonix_row, viewGroup, false);
        // id is set before each lookup, so when the nested checks fall through it still holds the
        // id of the first view that was not found, and the failure message below names that view.
        int id = unnamed.ViewIds.image1;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(id, inflate);
        if (imageView != null) {
            id = unnamed.ViewIds.image2;
            ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(id, inflate);
            if (imageView2 != null) {
                id = unnamed.ViewIds.layout1;
                // layout1, layout2 and the three cards are only checked for presence and are not
                // stored in the binding.
                ConstraintLayout layout1 = (ConstraintLayout) ViewLookup.findChildViewById(id, inflate);
                if (layout1 != null) {
                    id = unnamed.ViewIds.layout2;
                    ConstraintLayout layout2 = (ConstraintLayout) ViewLookup.findChildViewById(id, inflate);
                    if (layout2 != null) {
                        id = unnamed.ViewIds.percent;
                        TextView textView = (TextView) ViewLookup.findChildViewById(id, inflate);
                        if (textView != null) {
                            id = unnamed.ViewIds.percentCard;
                            MaterialCardView materialCardView = (MaterialCardView) ViewLookup.findChildViewById(id, inflate);
                            if (materialCardView != null) {
                                id = unnamed.ViewIds.site1IconCard;
                                MaterialCardView materialCardView2 = (MaterialCardView) ViewLookup.findChildViewById(id, inflate);
                                if (materialCardView2 != null) {
                                    id = unnamed.ViewIds.site1_price;
                                    TextView textView2 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                    if (textView2 != null) {
                                        id = unnamed.ViewIds.site1_stake;
                                        TextView textView3 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                        if (textView3 != null) {
                                            id = unnamed.ViewIds.site1_subtitle;
                                            TextView textView4 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                            if (textView4 != null) {
                                                id = unnamed.ViewIds.site1_title;
                                                TextView textView5 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                if (textView5 != null) {
                                                    id = unnamed.ViewIds.site2IconCard;
                                                    MaterialCardView materialCardView3 = (MaterialCardView) ViewLookup.findChildViewById(id, inflate);
                                                    if (materialCardView3 != null) {
                                                        id = unnamed.ViewIds.site2_price;
                                                        TextView textView6 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                        if (textView6 != null) {
                                                            id = unnamed.ViewIds.site2_stake;
                                                            TextView textView7 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                            if (textView7 != null) {
                                                                id = unnamed.ViewIds.site2_subtitle;
                                                                TextView textView8 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                if (textView8 != null) {
                                                                    id = unnamed.ViewIds.site2_title;
                                                                    TextView textView9 = (TextView) ViewLookup.findChildViewById(id, inflate);
                                                                    if (textView9 != null) {
                                                                        // The root is cast to MaterialCardView, so
                                                                        // solvonix_row must have a card as its root view.
                                                                        SolvonixRowBinding rowBinding = new SolvonixRowBinding(0);
                                                                        rowBinding.root = (MaterialCardView) inflate;
                                                                        rowBinding.image1 = imageView;
                                                                        rowBinding.image2 = imageView2;
                                                                        rowBinding.percent = textView;
                                                                        rowBinding.site1Price = textView2;
                                                                        rowBinding.site1Stake = textView3;
                                                                        rowBinding.site1Subtitle = textView4;
                                                                        rowBinding.site1Title = textView5;
                                                                        rowBinding.site2Price = textView6;
                                                                        rowBinding.site2Stake = textView7;
                                                                        rowBinding.site2Subtitle = textView8;
                                                                        rowBinding.site2Title = textView9;
                                                                        this.binding = rowBinding;
                                                                        SolvonixRowBinding solvonixRowBinding = this.binding;
                                                                        return new BetViewHolder(this, solvonixRowBinding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The failure names the missing view's resource,
        // and if Errors.fail returns, null is returned instead of a holder.
        String resourceName = inflate.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
