package unnamed;

import java.util.Date;

/**
 * Default-style factory that supplies a date adapter for {@link Date}.
 */
public class DateTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        // Matches only the exact Date class. Subclasses and every other type get null.
        return type.rawType == Date.class ? new DefaultStyleDateTypeAdapter() : null;
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }
}
