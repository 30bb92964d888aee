/*
 * Serializable holder for a Throwable. Two Failures are equal when StringEquals.areEqual accepts
 * their exceptions, the hash is the exception's own hash, and toString prints
 * Failure(<exception>).
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
	public final Throwable exception;

	public Failure(Throwable exception) {
		this.exception = exception;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof Failure)) {
			return false;
		}
		return StringEquals.areEqual(this.exception, ((Failure) obj).exception);
	}

	@Override
	public final int hashCode() {
		return this.exception.hashCode();
	}

	@Override
	public final String toString() {
		return "Failure(" + this.exception + ")";
	}
}
