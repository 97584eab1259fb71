// Stand-in for a media3 session service listener (renamed ServiceListener).
package unnamed;

public interface ServiceListener {
}
