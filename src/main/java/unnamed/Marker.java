package unnamed;

/** Stands for a library marker interface: it declares no members. */
public interface Marker {
}
