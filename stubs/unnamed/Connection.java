// Stand-in for AndroidAsync's AsyncSocket (renamed Connection).
package unnamed;

public interface Connection {
    void setDataCallback(Object callback);

    void setEndCallback(Object callback);
}
