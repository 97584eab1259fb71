/*
 * Result carrying one integer error code, set at construction.
 */
package unnamed;

public final class ErrorCode extends ResultBase {

    public final int code;

    public ErrorCode(int errorCode) {
        this.code = errorCode;
    }
}
