// Stand-in for ktor's ByteWriteChannel (renamed OutputChannel): only the members the code names.
package unnamed;

public interface OutputChannel {
    void flush();
}
