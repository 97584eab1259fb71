// Stand-in for the completed transfer event (renamed CompletedEvent).
package unnamed;

public class CompletedEvent extends TransferEvent {
}
