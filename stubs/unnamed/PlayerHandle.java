// Stand-in for the media3 Player that the notification description adapter is asked about.
package unnamed;

public interface PlayerHandle {

}
