package unnamed;

/** Stands for appcompat's AppCompatDelegateImpl, which a back-invoked callback hands the back press to. */
public abstract class ReceiverHost {
    public abstract void handleBackInvoked();
}
