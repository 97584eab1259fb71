// Stand-in for Material ViewUtils.RelativePadding.
package unnamed;

public class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
