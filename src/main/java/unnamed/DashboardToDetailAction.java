/*
 * Navigation directions to the detail screen that carry a game pair, a live flag, a sport type and
 * two site ids under a fixed action id. getArguments packs them into a Bundle, and equals,
 * hashCode and toString cover the same five values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solvonix.model.GamePair;

import java.io.Serializable;

public final class DashboardToDetailAction implements NavDirections {
    public final int actionId;
    public final GamePair gamePair;
    public final boolean isLive;
    public final int sportType;
    public final int site1Id;
    public final int site2Id;

    public DashboardToDetailAction(GamePair gamePair, boolean isLive, int sportType, int site1Id, int site2Id) {
        this.gamePair = gamePair;
        this.isLive = isLive;
        this.sportType = sportType;
        this.site1Id = site1Id;
        this.site2Id = site2Id;
        this.actionId = ViewIds.action_navigation_dashboard_to_navigation_detail;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the GamePair class and not on the instance, and Parcelable is tried
        // before Serializable.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(GamePair.class);
        GamePair gamePair = this.gamePair;
        if (isAssignableFrom) {
            bundle.putParcelable("gamePair", (Parcelable) (Object) gamePair);
        } else if (Serializable.class.isAssignableFrom(GamePair.class)) {
            bundle.putSerializable("gamePair", (Serializable) gamePair);
        } else {
            // If this call returns, the method gives null instead of a bundle.
            Errors.unsupportedOperation(GamePair.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        bundle.putBoolean("isLive", this.isLive);
        bundle.putInt("sportType", this.sportType);
        // The bundle keys use underscores (site1_id, site2_id) even though the fields are
        // camelCase, so the receiving side must read these exact keys.
        bundle.putInt("site1_id", this.site1Id);
        bundle.putInt("site2_id", this.site2Id);
        return bundle;
    }

    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardToDetailAction)) {
            return false;
        }
        DashboardToDetailAction dashboardToDetailAction = (DashboardToDetailAction) obj;
        // gamePair must be non-null, because equals and hashCode call methods on it. Two actions
        // are equal only when all five values match.
        return this.gamePair.equals(dashboardToDetailAction.gamePair) && this.isLive == dashboardToDetailAction.isLive && this.sportType == dashboardToDetailAction.sportType && this.site1Id == dashboardToDetailAction.site1Id && this.site2Id == dashboardToDetailAction.site2Id;
    }

    public final int hashCode() {
        // Starts from gamePair's hash times 31 plus the hash of isLive, multiplies by 31, folds in
        // sportType and site1Id through MiscUtils.hashStep, then adds the hash of site2Id. Any
        // field added to equals has to be added here too.
        return Integer.hashCode(this.site2Id) + MiscUtils.hashStep(this.site1Id, MiscUtils.hashStep(this.sportType, (Boolean.hashCode(this.isLive) + (this.gamePair.hashCode() * 31)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionNavigationDashboardToNavigationDetail(gamePair=");
        sb.append(this.gamePair);
        sb.append(", isLive=");
        sb.append(this.isLive);
        sb.append(", sportType=");
        MiscUtils.appendFields(sb, this.sportType, ", site1Id=", this.site1Id, ", site2Id=");
        return sb.append(this.site2Id).append(")").toString();
    }
}
