// Stand-in for a library factory of default values.
package unnamed;

public class DefaultValues {
    public static Object create() {
        return new Object();
    }
}
