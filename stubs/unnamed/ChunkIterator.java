// Stand-in for media3's MediaChunkIterator (renamed ChunkIterator).
package unnamed;

public interface ChunkIterator {
}
