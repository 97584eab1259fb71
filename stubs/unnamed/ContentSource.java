// Stand-in for a renamed library value that ConfigBuilder takes (ContentSource).
package unnamed;

public class ContentSource {

}
