// Stand-in for a ready-made ConfigBuilder product.
package unnamed;

public class PresetConfig implements BuiltConfig {

}
