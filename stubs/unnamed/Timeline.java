// Stand-in for media3's Timeline: only the members the code names.
package unnamed;

public abstract class Timeline {
}
