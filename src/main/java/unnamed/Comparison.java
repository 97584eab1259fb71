/*
 * Declares a chainable comparison: each compare method returns a Comparison, so calls can be
 * strung together, and getOrder reads the final result. Shared instances stand for the undecided
 * state and for fixed outcomes of -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class Comparison {
    public abstract Comparison compareInts(int left, int right);

    public abstract Comparison compareObjects(Object left, Object right, Comparator comparator);

    public abstract Comparison compareBooleansAscending(boolean left, boolean right);

    public abstract Comparison compareBooleansDescending(boolean left, boolean right);

    public abstract int getOrder();

    public static final ComparisonDefault UNDEFINED = new ComparisonDefault();

    public static final ComparisonConstant LESS = new ComparisonConstant(-1);

    public static final ComparisonConstant GREATER = new ComparisonConstant(1);
}
