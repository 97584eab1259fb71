// Stand-in for media3's ExtractorsFactory: only the members the code names.
package unnamed;

public interface ExtractorsFactory {
}
