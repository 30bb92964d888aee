/*
 * Callback contract for a Glide load destination: getSize reports the size to load at, then
 * onLoadStarted runs, then onResourceReady or onLoadFailed; onLoadCleared releases the resource,
 * and onStart, onStop and onDestroy follow the lifecycle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Glide's Target: where a load goes, told of each step of the load and of the lifecycle. */
public interface ImageTarget {
    void getSize(SizeCallback cb);

    void removeCallback(SizeCallback cb);

    void setRequest(ImageRequest request);

    ImageRequest getRequest();

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    void onResourceReady(Object resource, ResourceTransition transition);

    void onStart();

    void onStop();

    void onDestroy();
}
