/*
 * Holds an optional failure cause, with two shared instances that have no cause when
 * FutureFlags.generateCauses is false.
 */
package unnamed;

public final class OptionalThrowable {
	public final Throwable failure;

	public static OptionalThrowable DISABLED;
	public static OptionalThrowable ENABLED;

	static {
		if(FutureFlags.generateCauses) {
			DISABLED = null;
			ENABLED = null;
		} else {
			DISABLED = new OptionalThrowable(false, null);
			ENABLED = new OptionalThrowable(true, null);
		}
	}

	/**
	 * The enabled flag is not stored, so DISABLED and ENABLED differ only by identity.
	 */
	public OptionalThrowable(boolean enabled, Throwable cause) {
		this.failure = cause;
	}
}
