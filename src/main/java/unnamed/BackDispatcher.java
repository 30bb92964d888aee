/*
 * A single abstract method, so any dispatcher's onBackPressed can be passed as a method reference.
 */
package unnamed;

/** The back-pressed dispatcher a back-invoked callback calls. */
public interface BackDispatcher {
    void onBackPressed();
}
