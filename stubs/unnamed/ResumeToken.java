// Stand-in for the token a kotlinx.coroutines CancellableContinuation's tryResume hands back (renamed ResumeToken).
package unnamed;

public class ResumeToken {
}
