/*
 * A connect plan that has already failed. Its constructor builds one ConnectResult from this plan,
 * the throwable and the code 2, and both getTask and getOriginalTask return that same object. It
 * never reports itself canceled, and retry, cancel and execute each throw IllegalStateException,
 * so callers can only read the stored result.
 */
package unnamed;

public final class FailedCall implements ConnectPlan {
	public final ConnectResult task;

	public FailedCall(Throwable throwable) {
		this.task = new ConnectResult(this, throwable, 2);
	}

	@Override // unnamed.ConnectPlan
	public final ConnectPlan retry() {
		throw new IllegalStateException("unexpected retry");
	}

	@Override // unnamed.ConnectPlan
	public final ConnectResult getTask() {
		return this.task;
	}

	@Override // unnamed.ConnectPlan
	public final void cancel() {
		throw new IllegalStateException("unexpected cancel");
	}

	@Override // unnamed.ConnectPlan
	public final PlanConnection execute() {
		throw new IllegalStateException("unexpected call");
	}

	@Override // unnamed.ConnectPlan
	public final boolean isCanceled() {
		return false;
	}

	@Override // unnamed.ConnectPlan
	public final ConnectResult getOriginalTask() {
		return this.task;
	}
}
