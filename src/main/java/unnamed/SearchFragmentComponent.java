package unnamed;

/** What the fragment component injects into SearchFragment: its fields are set by its Hilt base. */
public interface SearchFragmentComponent {
}
