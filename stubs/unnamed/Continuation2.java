// Stand-in for Kotlin's ContinuationImpl (renamed Continuation2): the frame of a suspend function.
package unnamed;

public abstract class Continuation2 {
    public final Object completion;

    public Continuation2(Object completion) {
        this.completion = completion;
    }

    /** Resumes the function with the result. */
    public abstract Object invokeSuspend(Object result) throws Exception;
}
