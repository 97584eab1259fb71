/*
 * IOException that wraps a cause together with an integer error code.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException
{
	public final int errorCode;

	public ErrorCodeException(final Throwable cause, final int errorCode)
	{
		super(cause);
		this.errorCode = errorCode;
	}
}
