/*
 * Each instance holds its own default Gson and forwards to it in both directions.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Gson with the app's defaults.
 */
public final class JsonSerializer {
    public final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        // Gson returns null for null input and throws JsonSyntaxException on malformed JSON.
        return gson.fromJson(json, type);
    }
}
