package unnamed;

import android.app.Activity;

/**
 * Opens a help page in the browser.
 */
public final class HelpDialogs {

    private HelpDialogs() {
    }

    public static void showHelp(Activity activity, String url) {
        Links.openUrl(activity, url);
    }
}
