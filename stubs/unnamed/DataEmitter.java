// Stand-in for AndroidAsync's DataEmitter: only the members the code names.
package unnamed;

public interface DataEmitter {
    void setDataCallback(DataCallback callback);
}
