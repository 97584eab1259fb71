// Stand-in for Kotlin's ContinuationImpl under a second renamed name.
package unnamed;

public abstract class ContinuationImpl extends Continuation2 {
    public ContinuationImpl(Object completion) {
        super(completion);
    }
}
