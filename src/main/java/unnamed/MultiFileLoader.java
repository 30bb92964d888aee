/*
 * Sends each Uri model to one of two Glide loaders. A file-scheme Uri with a path becomes a File
 * for fileDelegate, and anything else stays a Uri for uriDelegate; handles() accepts only
 * media-store Uris.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

/** Glide's QMediaStoreUriLoader: loads a media-store Uri through the file loader when it names a file, else through the Uri loader. */
public final class MultiFileLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileDelegate;
    public final ModelLoader uriDelegate;
    public final Class dataClass;

    public MultiFileLoader(Context context, ModelLoader fileDelegate, ModelLoader uriDelegate, Class dataClass) {
        // Keeps only the application context, so the loader never holds an Activity.
        this.context = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The cast holds because handles() accepts only Uri models.
        Uri uri = (Uri) model;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return fileDelegate.buildLoadData(new File(uri.getPath()), width, height, options);
        }
        return uriDelegate.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && MediaStoreUtil.isMediaStoreUri((Uri) model);
    }
}
