// Stand-in for Guava's ImmutableList (renamed FrozenList): only the members the code names.
package unnamed;

public class FrozenList {
    public static final FrozenList EMPTY = new FrozenList();
}
