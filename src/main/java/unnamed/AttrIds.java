/*
 * Holds a fixed table of thirteen integer attribute ids, shared as one public static array.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] ATTRIBUTES = { 16843071, 16843072,
            2130968756, 2130968757, 2130968758,
            2130968760, 2130968761, 2130968762,
            2130968996, 2130968997, 2130968999,
            2130969000, 2130969002 };

}
