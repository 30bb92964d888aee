/*
 * Shows sites in a spinner, one row per SiteDTO with its name and a Glide-loaded icon. The closed
 * spinner and its drop-down use the same row. siteNumber picks which icon URL template applies.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.service.dto.SiteDTO;

import java.util.List;

/**
 * The rows of a site selector spinner: each site's icon and name. An item's id is the site's id.
 */
public final class SiteSelectorAdapter extends ArrayAdapter<SiteDTO> {

    public final int resource;
    public final int siteNumber;
    public final String site1IconUrl;
    public final String site2IconUrl;

    public SiteSelectorAdapter(Context context, int resource, List<SiteDTO> sites, int siteNumber, String site1IconUrl, String site2IconUrl) {
        super(context, resource, sites);
        this.resource = resource;
        this.siteNumber = siteNumber;
        this.site1IconUrl = site1IconUrl;
        this.site2IconUrl = site2IconUrl;
    }

    @Override
    public long getItemId(int position) {
        // The site id serves as the item id, which is what lets hasStableIds report true.
        return getItem(position).getId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given and inflates the row layout only for new rows.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        SiteDTO site = getItem(position);
        ((TextView) row.findViewById(ViewIds.textSite)).setText(site.getName());
        // siteNumber 1 takes site1IconUrl and any other value takes site2IconUrl. The "{ID}"
        // placeholder in the template is filled with the site id, for example 12.
        String icon = StringOps.replace(siteNumber == 1 ? site1IconUrl : site2IconUrl, "{ID}", String.valueOf(site.getId()));
        // centerCrop scales the icon to fill the ImageView and crops what overflows.
        Glide.with(getContext()).load(icon).centerCrop().into((ImageView) row.findViewById(ViewIds.image));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
