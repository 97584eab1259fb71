// Stand-in for emoji2's EmojiCompat.CompatInternal19 (renamed CompatLoader): only the members the code names.
package unnamed;

public class CompatLoader {
    public Object owner;
    public Object metadata;
    public ChainBuilder processor;
}
