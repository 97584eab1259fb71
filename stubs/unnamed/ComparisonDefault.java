// Stand-in for Guava's active ComparisonChain (renamed ComparisonDefault): nothing decided yet.
package unnamed;

import java.util.Comparator;

public class ComparisonDefault extends Comparison {
    private static Comparison classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : UNDEFINED;
    }

    @Override
    public Comparison compareInts(int left, int right) {
        return classify(Integer.compare(left, right));
    }

    @Override
    public Comparison compareObjects(Object left, Object right, Comparator comparator) {
        return classify(comparator.compare(left, right));
    }

    @Override
    public Comparison compareBooleansAscending(boolean left, boolean right) {
        return classify(Boolean.compare(left, right));
    }

    @Override
    public Comparison compareBooleansDescending(boolean left, boolean right) {
        return classify(Boolean.compare(right, left));
    }

    @Override
    public int getOrder() {
        return 0;
    }
}
