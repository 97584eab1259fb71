// Stand-in for AndroidAsync's FilteredDataEmitter (renamed FilteringEmitter): only the members the code names.
package unnamed;

public class FilteringEmitter {
    /** The emitter whose data is filtered. */
    public ByteEmitter emitter;

    public void write(ByteEmitter origin, ByteBufferChain data) {
        throw new UnsupportedOperationException();
    }

    public void finish(Exception e) {
        throw new UnsupportedOperationException();
    }
}
