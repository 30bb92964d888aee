/*
 * Image target bound to an ImageView. It stores its request as a view tag and works out the load
 * size from the view's size, layout params and padding. When a dimension is not known yet, it
 * waits for a pre-draw pass. It shows placeholder and error drawables, and kind 0 sets bitmaps
 * while other kinds set drawables. An Animatable resource is started on load and is stopped and
 * restarted by onStop and onStart.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageViewTarget implements ImageTarget {
  /**
   * Tag key under which the request is stored; no other setTag call may use this key on the view.
   */
  public static final int glideTagKey = GlideIds.glide_custom_view_target_tag;
  public final ImageView imageView;
  public Animatable animatable;
  public final ViewSizeResolver sizeProvider;
  public final int kind;

  public ImageViewTarget(ImageView view, int kind) {
    this.kind = kind;
    imageView = view;
    sizeProvider = new ViewSizeResolver(view);
  }
  
  @Override
  public void getSize(SizeCallback cb) {
    ArrayList callbacks = sizeProvider.callbacks;
    View view = sizeProvider.view;
    int paddingLeft = view.getPaddingLeft();
    int horizontalPadding = view.getPaddingRight() + paddingLeft;
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    // Missing layout params count as 0 for the resolved dimension.
    int layoutWidth = layoutParams != null ? layoutParams.width : 0;
    int width = sizeProvider.resolveDimension(view.getWidth(), layoutWidth, horizontalPadding);
    int paddingTop = view.getPaddingTop();
    int verticalPadding = view.getPaddingBottom() + paddingTop;
    ViewGroup.LayoutParams heightParams = view.getLayoutParams();
    int layoutHeight = heightParams != null ? heightParams.height : 0;
    int height = sizeProvider.resolveDimension(view.getHeight(), layoutHeight, verticalPadding);
    // Wait for the next pre-draw pass while a dimension is still unknown.
    if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
      // Avoids registering the same callback twice, so it is notified only once.
      if (!callbacks.contains(cb)) {
        callbacks.add(cb);
      }
      // A single pre-draw listener serves every waiting callback; one is added only if none is
      // installed yet.
      if (sizeProvider.preDrawListener == null) {
        view.getViewTreeObserver().addOnPreDrawListener(sizeProvider.preDrawListener = new PreDrawSizeListener(sizeProvider));
      }
      return;
    }
    cb.onSizeReady(width, height);
  }

  @Override
  public void setRequest(ImageRequest request) {
    imageView.setTag(glideTagKey, request);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // The previous image and animation are dropped before the placeholder is shown.
    setImage(null);
    animatable = null;
    imageView.setImageDrawable(placeholder);
  }

  @Override
  public ImageRequest getRequest() {
    Object tag = imageView.getTag(glideTagKey);
    if (tag instanceof ImageRequest) {
      return (ImageRequest) tag;
    } else {
      // Another object under the tag key is reported as an illegal argument; if that call returns,
      // no request is given back.
      if (tag != null) {
        String message = "You must not call setTag() on a view Glide is targeting";
        Errors.illegalArgument(message);
      }
      return null;
    }
  }

  @Override
  public void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  @Override
  public void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    setImage(null);
    animatable = null;
    imageView.setImageDrawable(errorDrawable);
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    // The listener can only be removed from a live observer. Afterwards the listener is cleared
    // anyway, and any pending getSize callers are dropped without being notified.
    ViewTreeObserver viewTreeObserver = sizeProvider.view.getViewTreeObserver();
    if (viewTreeObserver.isAlive()) {
      viewTreeObserver.removeOnPreDrawListener(sizeProvider.preDrawListener);
    }
    sizeProvider.preDrawListener = null;
    sizeProvider.callbacks.clear();
    // Stops a running animation before the view's image is replaced.
    if (animatable != null) {
      animatable.stop();
    }
    setImage(null);
    animatable = null;
    imageView.setImageDrawable(placeholder);
  }

  @Override
  public void onResourceReady(Object resource, ResourceTransition animation) {
    // The transition may set the image itself; when there is none, or it declines by returning
    // false, the resource is set directly.
    if (animation == null || !animation.apply(resource, this)) {
      setImage(resource);
    }
    // Animated resources start as soon as they are shown; any other resource clears the stored
    // animatable.
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  @Override
  public void removeCallback(SizeCallback cb) {
    sizeProvider.callbacks.remove(cb);
  }

  public void setImage(Object resource) {
    // Kind 0 expects a Bitmap resource and other kinds a Drawable; a resource of the wrong type
    // makes the cast throw.
    switch (kind) {
      case 0:
        imageView.setImageBitmap((Bitmap) resource);
        break;
      default:
        imageView.setImageDrawable((Drawable) resource);
        break;
    }
  }

  @Override
  public String toString() {
    return "Target for: " + imageView;
  }

}
