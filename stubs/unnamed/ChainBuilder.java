// Stand-in for a library chain builder.
package unnamed;

public class ChainBuilder {
    public ChainBuilder() {
    }

    /** emoji2's EmojiProcessor under the same renamed name: metadata, span factory, glyph checker, exclusions. */
    public ChainBuilder(MultiStateHolder metadata, Object spanFactory, Object glyphChecker, java.util.Set exclusions) {
    }
}
