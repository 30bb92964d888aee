package unnamed;

/** What the fragment component injects into RegisterFragment: its fields are set by its Hilt base. */
public interface RegisterFragment_GeneratedInjector {
}
