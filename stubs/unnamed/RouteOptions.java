// Stand-in for a library class read through its outer class id (renamed RouteOptions).
package unnamed;

public class RouteOptions {
    public Object outerClassId;

    public Object getOuterClassId() {
        return outerClassId;
    }
}
