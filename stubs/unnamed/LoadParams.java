// Stand-in for an Ion bitmap load request.
package unnamed;

public class LoadParams {
    public Object key;
    public Object altKey;

    public static boolean isBusy(ImageStore store) {
        return false;
    }

    public void release() {
    }
}
