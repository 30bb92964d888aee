/*
 * Implementations receive the resource untyped and must cast it themselves.
 */
package unnamed;

/** Glide's Transition: shows a loaded resource on a target itself, or returns false to leave that to the target. */
public interface ResourceTransition {
    boolean apply(Object resource, ImageTarget target);
}
