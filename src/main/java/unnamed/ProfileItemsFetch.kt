/*
 * Sends one of two remote requests about an item on a profile, choosing by kind: a favorite-items
 * request or a hidden-items request. Each branch resolves its request name through Requests, fills
 * a parameter map through a ParamsBuilder that uses the resolved holder's encoder, and passes the
 * map, path and empty headers to RemoteSource.fetch.
 */
package unnamed

import java.util.LinkedHashMap

class ProfileItemsFetch(
    private val client: Debug,
    private val profileId: String,
    private val itemType: String,
    private val itemSlug: String,
    private val kind: Int,
) {
    /**
     * The fifth argument is dropped; only kind decides which request is sent.
     */
    constructor(client: Debug, profileId: String, itemType: String, itemSlug: String, unused: Any?, kind: Int) : this(client, profileId, itemType, itemSlug, kind)

    suspend fun fetch() {
        // Only kind 0 selects favorites; any other value, such as 1 or -1, sends the hidden-items
        // request.
        if (kind == 0) {
            val (argName, holder, path) = Requests.resolve(client, "profile_favorite_items")
            val params = LinkedHashMap<String, Any?>()
            val headers = HeadersBuilder()
            ParamsBuilder(holder.settings.encoder, params)
                .apply {
                    // put takes the value first and the parameter name second.
                    put(profileId, "profile_id")
                    put(itemType, "item_type")
                    put(itemSlug, "item_slug")
                }
            RemoteSource.fetch(
                holder,
                argName,
                CallRequest(ParamMaps.wrap(params), path, Wrapper(headers), 4),
            )
        } else {
            val (argName, holder, path) = Requests.resolve(client, "profile_hidden_items")
            val params = LinkedHashMap<String, Any?>()
            val headers = HeadersBuilder()
            ParamsBuilder(holder.settings.encoder, params)
                .apply {
                    put(profileId, "profile_id")
                    // itemType is sent under scope here, not item_type, and itemSlug becomes
                    // entity_slug.
                    put(itemType, "scope")
                    put("CHANNEL", "entity_type")
                    put(itemSlug, "entity_slug")
                }
            RemoteSource.fetch(
                holder,
                argName,
                CallRequest(ParamMaps.wrap(params), path, Wrapper(headers), 4),
            )
        }
    }
}
