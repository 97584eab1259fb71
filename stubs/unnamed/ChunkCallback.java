// Stand-in for AndroidAsync's PushParser data callback (renamed ChunkCallback): only the members the code names.
package unnamed;

public interface ChunkCallback {
    void onChunk(DataEmitter emitter, ByteBufferList data);
}
