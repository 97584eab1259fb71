/*
 * JSON adapter that writes values as strings and reads any token as a String, mapping JSON null to
 * null and booleans to their text.
 */
package unnamed;

import java.io.IOException;

public class StringTypeAdapter extends JsonValueAdapter {
    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        // The value must be a String or null; anything else fails the cast.
        out.value((String) value);
    }

    @Override
    public final Object read(JsonInput reader) {
        // Token codes: 9 is a null value, 8 is a boolean value
        switch (reader.peek()) {
            case 9:
                reader.nextNull();
                return null;
            case 8:
                // A boolean true becomes the string "true".
                return Boolean.toString(reader.nextBoolean());
            default:
                return reader.nextString();
        }
    }
}
