// Stand-in for media3's MediaSourceList as its event listener is reached (renamed SourceList).
package unnamed;

public class SourceList {
    public Object eventListener;
}
