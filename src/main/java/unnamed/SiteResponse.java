/*
 * Exposes only the body text of a site's HTTP answer.
 */
package unnamed;

/** A site's HTTP answer text. */
public interface SiteResponse {
    String body();
}
