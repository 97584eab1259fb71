// Stand-in for AndroidAsync's future completion (renamed Completable).
package unnamed;

public interface Completable {
    boolean complete(Exception error, Object result, Object callback);
}
