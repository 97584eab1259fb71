// Stand-in for media3's Format.Builder (renamed FormatBuilder): only the members the code names.
package unnamed;

public class FormatBuilder {
    public int width = -1;
    public int height = -1;
    public String mimeType;
}
