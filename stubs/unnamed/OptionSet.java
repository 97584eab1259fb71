// Stand-in for a renamed library value that ConfigBuilder takes (OptionSet).
package unnamed;

public class OptionSet {

}
