// Stand-in for a library exception that carries a status (renamed StatusException).
package unnamed;

public class StatusException extends Exception {
    public final int status;

    public StatusException(Exception cause, int status) {
        super(cause);
        this.status = status;
    }
}
