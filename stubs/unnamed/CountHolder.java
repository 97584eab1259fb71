// Stand-in for Kotlin's Ref.IntRef (renamed CountHolder): a count that a lambda sets.
package unnamed;

public class CountHolder {
    public int value;
}
