// Stand-in for kotlin-reflect's ReceiverValue (renamed).
package unnamed;

public interface ReceiverValue {
}
