/*
 * Mutable parsing state: a segments list, a read index starting at 0, a count, and shared ':' and
 * '*' separators.
 */
package unnamed;

import java.util.ArrayList;

public final class PathSegmentParser {
    public static final CallbackManager colonSeparator = CallbackManager.of(':');
    public final ArrayList segments = new ArrayList();
    public static final CallbackManager wildcardSeparator = CallbackManager.of('*');
    public int index = 0;
    public int count;
}
