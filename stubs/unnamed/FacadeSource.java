// Stand-in for kotlin-reflect's JvmPackagePartSource (renamed FacadeSource): only the members the code names.
package unnamed;

public abstract class FacadeSource implements SourceElement {
    public Object facadeClassName;
    public ClassName className;

    /** JvmClassName: a class by its internal name. */
    public static class ClassName {
        public String getInternalName() {
            throw new UnsupportedOperationException();
        }
    }
}
