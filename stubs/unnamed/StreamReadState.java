// Stand-in for AndroidAsync's input-stream pump state.
package unnamed;

public class StreamReadState {
    public Object server;
    public Object pending;
    public int readSize;
    public Object input;
}
