// Stand-in for a renamed library value that ConfigBuilder takes (BuilderConfig).
package unnamed;

public class BuilderConfig {

}
