package unnamed;

import com.bumptech.glide.request.Request;

/** Glide's Request, as the load a target is given. */
public interface ImageRequest extends Request {
}
