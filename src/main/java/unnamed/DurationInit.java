package unnamed;

/** Stands for kotlin.time's DurationKt, whose loading a duration sum makes sure of. */
public final class DurationInit {
    public static final int initMarker = 0;

    private DurationInit() {
    }
}
