// Stand-in for kotlin-reflect's DescriptorVisibilities: only the members the code names.
package unnamed;

public final class Visibilities {
    public static final Object INTERNAL = new Object();
    public static final Object PRIVATE = new Object();

    private Visibilities() {
    }
}
