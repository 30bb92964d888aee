/*
 * A Runnable that completes its ResultFuture by action code: 0 gives Boolean.TRUE, 1 logs that the
 * App Center SDK is disabled and gives null, and any other code gives Boolean.FALSE.
 */
package unnamed;

public final class SdkEnabledCallback implements Runnable {
	public final ResultFuture future;
	public final int action;

	public SdkEnabledCallback(ResultFuture future, int i) {
		this.action = i;
		this.future = future;
	}

	@Override
	public final void run() {
		int i = this.action;
		ResultFuture future = this.future;
		switch (i) {
			case 0:
				future.complete(Boolean.TRUE);
				return;
			case 1:
				StringEquals.log("AppCenter", "App Center SDK is disabled.");
				future.complete(null);
				return;
			default:
				future.complete(Boolean.FALSE);
				return;
		}
	}
}
