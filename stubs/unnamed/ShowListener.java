// Stand-in for a dialog show listener of the renamed library (renamed ShowListener).
package unnamed;

public interface ShowListener {
}
