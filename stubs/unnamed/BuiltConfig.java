// Stand-in for the product of ConfigBuilder.
package unnamed;

public interface BuiltConfig {

}
