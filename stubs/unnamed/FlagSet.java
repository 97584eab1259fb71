// Stand-in for a renamed library value that ConfigBuilder takes (FlagSet).
package unnamed;

public class FlagSet {

}
