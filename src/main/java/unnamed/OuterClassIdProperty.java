/*
 * A read-only property reference over RouteOptions whose get delegates to getOuterClassId.
 * OUTER_CLASS_ID is the shared instance carrying the property name and the getter's JVM signature.
 */
package unnamed;

public final class OuterClassIdProperty extends PropertyReference1 {
    public static final OuterClassIdProperty OUTER_CLASS_ID = new OuterClassIdProperty(RouteOptions.class, "outerClassId", "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

    public OuterClassIdProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((RouteOptions) obj).getOuterClassId();
    }
}
