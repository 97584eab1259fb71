/*
 * Holds the TV and radio programme guides as maps from channel name to EpgProgram, fills them at
 * startup and reports each type to the StartupTask through onEpgChecked. loadEpg reuses the
 * in-memory maps while a reference channel still has a future event. Otherwise it clears both maps
 * and, depending on ChannelCache, loads each type from the disk cache or a JSON request, or
 * downloads it. The lookup methods read the same maps and treat a channel with no events as
 * absent.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.cyvavex.player.SplashScreenActivity;
import com.cyvavex.player.StartupTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EpgCache {

    public static EpgCache instance = null;
    public Object tvEpgMap;
    public Serializable radioEpgMap;
    public boolean useBackupUrls;
    public boolean useDiskCache;

    /**
     * Lazily creates the shared cache under the class lock, with empty maps and both flags false;
     * the second null check stops two threads that both passed the first from each creating one.
     */
    public static EpgCache getInstance() {
        if (instance == null) {
            synchronized (EpgCache.class) {
                if (instance == null) {
                    EpgCache cache = new EpgCache();
                    cache.tvEpgMap = new HashMap();
                    cache.radioEpgMap = new HashMap();
                    cache.useBackupUrls = false;
                    cache.useDiskCache = false;
                    instance = cache;
                }
            }
        }

        return instance;
    }

    /**
     * Returns the first event, in list order, whose isCurrent is true, or null when the channel is
     * unknown, has no events or none is current.
     */
    public EpgEntry getCurrentProgram(EpgType epgType, String listId) {
        EpgProgram program = this.getChannelEpg(epgType, listId);
        if (program != null && !program.events.isEmpty()) {
            for (int i = 0; i < program.events.size(); ++i) {
                if (((EpgEntry) program.events.get(i)).isCurrent()) {
                    return (EpgEntry) program.events.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Same scan as getCurrentProgram but returns the position in program.events; -1 covers an
     * unknown channel, no events and no current entry.
     */
    public int getCurrentProgramIndex(EpgType epgType, String listId) {
        EpgProgram program = this.getChannelEpg(epgType, listId);
        if (program != null && !program.events.isEmpty()) {
            for (int i = 0; i < program.events.size(); ++i) {
                if (((EpgEntry) program.events.get(i)).isCurrent()) {
                    return i;
                }
            }
        }

        return -1;
    }

    public EpgProgram getChannelEpg(EpgType epgType, String listId) {
        EpgProgram program;
        if (epgType.equals(EpgType.TV)) {
            program = (EpgProgram) ((HashMap) this.tvEpgMap).get(listId);
        } else {
            program = (EpgProgram) ((HashMap) this.radioEpgMap).get(listId);
        }
        // A channel with an empty event list comes back as null, so callers only ever receive a
        // program with at least one event.
        return (program != null && !program.events.isEmpty()) ? program : null;
    }

    public void loadEpg(SplashScreenActivity context, StartupTask startupTask) {
        HashMap tvMap = (HashMap) this.tvEpgMap;
        if (tvMap != null && !tvMap.isEmpty()) {
            // One fixed channel stands in for the freshness of the whole TV map; if it is missing,
            // both maps are rebuilt.
            EpgProgram reference = (EpgProgram) ((HashMap) this.tvEpgMap).get("La1.TV");
            if (reference != null) {
                ArrayList events = reference.events;
                // The event chosen by elementFromEnd(events, 1) must end after the current time in
                // milliseconds; when it does, both types are reported from memory with no disk or
                // network work.
                if (events != null && !events.isEmpty() && ((EpgEntry) StringFormat.elementFromEnd(events, 1)).endTime > System.currentTimeMillis()) {
                    Log.i("o91", "[EPG] Load channels from memory cache");
                    startupTask.onEpgChecked(EpgType.TV, (HashMap) this.tvEpgMap);
                    startupTask.onEpgChecked(EpgType.RADIO, (HashMap) this.radioEpgMap);
                    return;
                }
            }
        }
        // New maps are created before any load starts, so old channels never mix with new ones and
        // every handler receives the new map instances.
        this.tvEpgMap = new HashMap();
        this.radioEpgMap = new HashMap();
        // The per-type path runs only when ChannelCache reports both checked slots available;
        // useDiskCache then chooses between the disk cache and a direct JSON request.
        if (ChannelCache.isAvailable(context, 3) && ChannelCache.isAvailable(context, 4)) {
            loadEpgForType(EpgType.TV, !this.useBackupUrls ? "https://www.epg-main.example/epg/TV.json" : "https://www.epg-mirror.example/lists/backup/epg/TV.json", context, (HashMap) this.tvEpgMap, startupTask, this.useDiskCache);
            loadEpgForType(EpgType.RADIO, this.useBackupUrls ? "https://www.epg-mirror.example/lists/backup/epg/RADIO.json" : "https://www.epg-main.example/epg/RADIO.json", context, (HashMap) this.radioEpgMap, startupTask, this.useDiskCache);
        } else {
            Log.i("o91", "[EPG] Cache not available. Downloading from server");
            downloadEpg(EpgType.TV, this.useBackupUrls ? "https://www.epg-mirror.example/lists/backup/epg/TV.json" : "https://www.epg-main.example/epg/TV.json", context, (HashMap) this.tvEpgMap, startupTask);
            downloadEpg(EpgType.RADIO, this.useBackupUrls ? "https://www.epg-mirror.example/lists/backup/epg/RADIO.json" : "https://www.epg-main.example/epg/RADIO.json", context, (HashMap) this.radioEpgMap, startupTask);
        }
    }

    public void loadEpgForType(final EpgType epgType, String url, final Context context, final HashMap map, final StartupTask startupTask, final boolean useCache) {
        final int typeValue = AuthUtils.epgTypeCode(epgType);
        JSONArray cachedArray = null;
        if (useCache) {
            String cachedData = ChannelCache.read(context, typeValue);
            if (cachedData != null) {
                try {
                    cachedArray = new JSONArray(cachedData);
                } catch (JSONException e) {
                }
            }
            // A missing entry, or text that is not a JSON array, leaves cachedArray null because
            // the JSONException is swallowed, and falls back to downloadEpg.
            if (cachedArray != null) {
                Log.i("o91", "[EPG - " + epgType + "] Load channels from cache");
                parseEpgJson(epgType, cachedArray, map, startupTask);
            } else {
                Log.i("o91", "[EPG - " + epgType + "] Cache miss, downloading...");
                downloadEpg(epgType, url, context, map, startupTask);
            }
        } else {
            // Without the disk cache, a JsonListRequest is built with EpgResponseHandler and
            // EpgErrorHandler sharing the same map and task, then handed to
            // ContentHelper.configure.
            JsonListRequest jsonRequest = new JsonListRequest(url,
                    new EpgResponseHandler(this, typeValue, context, epgType, map, startupTask, url),
                    new EpgErrorHandler(this, epgType, url, context, map, startupTask));
            ContentHelper.getInstance().configure(jsonRequest, null);
        }
    }

    /**
     * Builds an EpgRequest with a MediaSetCallback for the result and an EpgErrorHandler for
     * failures; this path does not read the disk cache.
     */
    public static void downloadEpg(final EpgType epgType, String url, final Context context, final HashMap map, final StartupTask startupTask) {
        MediaSetCallback responseListener = new MediaSetCallback(epgType, map, startupTask, context, 2);
        EpgRequest request = new EpgRequest(url, responseListener,
                new EpgErrorHandler(epgType, url, context, map, startupTask),
                epgType);
        ContentHelper.getInstance().configure(request, null);
    }

    /**
     * Expects an array of channel objects, each with a name and an events array; each channel is
     * stored as soon as it is parsed, so the map keeps every channel completed before a failure.
     */
    public static void parseEpgJson(EpgType epgType, JSONArray jsonArray, HashMap map, StartupTask startupTask) {
        try {
            for (int idx = 0; idx < jsonArray.length(); ++idx) {
                JSONObject channelJson = jsonArray.getJSONObject(idx);
                String listId = channelJson.getString("name");
                JSONArray eventsArray = channelJson.getJSONArray("events");
                ArrayList eventList = new ArrayList();
                for (int eventIdx = 0; eventIdx < eventsArray.length(); ++eventIdx) {
                    JSONObject eventJson = eventsArray.getJSONObject(eventIdx);
                    String title = eventJson.getString("t");
                    int genre = AuthUtils.categoryIdOf(eventJson.optString("g", null));
                    // hi and hf are whole seconds widened to long before the multiply, giving
                    // milliseconds without int overflow; hi 60 becomes 60000.
                    long startTime = (long) eventJson.getInt("hi") * 1000L;
                    long endTime = (long) eventJson.getInt("hf") * 1000L;
                    String description = eventJson.optString("d");
                    // optString yields the text null for a JSON null, which is turned back into a
                    // real null; an absent or empty description stays an empty string, unlike
                    // subtitle and cl.
                    if (description.equals("null")) {
                        description = null;
                    }
                    String subtitle = eventJson.optString("c");
                    if (subtitle.equals("null")) {
                        subtitle = null;
                    } else if (subtitle.isEmpty()) {
                        subtitle = null;
                    }
                    String originalListId = eventJson.optString("cl");
                    if (originalListId.equals("null")) {
                        originalListId = null;
                    } else if (originalListId.isEmpty()) {
                        originalListId = null;
                    }
                    EpgEntry entry = new EpgEntry();
                    entry.startTime = startTime;
                    entry.endTime = endTime;
                    entry.title = title;
                    entry.description = description;
                    entry.category = genre;
                    entry.subtitle = subtitle;
                    entry.originalListId = originalListId;
                    entry.flagged = false;
                    eventList.add(entry);
                }
                EpgProgram programInfo = new EpgProgram();
                programInfo.name = listId;
                programInfo.events = eventList;
                // A repeated channel name replaces the earlier entry, so the last one in the array
                // wins.
                map.put(listId, programInfo);
            }
            startupTask.onEpgChecked(epgType, map);

        } catch (JSONException e) {
            Log.e("o91", "[EPG - " + epgType + "] ERROR Parsing JSON");
            // The task is still notified after a JSONException, with whatever channels were stored
            // before it.
            startupTask.onEpgChecked(epgType, map);
        }
    }
}
