// Stand-in for a kotlin.random source.
package unnamed;

public class RandomSource {

}
