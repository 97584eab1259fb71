// Stand-in for a renamed media3 class that R8 merged (TaggedHandle): the progressive extractor (a factory and a tag) and the allocator.
package unnamed;

public class TaggedHandle {
    public TaggedHandle(ExtractorsFactory factory, int tag) {
    }
}
