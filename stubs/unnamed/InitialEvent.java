// Stand-in for the initial transfer event (renamed InitialEvent).
package unnamed;

public class InitialEvent extends TransferEvent {
}
