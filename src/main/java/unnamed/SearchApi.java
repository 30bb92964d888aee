package unnamed;

/** Placeholder until the backend interfaces land. */
public interface SearchApi {
}
