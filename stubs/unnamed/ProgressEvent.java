// Stand-in for the progress transfer event (renamed ProgressEvent): the amount moved.
package unnamed;

public class ProgressEvent extends TransferEvent {
    public final long amount;

    public ProgressEvent(long amount) {
        this.amount = amount;
    }
}
