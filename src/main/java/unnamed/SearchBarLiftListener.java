/*
 * Keeps a fixed reference to one SearchBar and has no behaviour of its own.
 */
package unnamed;

/** SearchBar's lift-on-scroll listener: the search bar an app bar recolours as it lifts. */
public final class SearchBarLiftListener {
    public final SearchBar searchBar;

    public SearchBarLiftListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
