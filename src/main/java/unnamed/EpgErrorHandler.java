/*
 * On a guide download error, reads the cached guide for this EPG type. If the cache parses,
 * EpgCache.parseEpgJson receives the same map and StartupTask and the handler returns without
 * calling onEpgChecked itself. A missing or malformed cache reports the type to onEpgChecked with
 * the map unchanged, so start-up still hears back for every type.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvavex.player.StartupTask;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;

/**
 * A failed guide download falls back to the disk cache; without one the type is reported with
 * the map as it is (empty, so invalid).
 */
public final class EpgErrorHandler implements Response.ErrorListener {
    public final EpgCache cache;
    public final EpgType epgType;
    public final String url;
    public final Context context;
    public final HashMap map;
    public final StartupTask startupTask;

    public EpgErrorHandler(EpgCache cache, EpgType epgType, String url, Context context, HashMap map, StartupTask startupTask) {
        this.cache = cache;
        this.epgType = epgType;
        this.url = url;
        this.context = context;
        this.map = map;
        this.startupTask = startupTask;
    }

    public EpgErrorHandler(EpgType epgType, String url, Context context, HashMap map, StartupTask startupTask) {
        this(null, epgType, url, context, map, startupTask);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("o91", "[EPG - " + epgType + "] ERROR downloading " + url);
        // The cache entry is keyed by the code AuthUtils.epgTypeCode gives for this type.
        String cached = ChannelCache.read(context, AuthUtils.epgTypeCode(epgType));
        if (cached != null) {
            try {
                EpgCache.parseEpgJson(epgType, new JSONArray(cached), map, startupTask);
                // Returning here leaves it to parseEpgJson alone to tell the startup task about
                // the result, so onEpgChecked is not called twice.
                return;
            } catch (JSONException e) {
                // A cache that fails to parse is logged and then treated as if there were no
                // cache.
                Log.e("o91", "[EPG - " + epgType + "] ERROR Parsing cache");
            }
        }
        startupTask.onEpgChecked(epgType, map);
    }
}
