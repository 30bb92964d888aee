package unnamed;

import com.bumptech.glide.request.target.SizeReadyCallback;

/** Glide's SizeReadyCallback, which it extends: told a target's size once it is known. */
public interface SizeCallback extends SizeReadyCallback {
}
