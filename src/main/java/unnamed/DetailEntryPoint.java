package unnamed;

/** What the fragment component injects into Detail: its fields are set by its Hilt base. */
public interface DetailEntryPoint {
}
