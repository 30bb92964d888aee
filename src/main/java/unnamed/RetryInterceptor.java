/*
 * OkHttp interceptor that repeats proceed on IOException only; other exceptions and every HTTP
 * response, error codes included, pass straight through.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends a request again when it fails with an I/O error, up to the given number of tries in all.
 */
public final class RetryInterceptor implements Interceptor {

    public final int tries;

    public RetryInterceptor(int tries) {
        this.tries = tries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        for (int attempt = 1; ; attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                // With tries set to 3, attempts 1 and 2 swallow the error and attempt 3 rethrows
                // it; a tries value of 0 or 1 means no retry, and a canceled call stops at once.
                if (attempt >= tries || chain.call().isCanceled()) {
                    throw e;
                }
            }
        }
    }
}
