package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A view model's observable result.
 */
public class LiveDataResult<T> extends MutableLiveData<T> {
}
