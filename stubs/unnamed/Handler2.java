// Stand-in for a renamed library matcher interface.
package unnamed;

public interface Handler2 {
    boolean isAcceptedBy(Target target);
}
