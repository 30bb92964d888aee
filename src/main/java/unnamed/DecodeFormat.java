package unnamed;

/** Stands for Glide's load.DecodeFormat; f is its DEFAULT. */
public abstract class DecodeFormat {
    public static final com.bumptech.glide.load.DecodeFormat f = com.bumptech.glide.load.DecodeFormat.DEFAULT;
}
