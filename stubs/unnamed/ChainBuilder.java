// Stand-in for a library chain builder.
package unnamed;

public class ChainBuilder {

}
