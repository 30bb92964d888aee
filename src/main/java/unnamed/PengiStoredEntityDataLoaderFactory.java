package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Stands for Glide's ModelLoaderFactory: builds a model loader from the loaders registered for other models. */
public interface PengiStoredEntityDataLoaderFactory {
    ModelLoader buildLoader(MultiModelLoaderFactory factory);
}
