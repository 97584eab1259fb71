// Stand-in for a renamed library value that ConfigBuilder takes (Watch).
package unnamed;

public class Watch {

}
