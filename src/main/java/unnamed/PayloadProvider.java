/*
 * Implementers report an enabled flag and expose a Payload.
 */
package unnamed;

/** Says whether it is active and hands out the payload it carries, like kotlinx.coroutines' Incomplete state. */
public interface PayloadProvider {
    boolean isEnabled();

    Payload getSource();
}
