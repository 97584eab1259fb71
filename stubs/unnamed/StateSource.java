// Stand-in for a library observable holding its current value.
package unnamed;

public class StateSource {
    public Object current;
}
