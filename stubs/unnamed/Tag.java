// Stand-in for a tag marker of the renamed library (renamed Tag).
package unnamed;

public interface Tag {
}
