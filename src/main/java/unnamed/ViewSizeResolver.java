/*
 * Works out the size a view should load at from its layout params, its measured size and its
 * padding, and tells every waiting SizeCallback once both sides are known. callbacks holds the
 * callbacks still waiting, and preDrawListener is the listener whose removal ends the wait.
 * checkCurrentDimens resolves width and height through resolveDimension. It returns early while
 * either side is unknown. Once both are known it calls each callback once, empties the list and
 * unregisters the listener.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/** Glide's ViewTarget.SizeDeterminer: works out a view's size for a load, waiting for layout while it is unknown. */
public final class ViewSizeResolver {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public PreDrawSizeListener preDrawListener;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /** The size to load at, without padding; 0 while it waits for layout. */
    public int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        // Layout params win over the measured size: with a params width of 300 and padding of 20
        // the result is 280, whatever the view measured.
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        // A wrap-content view that is already laid out but has no usable size loads at the longer
        // screen side, for example 1920 on a 1080 by 1920 display.
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            return Math.max(metrics.widthPixels, metrics.heightPixels);
        }
        return 0;
    }

    /** Tells the waiting callbacks the size once both dimensions are known, and stops waiting. */
    public void checkCurrentDimens() {
        if (callbacks.isEmpty()) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = resolveDimension(view.getWidth(), params != null ? params.width : 0, view.getPaddingLeft() + view.getPaddingRight());
        int height = resolveDimension(view.getHeight(), params != null ? params.height : 0, view.getPaddingTop() + view.getPaddingBottom());
        // Integer.MIN_VALUE counts as a known size even though it is not positive; any other value
        // of zero or less keeps the wait going.
        if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
            return;
        }
        // Iterates over a copy, so a callback that changes callbacks while it is being told cannot
        // break the loop.
        for (Object cb : new ArrayList(callbacks)) {
            ((SizeCallback) cb).onSizeReady(width, height);
        }
        callbacks.clear();
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive cannot be used, so the listener is removed
        // only from a live one.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
        preDrawListener = null;
    }
}
