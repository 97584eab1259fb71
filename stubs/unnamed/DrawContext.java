// Stand-in for a drawing context of the renamed library (renamed DrawContext).
package unnamed;

public class DrawContext {
}
