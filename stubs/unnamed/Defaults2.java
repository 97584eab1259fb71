// Stand-in for kotlin-reflect's default member scope holder (renamed Defaults2).
package unnamed;

public class Defaults2 {
    public static final Defaults2 DEFAULT = new Defaults2();
}
