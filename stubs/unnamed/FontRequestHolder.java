// Stand-in for AndroidX FontRequestWorker's callback holder.
package unnamed;

public class FontRequestHolder {
    public Object callback;
}
