/*
 * A multipurpose base whose two untyped fields, store and target, are read differently by each
 * group of methods, depending on which constructor filled them: a pool list, a receiver host with
 * its broadcast receiver, a context with a model class for Glide, a context with a menu-wrapper
 * cache, or a visibility tracker with a signal. Each method casts the fields to the types it
 * expects, so calling one on an instance built for another use throws ClassCastException.
 * Subclasses supply the intent filter, the current state and the lifecycle callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.math.MathUtils;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public abstract class AbstractBroadcastController implements ModelLoaderFactory {
    public Object store;
    public Object target;

    /**
     * Fills store with n fresh PoolItem objects; n of zero or less leaves an empty list.
     */
    public AbstractBroadcastController(int n) {
        this.store = new ArrayList();
        for (int i = 0; i < n; ++i) {
            ((ArrayList) this.store).add(new PoolItem());
        }
    }

    public AbstractBroadcastController(ReceiverHost receiverHost) {
        this.store = receiverHost;
    }

    public AbstractBroadcastController(Context context) {
        this.target = context;
    }

    public AbstractBroadcastController(Object target, Object store) {
        this.target = target;
        this.store = store;
    }

    /**
     * Divides the offset n - n2 by the span n3 in float and clamps to 0..1; e.g. 150, 100, 200
     * gives 0.25, while 350, 100, 200 gives 1.25, clamped to 1.
     */
    public static float clampedFraction(int n, int n2, int n3) {
        float f = n - n2;
        return MathUtils.clamp(f / n3, 0.0f, 1.0f);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getCurrentState();

    /**
     * Clears target even when the host rejects the receiver, so the next register builds a new
     * receiver.
     */
    public void unregister() {
        Object receiver = this.target;
        if (receiver != null) {
            BroadcastReceiverImpl receiverImpl = (BroadcastReceiverImpl) receiver;
            try {
                ((ReceiverHost) this.store).n.unregisterReceiver(receiverImpl);
            } catch (IllegalArgumentException illegalArgumentException) {
                // receiver was not registered
            }
            this.target = null;
        }
    }

    public void register() {
        // Unregistering first keeps one receiver from being registered twice and drops any earlier
        // filter.
        this.unregister();
        IntentFilter intentFilter = this.createIntentFilter();
        // An empty filter leaves nothing registered, since unregister has already cleared target.
        if (intentFilter.countActions() == 0) {
            return;
        }
        Object receiver = this.target;
        if (receiver == null) {
            receiver = new BroadcastReceiverImpl(this);
            this.target = receiver;
        }
        ((ReceiverHost) this.store).n.registerReceiver((BroadcastReceiverImpl) receiver, intentFilter);
    }

    /**
     * Removes store's signal from the tracker's set e; a second release of the same signal removes
     * nothing and so never calls b again.
     */
    public void release() {
        VisibilityTracker visibilityTracker = (VisibilityTracker)this.target;
        Object signal = this.store;
        Set signals = visibilityTracker.e;
        // completes the tracker once its last signal is removed
        if (signals.remove(signal) && signals.isEmpty()) {
            visibilityTracker.b();
        }
    }

    public abstract void onEvent(Event event);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onShow();

    public abstract void onHide();

    public abstract void onDetach();

    public abstract void onDestroy();

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // store must hold the model Class; both inner loaders are built for that class, one taking
        // File and one taking Uri.
        Class clazz = (Class) this.store;
        return new MultiFileLoader((Context) this.target, factory.build(File.class, clazz), factory.build(Uri.class, clazz), clazz);
    }

    @Override
    public void teardown() {
    }

    /**
     * Caches one wrapper per SupportMenuItem in an ArrayMap created lazily in store, so repeated
     * calls for the same item return the same wrapper; any other MenuItem is returned unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem) menuItem;
            ArrayMap arrayMap = (ArrayMap) this.store;
            if (arrayMap == null) {
                arrayMap = new ArrayMap(0);
                this.store = arrayMap;
            }
            MenuItem menuItem2 = (MenuItem) arrayMap.get(supportItem);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapper((Context) this.target, supportItem);
                ((ArrayMap) this.store).put(supportItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    /**
     * Returns true when the view's derived state equals the tracker's a, or when neither is the
     * visible state 2; e.g. a gone view (3) against a of 4 gives true, and a visible view against
     * 3 gives false.
     */
    public boolean isVisibilitySettled() {
        VisibilityTracker visibilityTracker = (VisibilityTracker)this.target;
        View view = visibilityTracker.c.J;
        // 2 = visible, 3 = gone, 4 = invisible or fully transparent
        int n;
        // A visible view at alpha 0 counts as invisible before the raw visibility is examined.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            n = 4;
        } else {
            int visibility = view.getVisibility();
            switch (visibility) {
                case 0:
                    n = 2;
                    break;
                case 4:
                    n = 4;
                    break;
                case 8:
                    n = 3;
                    break;
                default:
                    // Any visibility other than 0, 4 or 8 goes to Errors.illegalState; if that
                    // returns, the answer is false.
                    Errors.illegalState("Unknown visibility " + visibility);
                    return false;
            }
        }
        int n2 = visibilityTracker.a;
        return n == n2 || n != 2 && n2 != 2;
    }
}
