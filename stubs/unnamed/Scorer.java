// Stand-in for a library scoring function used to order items (renamed Scorer).
package unnamed;

public interface Scorer {
    int score(Object item);
}
