package unnamed;

public abstract class GifOptions {
    /**
     * Decode options; defaults are DecodeFormat.f and animation not disabled.
     */
    public static final Option DECODE_FORMAT = Option.a(DecodeFormat.f, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option DISABLE_ANIMATION = Option.a(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
