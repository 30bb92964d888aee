package unnamed;

public final class ErrorCancelHandler extends CompletionHandlerBase {
	public final HeapNodeOwner callback;

	public ErrorCancelHandler(HeapNodeOwner callback) {
		this.callback = callback;
	}

	/**
	 * Any error disposes the callback; retrying is never allowed.
	 */
	@Override
	public final void onError(Throwable th) {
		callback.dispose();
	}

	@Override
	public final boolean canRetry() {
		return false;
	}
}
