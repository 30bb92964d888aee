package unnamed;

/** A marker interface: it declares no members. */
public interface Marker {
}
