// Stand-in for media3's PlayerId: only the members the code names.
package unnamed;

public class PlayerId {
}
