// Stand-in for a value with a name tag (renamed TaggedValue).
package unnamed;

public class TaggedValue {
    public String name;
}
