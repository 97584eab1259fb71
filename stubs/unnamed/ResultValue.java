// Stand-in for a value type that two renamed library roles share: kotlin-reflect's property getter descriptor and a result adapter's node.
package unnamed;

public interface ResultValue {
}
