package unnamed;

/** Stands for OkHttp's RequestBody.Companion, whose loading a converter makes sure of before building a body. */
public final class BodyFactory {
    public static final int marker = 0;

    private BodyFactory() {
    }
}
