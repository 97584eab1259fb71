// Stand-in for AndroidAsync's LineEmitter.StringCallback (renamed StatusLineListener).
package unnamed;

public interface StatusLineListener {
    void onStatusLine(String line);
}
