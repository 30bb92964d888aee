/*
 * Re-exports one of Glide's view-tag resource ids as a static field.
 */
package unnamed;

/** Glide's R.id. */
public final class GlideIds {
    public static final int glide_custom_view_target_tag = com.bumptech.glide.R.id.glide_custom_view_target_tag;

    private GlideIds() {
    }
}
