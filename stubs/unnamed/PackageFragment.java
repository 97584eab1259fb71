// Stand-in for kotlin-reflect's lazy Java package fragment (renamed).
package unnamed;

public class PackageFragment {
    public Components components = new Components();

    /** The resolver components. */
    public static class Components {
        public JavaResolver resolver;
    }
}
