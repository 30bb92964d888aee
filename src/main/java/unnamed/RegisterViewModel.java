package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the sign-up screen.
 */
public final class RegisterViewModel extends androidx.lifecycle.ViewModel {

    public final NetworkClient networkClient;
    public final Router router;

    public RegisterViewModel(NetworkClient networkClient, Router router) {
        this.networkClient = networkClient;
        this.router = router;
    }
}
