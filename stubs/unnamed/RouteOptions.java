// Stand-in for a library class read through its outer class id (renamed RouteOptions).
package unnamed;

public class RouteOptions {
    public Object outerClassId;
    /** kotlin-reflect's ClassId under the same renamed name: package and class name. */
    public Object packageFqName;
    public Object relativeClassName;

    public RouteOptions() {
    }

    public RouteOptions(Object packageFqName, Object relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    public Object getOuterClassId() {
        return outerClassId;
    }
}
