/*
 * Supplies Gson with its default-style Date adapter. create hands off to
 * DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY only for the Date type and returns null otherwise,
 * which tells Gson to ask its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.util.Date;

/**
 * Default-style factory that supplies a date adapter for {@link Date}.
 */
public class DateTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        // The == test on the raw class matches Date exactly, so subclasses such as
        // java.sql.Timestamp get null here.
        return type.getRawType() == Date.class ? DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY.create(gson, type) : null;
    }

    @Override
    public final String toString() {
        // Returns a fixed label in place of the default identity string.
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }
}
