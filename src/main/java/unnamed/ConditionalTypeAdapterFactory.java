/*
 * Picks an adapter by kind: kind 0 returns the held adapter as a number adapter for Number, and
 * any other kind returns it as a calendar adapter for Calendar or GregorianCalendar. Every other
 * type gets null.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class ConditionalTypeAdapterFactory implements AdapterFactory {
    public final int kind;
    public final Adapter delegate;

    public ConditionalTypeAdapterFactory(final Adapter delegate, final int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final Adapter create(final JsonContext context, final TypeKey type) {
        // A null result tells the caller that this factory does not handle the type.
        switch (kind) {
            default: {
                final Class<?> rawType = type.rawType;
                Adapter result = null;
                // The match is on exact classes, so a subclass of GregorianCalendar gets null.
                if (rawType == Calendar.class || rawType == GregorianCalendar.class) {
                    result = (CalendarAdapter) this.delegate;
                }

                return result;
            }
            case 0: {
                final Adapter result = null;
                return (type.rawType == Number.class) ? (NumberAdapter) this.delegate : result;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 1 gets a custom description naming both calendar classes; other kinds use the
        // default Object text.
        switch (kind) {
            case 1:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + (CalendarAdapter) this.delegate + "]";
            default:
                return super.toString();
        }
    }
}
