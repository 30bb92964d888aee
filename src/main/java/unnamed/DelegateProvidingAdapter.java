package unnamed;

/** Stands for Gson's SerializationDelegatingTypeAdapter: an adapter that can hand out the one it delegates to. */
public abstract class DelegateProvidingAdapter extends ValueAdapter {
    public abstract ValueAdapter getDelegateAdapter();
}
