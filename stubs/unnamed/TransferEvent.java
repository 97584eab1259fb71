// Stand-in for a transfer event of the renamed library (renamed TransferEvent).
package unnamed;

public class TransferEvent {
}
