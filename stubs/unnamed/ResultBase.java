// Stand-in for a renamed result base type (renamed ResultBase).
package unnamed;

public abstract class ResultBase {
}
