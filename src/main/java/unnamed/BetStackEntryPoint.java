package unnamed;

/** What the fragment component injects into BetStack: its fields are set by its Hilt base. */
public interface BetStackEntryPoint {
}
