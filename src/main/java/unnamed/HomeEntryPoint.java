package unnamed;

/** What the fragment component injects into Home: its fields are set by its Hilt base. */
public interface HomeEntryPoint {
}
