package unnamed;

import com.bumptech.glide.request.Request;

/** Stands for Glide's Request, which it extends: the load a target is given. */
public interface ImageRequest extends Request {
}
