package unnamed;

/** What the fragment component injects into ProfileFragment: its fields are set by its Hilt base. */
public interface ProfileFragmentInjector {
}
