// Stand-in for a renamed library target that matches others.
package unnamed;

public class Target {
    public boolean matches(Target other) {
        return this == other;
    }
}
