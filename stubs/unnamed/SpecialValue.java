// Stand-in for a marker value that prints itself (renamed SpecialValue).
package unnamed;

public class SpecialValue {
}
