// Stand-in for AndroidAsync's DataEmitter (renamed ByteEmitter): only the members the code names.
package unnamed;

public interface ByteEmitter {
    boolean isPaused();
}
