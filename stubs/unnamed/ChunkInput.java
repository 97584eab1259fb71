// Stand-in for media3's DefaultExtractorInput (renamed ChunkInput): only the members the code names.
package unnamed;

public class ChunkInput {
    public ChunkInput(ResponseInfo source, long position, long length) {
    }
}
