package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

/** Stands for Kotlin's KMutableIterator marker, which it extends. */
public interface IteratorMarker extends KMutableIterator {
}
