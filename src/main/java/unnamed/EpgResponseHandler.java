/*
 * Volley success listener for a guide download. It writes the raw JSON array to the channel cache
 * under cacheCode, then parses the same array for epgType into the shared map. Because the write
 * comes first, a parse failure does not stop the copy from being stored.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.cyvavex.player.StartupTask;

import org.json.JSONArray;

import java.util.HashMap;

/**
 * Stores a downloaded guide in the disk cache, then parses it into the given map.
 */
public final class EpgResponseHandler implements Response.Listener<JSONArray> {
    public final EpgCache cache;
    public final int cacheCode;
    public final Context context;
    public final EpgType epgType;
    public final HashMap map;
    public final StartupTask startupTask;
    public final String url;

    public EpgResponseHandler(EpgCache cache, int cacheCode, Context context, EpgType epgType, HashMap map, StartupTask startupTask, String url) {
        this.cache = cache;
        this.cacheCode = cacheCode;
        this.context = context;
        this.epgType = epgType;
        this.map = map;
        this.startupTask = startupTask;
        this.url = url;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Stores the array's full string form. If this write throws, parsing is skipped.
        ChannelCache.write(context, cacheCode, response.toString());
        EpgCache.parseEpgJson(epgType, response, map, startupTask);
    }
}
