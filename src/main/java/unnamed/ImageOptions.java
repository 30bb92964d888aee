/*
 * Static helper that returns Glide's cross-fade transition options, which fade a loaded drawable
 * in over the previous drawable.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide's transition options for a drawable that loads into a view.
 */
public final class ImageOptions {

    private ImageOptions() {
    }

    public static DrawableTransitionOptions crossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
