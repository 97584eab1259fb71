// Stand-in for AndroidAsync's gzip header parser state (renamed).
package unnamed;

public class GzipHeaderReader {
    public boolean verifyCrc;
    public Object owner;
    public Object source;
}
