/*
 * Image target that asks for the original image size, keeps the loaded bitmap and then posts
 * itself to a handler. The handler gets message code 1 with this object attached and can read the
 * bitmap from the resource field. Clearing the load drops that bitmap reference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.util.Util;

/** A target that keeps a loaded {@link Bitmap} and posts itself to a handler. */
public final class BitmapHandlerTarget implements ImageTarget {
    public final int index;
    public final long delayDurationMs;
    public final Handler handler;
    public Bitmap resource;
    public ImageRequest request;

    public BitmapHandlerTarget(Handler handler, int index, long delayDurationMs) {
        // Both dimensions are Integer.MIN_VALUE, the value Glide's Target uses for original size,
        // so the check passes.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            Errors.illegalArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
            throw null;
        }
        this.handler = handler;
        this.index = index;
        this.delayDurationMs = delayDurationMs;
    }

    @Override
    public ImageRequest getRequest() {
        return request;
    }

    @Override
    public void getSize(SizeCallback cb) {
        // Reports the size at once, without waiting for any layout, because this target has no
        // view.
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onLoadCleared(Drawable errorDrawable) {
        resource = null;
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public void onResourceReady(Object resource, ResourceTransition glideAnimation) {
        this.resource = (Bitmap) resource;
        // sendMessageAtTime takes an absolute uptime in milliseconds, so delayDurationMs is used
        // as that time and not as an offset from now.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), delayDurationMs);
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void removeCallback(SizeCallback cb) {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        // Do nothing.
    }

}
