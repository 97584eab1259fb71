// Stand-in for the renamed owner of a kotlin-reflect signature builder (TypeContainer).
package unnamed;

public interface TypeContainer {
}
