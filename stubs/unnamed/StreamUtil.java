// Stand-in for AndroidAsync's Util.emitAllData.
package unnamed;

public final class StreamUtil {
    public static void emitAll(Object emitter, ByteBufferList list) {
    }
}
