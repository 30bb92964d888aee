/*
 * Holds one Payload given at construction and returns it as a PayloadProvider that always reports
 * itself disabled.
 */
package unnamed;

public final class FixedSourceHolder implements PayloadProvider {
    public final Payload source;

    public FixedSourceHolder(Payload source) {
        this.source = source;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Payload getSource() {
        return source;
    }
}
