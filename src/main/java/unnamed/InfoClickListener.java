/*
 * Click handler that puts the tapped TextView's text on the clipboard under the label info and
 * echoes that text in a short toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvonix.ui.detail.DetailFragment;

/**
 * Copies a tapped header field (0 site id, 1-4 the teams, 5 the league) so it can be searched on a site.
 */
public final class InfoClickListener implements View.OnClickListener {

    public final DetailFragment fragment;
    public final int index;

    public InfoClickListener(DetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the listener to sit on a TextView; any other view throws
        // ClassCastException.
        CharSequence text = ((TextView) view).getText();
        Context context = view.getContext();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("info", text));
        // The toast shows the copied text itself, so the user sees exactly what was copied.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
