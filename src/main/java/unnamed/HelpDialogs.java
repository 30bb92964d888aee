package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a help page in the browser.
 */
public final class HelpDialogs {

    private HelpDialogs() {
    }

    public static void showHelp(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
