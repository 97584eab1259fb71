// Stand-in for AndroidX ActivityResultRegistry (renamed ResultRegistry): results by request code and key.
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, Object> keyToCallback = new HashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    public final android.os.Bundle pendingResults = new android.os.Bundle();

    /** Delivers a result to the key registered for the request code; false when none is. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = (CallbackEntry) keyToCallback.get(key);
        if (entry != null && entry.callback != null && launchedKeys.remove(key)) {
            // The result code is dropped here; AndroidX parses it through the contract and stores
            // ActivityResult(resultCode, data).
            entry.callback.onResult(data);
        } else {
            pendingResults.putParcelable(key, data);
        }
        return true;
    }
}
