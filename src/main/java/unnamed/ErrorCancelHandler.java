/*
 * Completion handler that disposes the wrapped handle when an error is reported, and reports that
 * it cannot be retried.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class ErrorCancelHandler extends CompletionHandlerBase {
	public final DisposableHandle callback;

	public ErrorCancelHandler(DisposableHandle callback) {
		this.callback = callback;
	}

	@Override
	public final void onError(Throwable th) {
		callback.dispose();
	}

	@Override
	public final boolean canRetry() {
		return false;
	}
}
