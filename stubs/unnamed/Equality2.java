// Stand-in for Guava's Objects.equal (renamed Equality2).
package unnamed;

public final class Equality2 {
    private Equality2() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
