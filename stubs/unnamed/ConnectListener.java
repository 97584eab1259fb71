// Stand-in for AndroidAsync's ConnectCallback (renamed ConnectListener): only the members the code names.
package unnamed;

public interface ConnectListener {
}
