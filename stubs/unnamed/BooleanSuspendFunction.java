// Stand-in for Kotlin's two-argument suspend function type (renamed BooleanSuspendFunction).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend block called as invoke(receiver, continuation). */
public interface BooleanSuspendFunction extends Function2<Object, Object, Object> {
}
