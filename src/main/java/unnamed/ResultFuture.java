package unnamed;

import com.microsoft.appcenter.utils.async.DefaultAppCenterFuture;

/** An App Center future of an enabled-state query, completed with TRUE, FALSE or null. */
public class ResultFuture extends DefaultAppCenterFuture<Boolean> {
}
