// Stand-in for Guava's inactive ComparisonChain (renamed ComparisonConstant): the order is decided.
package unnamed;

import java.util.Comparator;

public class ComparisonConstant extends Comparison {
    public final int order;

    public ComparisonConstant(int order) {
        this.order = order;
    }

    @Override
    public Comparison compareInts(int left, int right) {
        return this;
    }

    @Override
    public Comparison compareObjects(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public Comparison compareBooleansAscending(boolean left, boolean right) {
        return this;
    }

    @Override
    public Comparison compareBooleansDescending(boolean left, boolean right) {
        return this;
    }

    @Override
    public int getOrder() {
        return order;
    }
}
