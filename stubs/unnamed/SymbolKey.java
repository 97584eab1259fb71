// Stand-in for the base class of a library's named symbol keys (renamed SymbolKey).
package unnamed;

public abstract class SymbolKey {
}
