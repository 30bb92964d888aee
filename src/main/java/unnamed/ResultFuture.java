package unnamed;

import com.microsoft.appcenter.utils.async.DefaultAppCenterFuture;

/** Stands for AppCenter's DefaultAppCenterFuture of an enabled-state query: completed with TRUE, FALSE or null. */
public class ResultFuture extends DefaultAppCenterFuture<Boolean> {
}
