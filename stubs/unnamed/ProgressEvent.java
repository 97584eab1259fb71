// Stand-in for the progress transfer event (renamed ProgressEvent): the amount moved.
package unnamed;

public class ProgressEvent extends TransferEvent {
    public long amount;
}
