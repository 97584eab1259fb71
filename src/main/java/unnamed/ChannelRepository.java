/*
 * Loads the TV and radio channel lists as trees of ChannelCategory (country), ChannelCommunity
 * (ambit) and ChannelGroup (channel) and keeps them in one lazily created instance. requestList
 * answers from a filled list in memory; otherwise it puts a new empty list in the field and passes
 * that same list, with the callback, to downloadChannels or loadFromCacheOrNetwork. Each path ends
 * in parseChannels or in a request listener, which receive that list and the callback. The
 * findChannel methods search either the rows last shown (channels) or a parsed tree, by name or
 * EPG id.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created process-wide holder for the TV and radio channel lists, which stay in memory once
 * filled.
 */
public final class ChannelRepository {
    public static ChannelRepository instance;
    /**
     * Only cleared here; StartTest expects it to be true after a start in which the main host
     * lacked the TV list.
     */
    public boolean useBackup;
    /**
     * Passed by requestList to loadFromCacheOrNetwork: when true the stored JSON is tried first,
     * when false the list is fetched from the url even though a cache exists.
     */
    public boolean useCache;
    /**
     * Both lists hold ChannelCategory entries once parsed. A load replaces the field with an empty
     * list first, so while it runs the list reads as not loaded and another request starts a
     * second load.
     */
    public ArrayList tvChannels;
    public ArrayList radioChannels;
    /** Name of the channel playing in the player, for zapping. */
    public String currentChannelName;
    /** The rows of the TV list as shown (ChannelItem entries), for zapping. */
    public ArrayList channels = new ArrayList();

    public ChannelRepository() {
        useBackup = false;
        useCache = false;
    }

