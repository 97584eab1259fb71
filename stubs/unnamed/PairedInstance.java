// Stand-in for a library pair of a search box and its chain builder.
package unnamed;

public class PairedInstance {
    public final InstantSearchBox searchBox;
    public final ChainBuilder chainBuilder;

    public PairedInstance(InstantSearchBox searchBox, ChainBuilder chainBuilder) {
        this.searchBox = searchBox;
        this.chainBuilder = chainBuilder;
    }
}
