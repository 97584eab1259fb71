// Stand-in for the suspend function that a ResumableContinuation resumes (renamed ContinuationOwner).
package unnamed;

import java.io.IOException;

public interface ContinuationOwner {
    Object execute(ResumableContinuation continuation) throws IOException;
}
