/*
 * Four outcomes a load can report: success, permanent or retriable failure, or buffered.
 */
package unnamed;

public enum LoadStatus {
    SUCCESS,
    PERMANENT_FAILURE,
    RETRIABLE_FAILURE,
    BUFFERED
}