    /**
     * The lock is taken only while no instance exists; later calls return the existing one without
     * locking.
     */
    public static ChannelRepository getInstance() {
        if (instance == null) {
            synchronized (ChannelRepository.class) {
                if (instance == null) {
                    instance = new ChannelRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Type 1 loads TV and 2 loads radio; any other value returns without calling the callback. A
     * non-empty list in memory is returned as is, and an empty one counts as not loaded.
     */
    public final void requestList(String url, int listType, Context context, ChannelsCallback callback) {
        if (StringFormat.matches(listType, 1)) {
            if (this.tvChannels != null && !this.tvChannels.isEmpty()) {
                Log.i("uy4", "[TV/RADIO - TV] Load channels from memory cache");
                callback.onChannelsReceived(this.tvChannels);
                return;
            }
            // A fresh list is stored before loading starts, so the field holds the list that the
            // parse or download fills.
            this.tvChannels = new ArrayList();
            // The cache check comes first: with no cache the list is downloaded regardless of
            // useCache, and only when one exists does loadFromCacheOrNetwork choose by useCache.
            if (!ChannelCache.isAvailable(context, 1)) {
                Log.i("uy4", "[TV/RADIO - TV] Cache not available. Downloading from server");
                downloadChannels(listType, url, context, this.tvChannels, callback);
                return;
            }
            loadFromCacheOrNetwork(1, url, context, this.tvChannels, callback, useCache);
            return;
        }
        if (StringFormat.matches(listType, 2)) {
            if (this.radioChannels != null && !this.radioChannels.isEmpty()) {
                Log.i("uy4", "[TV/RADIO - RADIO] Load channels from memory cache");
                callback.onChannelsReceived(this.radioChannels);
                return;
            }
            this.radioChannels = new ArrayList();
            if (!ChannelCache.isAvailable(context, 2)) {
                Log.i("uy4", "[TV/RADIO - RADIO] Cache not available. Downloading from server");
                downloadChannels(listType, url, context, this.radioChannels, callback);
                return;
            }
            loadFromCacheOrNetwork(2, url, context, this.radioChannels, callback, useCache);
        }
    }

    public final void load(String url, int listType, Context context, ChannelsCallback callback) {
        requestList(url, listType, context, callback);
    }

    /**
     * Returns the channel of the shown list with this name, or null.
     */
    public final ChannelGroup findChannel(String name) {
        // Only ChannelSourceItem rows are compared, by their group's name; other rows are skipped,
        // the first match wins, and an empty list gives null.
        for (Object item : this.channels) {
            if (item instanceof ChannelSourceItem && ((ChannelSourceItem) item).group.name.equals(name)) {
                return ((ChannelSourceItem) item).group;
            }
        }
        return null;
    }

    public final ChannelGroup getChannelGroup(String name) {
        return findChannel(name);
    }

    /**
     * Returns the channel of the list whose EPG id (or name) is channelId, or null.
     */
    public static ChannelGroup findChannel(String channelId, java.util.List channels) {
        // The search is depth first in list order: each community of a category is searched
        // through a recursive call on its channels before later items are looked at.
        for (Object item : channels) {
            if (item instanceof ChannelCategory) {
                // The guide passes the categories themselves: their communities' channels are searched.
                for (Object community : ((ChannelCategory) item).communities) {
                    ChannelGroup found = findChannel(channelId, ((ChannelCommunity) community).channels);
                    if (found != null) {
                        return found;
                    }
                }
            }
            if (!(item instanceof ChannelGroup)) {
                continue;
            }
            ChannelGroup channel = (ChannelGroup) item;
            // A channel matches on epgId or on name, so whichever matching channel comes first
            // wins; looking up "TV3" can return a channel named TV3 even when a later channel has
            // "TV3" as its EPG id.
            if (channelId.equals(channel.epgId) || channelId.equals(channel.name)) {
                return channel;
            }
        }
        return null;
    }

    public static ChannelGroup findById(String channelId, java.util.List channels) {
        return findChannel(channelId, channels);
    }

    public final ChannelGroup getChannelByName(String channelId, java.util.List channels) {
        return findChannel(channelId, channels);
    }

    /**
     * With useCache, a missing or unparsable cached JSON falls back to a server download. Without
     * it, the JSON is fetched from url itself.
     */
    public final void loadFromCacheOrNetwork(final int listType, String url, Context context, final ArrayList channels, final ChannelsCallback callback, boolean useCache) {
        // The cache is read under this code derived from listType, not under listType itself, and
        // the caching listener below gets the same code.
        final int cyvaVexTypeCode = AuthUtils.cyvaVexTypeCode(listType);
        if (useCache) {
            String cachedJson = ChannelCache.read(context, cyvaVexTypeCode);
            JSONObject json = null;
            if (cachedJson != null) {
                try {
                    json = new JSONObject(cachedJson);
                } catch (JSONException unused) {
                }
            }
            if (json != null) {
                Log.i("uy4", "[TV/RADIO - " + ChannelTypes.label(listType) + "] Load channels from cache");
                // parseChannels fills channels, which is the list requestList stored in the field,
                // and calls the callback once.
                parseChannels(listType, json, channels, callback);
                return;
            }
            Log.i("uy4", "[TV/RADIO - " + ChannelTypes.label(listType) + "] Cache miss, downloading...");
            downloadChannels(listType, url, context, channels, callback);
            return;
        }
        // The success listener also gets this instance, the cache code and the url; the error
        // listener gets the same arguments as the one in downloadChannels plus this instance.
        JsonFetchRequest request = new JsonFetchRequest(url, new CachingChannelListener(this, cyvaVexTypeCode, context, listType, channels, callback, url), new ChannelErrorListener(this, listType, url, context, channels, callback));
        ContentHelper.getInstance().configure(request, null);
    }

    public static void downloadChannels(int tipoLista, String url, Context context, ArrayList channels, ChannelsCallback callback) {
        // The same list and callback go to both the success and the error listener, so either can
        // complete the load; tipoLista goes to the request and to each listener.
        ChannelListRequest request = new ChannelListRequest(url, new ChannelDownloadListener(tipoLista, channels, callback, context), new ChannelErrorListener(tipoLista, url, context, channels, callback), tipoLista);
        ContentHelper.getInstance().configure(request, null);
    }

    /**
     * Appends one Country per "countries" entry to the given list, which is not cleared first. A
     * missing required key or wrong type stops parsing, and the callback still gets the countries
     * completed so far, possibly none.
     */
    public static void parseChannels(int listType, JSONObject json, ArrayList countries, ChannelsCallback callback) {
        try {
            // Expected shape: countries[] with name and ambits[]; each ambit has name and
            // channels[]; each channel has name, web, logo, epg_id, options[] and extra_info, and
            // may have referer; each option has format and url, and may have geo2, res and lang. A
            // missing required key throws JSONException.
            JSONArray countryArray = json.getJSONArray("countries");
            for (int countryIndex = 0; countryIndex < countryArray.length(); countryIndex++) {
                JSONObject countryJson = countryArray.getJSONObject(countryIndex);
                String countryName = countryJson.getString("name");
                JSONArray ambitArray = countryJson.getJSONArray("ambits");
                ArrayList ambits = new ArrayList();
                for (int ambitIndex = 0; ambitIndex < ambitArray.length(); ambitIndex++) {
                    JSONObject ambitJson = ambitArray.getJSONObject(ambitIndex);
                    String ambitName = ambitJson.getString("name");
                    JSONArray channelArray = ambitJson.getJSONArray("channels");
                    ArrayList channels = new ArrayList();
                    for (int channelIndex = 0; channelIndex < channelArray.length(); channelIndex++) {
                        JSONObject channelJson = channelArray.getJSONObject(channelIndex);
                        String name = channelJson.getString("name");
                        String web = channelJson.getString("web");
                        String logo = channelJson.getString("logo");
                        String epgId = channelJson.getString("epg_id");
                        JSONArray optionArray = channelJson.getJSONArray("options");
                        String extraInfo = channelJson.getString("extra_info");
                        // optString yields an empty string rather than null when "referer" is
                        // absent.
                        String referer = channelJson.optString("referer");
                        // extra_info carries flags that control embedding, restrictions and the user agent
                        boolean embeddable = !extraInfo.contains("NOEM");
                        // The flags are plain substring tests, so separators and order do not
                        // matter: extra_info "GEO,REG" gives broadcasting, geoBlocked and regional
                        // all true, while "NOEM" makes broadcasting false.
                        boolean geoRestricted = extraInfo.contains("GEO");
                        boolean regional = extraInfo.contains("REG");
                        // "UAGB" must be tested before "UAG", because any text containing "UAGB"
                        // also contains "UAG".
                        String userAgent = extraInfo.contains("UAGB") ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/137.0.0.0 Safari/537.36" : extraInfo.contains("UAG") ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36 CrKey/1.44.191160" : null;
                        // A TV channel with extra_info "EXTA" and one option of format "m3u8" ends
                        // up with EXT (its web page), m3u8, then web (its web page), in that
                        // order.
                        ArrayList options = new ArrayList();
                        // With EXTA, an external option for the channel web page comes first in
                        // the list.
                        if (extraInfo.contains("EXTA")) {
                            options.add(new StreamOption("EXT", web, null, null, null));
                        }
                        for (int optionIndex = 0; optionIndex < optionArray.length(); optionIndex++) {
                            JSONObject optionJson = optionArray.getJSONObject(optionIndex);
                            String format = optionJson.getString("format");
                            String url = optionJson.getString("url");
                            // isNull is true both for a missing key and for JSON null, so absent
                            // fields become null instead of throwing.
                            String geo = !optionJson.isNull("geo2") ? optionJson.getString("geo2") : null;
                            String res = !optionJson.isNull("res") ? optionJson.getString("res") : null;
                            String lang = optionJson.isNull("lang") ? null : optionJson.getString("lang");
                            // Radio options keep their format. TV options whose format contains
                            // "stream" are remapped to twitch, EXT or web_embed.
                            if (listType == 2) {
                                options.add(new StreamOption(format, url, geo, res, lang));
                            } else if (format.contains("stream")) {
                                // The Twitch test comes before EXTB, so a Twitch player URL stays
                                // "twitch" even on a channel flagged EXTB.
                                if (url.contains("player.twitch.tv")) {
                                    options.add(new StreamOption("twitch", url, geo, res, lang));
                                } else if (extraInfo.contains("EXTB")) {
                                    options.add(new StreamOption("EXT", url, geo, res, lang));
                                } else {
                                    options.add(new StreamOption("web_embed", url, geo, res, lang));
                                }
                            } else {
                                options.add(new StreamOption(format, url, geo, res, lang));
                            }
                        }
                        // Every channel ends with a plain "web" option for its page, after all
                        // server options.
                        options.add(new StreamOption("web", web, null, null, null));
                        ChannelGroup channelGroup = new ChannelGroup();
                        channelGroup.name = name;
                        channelGroup.webUrl = web;
                        channelGroup.logoUrl = logo;
                        channelGroup.epgId = epgId;
                        channelGroup.options = options;
                        channelGroup.broadcasting = embeddable;
                        channelGroup.geoBlocked = geoRestricted;
                        channelGroup.regional = regional;
                        channelGroup.referer = referer;
                        channelGroup.userAgent = userAgent;
                        channels.add(channelGroup);
                    }
                    ChannelCommunity ambit = new ChannelCommunity();
                    ambit.name = ambitName;
                    ambit.channels = channels;
                    ambits.add(ambit);
                }
                ChannelCategory country = new ChannelCategory();
                country.name = countryName;
                country.communities = ambits;
                // A country is added only after all its ambits have parsed, so a JSONException
                // drops the whole country it occurred in but keeps the countries before it.
                countries.add(country);
            }
            // An empty "countries" array calls back with an empty list, which requestList treats
            // as not loaded and fetches again on the next request.
            callback.onChannelsReceived(countries);
        } catch (JSONException unused) {
            Log.e("uy4", "[TV/RADIO - " + ChannelTypes.label(listType) + "] ERROR Parsing JSON");
            callback.onChannelsReceived(countries);
        }
    }
}
