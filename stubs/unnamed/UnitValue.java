// Stand-in for kotlin.Unit as the renamed bodies name it (UnitValue.INSTANCE).
package unnamed;

import kotlin.Unit;

/** The Unit value. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
