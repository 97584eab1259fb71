/*
 * Callback that receives the exception that ended an operation on the given socket.
 */
package unnamed;

public interface Authenticator {
    void onError(Exception exc, Socket2 socket);
}
