// Stand-in for the result node a renamed library result adapter returns.
package unnamed;

public interface ResultNode extends MappedValue, ResultValue {
}
