/*
 * Reads the whole file as UTF-8 text, parses it into a UserSettingsContainer and passes it with
 * the file's name to the callback. Both a parse failure and a null result surface as IOException,
 * so callers handle one exception type and the callback only ever sees a parsed container.
 */
package unnamed;

import android.content.Context;

import com.cyvavex.player.models.management.UserSettingsContainer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads an exported settings file (the JSON of a UserSettingsContainer) and hands it to the
 * import callback.
 */
public final class ConfigLoader {
    public static void load(Context context, File file, ConfigImportCallback callback) throws IOException {
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        UserSettingsContainer container;
        try {
            container = new JsonSerializer().fromJson(json, UserSettingsContainer.class);
        } catch (RuntimeException e) {
            throw new IOException("Not a settings file: " + file.getName(), e);
        }
        // A parser result of null is rejected here, so the callback never receives null.
        if (container == null) {
            throw new IOException("Empty settings file: " + file.getName());
        }
        callback.onConfigLoaded(file.getName(), container);
    }
}
