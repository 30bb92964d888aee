package unnamed;

/** Stands for kotlinx.coroutines' Incomplete state: whether it is active, and the payload it carries. */
public interface PayloadProvider {
    boolean isEnabled();

    Payload getSource();
}
