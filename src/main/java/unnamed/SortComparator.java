/*
 * One Comparator whose type, fixed at construction, picks among unrelated orderings: int arrays by
 * first element, SolvoNix by percent, strings from index 4, views by Z or top, GamePairs by league
 * or sort value, prefetch tasks, and entries by order, rank or position. Codes 1, 4, 5 and 10 pass
 * their arguments swapped to CompareUtils.compareValues, so they sort descending, and any code
 * above 11 falls through to position order.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.model.GamePair;
import com.solvonix.model.SolvoNix;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
	public final int type;

	public SortComparator(int i) {
		this.type = i;
	}

	@Override
	public final int compare(Object o, Object o1) {
		switch (this.type) {
			case 0:
				// Subtracts first elements, so {3} against {7} gives -4 and the smaller first
				// element sorts first.
				return ((int[]) o)[0] - ((int[]) o1)[0];
			case 1:
				return CompareUtils.compareValues(((SolvoNix) o1).getPercent(), ((SolvoNix) o).getPercent());
			case 2:
				String str2 = (String) o;
				String str3 = (String) o1;
				// characters before index 4 are ignored; shorter strings sort first on a tie
				int min = Math.min(str2.length(), str3.length());
				for (int i = 4; i < min; i++) {
					char charAt = str2.charAt(i);
					char charAt2 = str3.charAt(i);
					if (charAt != charAt2) {
						return StringEquals.compare(charAt, charAt2) < 0 ? -1 : 1;
					}
				}
				// For example, "abcd" and "wxyz" differ only before index 4, so the loop never
				// runs, and their equal lengths give 0.
				int length = str2.length();
				int length2 = str3.length();
				if (length == length2) {
					return 0;
				}
				return length < length2 ? -1 : 1;
			case 3:
				View view = (View) o;
				View view2 = (View) o1;
				WeakHashMap weakHashMap = ViewUtils.weakMap;
				float z = view.getZ();
				float z2 = view2.getZ();
				// A higher Z sorts first, the reverse of ascending order.
				if (z > z2) {
					return -1;
				}
				return z < z2 ? 1 : 0;
			case 4:
				return CompareUtils.compareValues(((SolvoNix) o1).getPercent(), ((SolvoNix) o).getPercent());
			case 5:
				return CompareUtils.compareValues(((GamePair) o1).getSite1().getLeague(), ((GamePair) o).getSite1().getLeague());
			case 6:
				// tasks without a RecyclerView last, immediate ones first, then by velocity and distance
				PrefetchTask task = (PrefetchTask) o;
				PrefetchTask otherTask = (PrefetchTask) o1;
				RecyclerView recyclerView = task.recyclerView;
				if ((recyclerView == null ? 1 : 0) != (otherTask.recyclerView == null ? 1 : 0)) {
					return recyclerView == null ? 1 : -1;
				}
				boolean immediate = task.immediate;
				if (immediate != otherTask.immediate) {
					return immediate ? -1 : 1;
				}
				// The operands are reversed here: velocity 5 against 3 gives 3 - 5 = -2, so the
				// faster task comes first.
				int velocityDiff = otherTask.velocity - task.velocity;
				if (velocityDiff != 0) {
					return velocityDiff;
				}
				// When velocities match, the smaller distance comes first.
				int distanceDiff = task.distance - otherTask.distance;
				return distanceDiff != 0 ? distanceDiff : 0;
			case 7:
				OrderedEntry entry = (OrderedEntry) o;
				OrderedEntry otherEntry = (OrderedEntry) o1;
				return Integer.compare(entry.order, otherEntry.order);
			case 8:
				return ((Comparable) o).compareTo((Comparable) o1);
			case 9:
				RankedEntry rankedEntry = (RankedEntry) o;
				RankedEntry otherRankedEntry = (RankedEntry) o1;
				return rankedEntry.rank - otherRankedEntry.rank;
			case 10:
				return CompareUtils.compareValues(ModelUtils.sortValue((GamePair) o1), ModelUtils.sortValue((GamePair) o));
			case 11:
				View view3 = (View) o;
				View view4 = (View) o1;
				// Ascending top edge, so a view with a smaller top, which sits higher on screen,
				// sorts earlier.
				return view3.getTop() - view4.getTop();
			default:
				PositionedEntry positioned = (PositionedEntry) o;
				PositionedEntry otherPositioned = (PositionedEntry) o1;
				return positioned.position - otherPositioned.position;
		}
	}
}
