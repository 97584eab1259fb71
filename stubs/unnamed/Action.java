// Stand-in for a renamed library action marker (renamed Action).
package unnamed;

public interface Action {
}
