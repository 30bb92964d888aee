/*
 * Navigation arguments of two strings, read from and written to a Bundle under the keys username
 * and password, so toBundle and fromBundle round-trip.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The login screen's navigation arguments: a username and password to fill in (after sign-up).
 */
public final class LoginArgs implements NavArgs {

    public final String username;
    public final String password;

    public LoginArgs(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public static LoginArgs fromBundle(Bundle bundle) {
        // A missing key gives null for that field.
        return new LoginArgs(bundle.getString("username"), bundle.getString("password"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("password", password);
        return bundle;
    }
}
