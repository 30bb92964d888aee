/*
 * Declares two Glide options for GIF decoding; Option.memory makes each an option whose value is
 * not part of disk cache keys.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    /**
     * Decode options; defaults are DecodeFormat.DEFAULT and animation not disabled.
     */
    public static final Option DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
