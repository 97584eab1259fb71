// Stand-in for media3's Loader.LoadErrorAction (renamed).
package unnamed;

public class RetryDecision {
}
