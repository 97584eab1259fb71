// Stand-in for media3's MediaSourceEventListener.EventDispatcher (renamed MediaSourceEventDispatcher): only the members the code names.
package unnamed;

public class MediaSourceEventDispatcher {
}
