/*
 * Wraps another KeyListener so that delete and forward-delete presses go first to EmojiCompat,
 * which can remove an emoji as a whole. Every other call, and any delete that EmojiCompat does not
 * handle, passes straight to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class DeleteAwareKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DeleteAwareKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean handleDelete;
        // 67 and 112 are the Android codes KEYCODE_DEL and KEYCODE_FORWARD_DEL.
        if (i == 67) {
            handleDelete = EmojiCompat.handleOnKeyDown(editable, i, keyEvent);
        } else if (i == 112) {
            handleDelete = EmojiCompat.handleOnKeyDown(editable, i, keyEvent);
        } else {
            handleDelete = false;
        }
        if (handleDelete) {
            // When EmojiCompat consumes the key, the delegate never sees it, so the transient meta
            // state is reset here as a key listener would do after a keypress.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else if (this.delegate.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        } else {
            return false;
        }
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
