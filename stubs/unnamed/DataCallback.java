// Stand-in for AndroidAsync's DataCallback: only the members the code names.
package unnamed;

public interface DataCallback {
    void onDataAvailable(DataEmitter emitter, ByteBufferList data);
}
