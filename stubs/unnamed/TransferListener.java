// Stand-in for media3's TransferListener: only the members the code names.
package unnamed;

public interface TransferListener {
}
