/*
 * Marker implementation with no state and no members.
 */
package unnamed;

public final class MarkerImpl implements Marker {
}
