package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.cyvavex.player.StartupTask;

import org.json.JSONArray;

import java.util.HashMap;

/**
 * Response listener for several requests; kind selects the role. Kind 2: a guide downloaded
 * straight from the server (EpgType, map, StartupTask, Context) is cached and parsed.
 */
public final class MediaSetCallback implements Response.Listener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MediaSetCallback(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            case 2: {
                EpgType epgType = (EpgType) first;
                // The raw text is cached under the guide type's code before it is parsed.
                ChannelCache.write((Context) fourth, AuthUtils.epgTypeCode(epgType), response.toString());
                EpgCache.parseEpgJson(epgType, (JSONArray) response, (HashMap) second, (StartupTask) third);
                return;
            }
            case 3: {
                // Mediaset lookup (nextUrl, source, extraUrl, StreamCallback): once the session
                // answers, the channel's live description is asked from the next URL.
                StreamCallback callback = (StreamCallback) fourth;
                // Method 0 is a Volley GET with no body. Kind 10 handles the answer and kind 9 the
                // error; both carry the same callback and source.
                JsonGetRequest request = new JsonGetRequest(0, (String) first, null,
                        new StreamUrlCallback(callback, (String) second, 10), new StreamUrlCallback(callback, (String) second, 9));
                ContentHelper.getInstance().addToRequestQueue(request, null);
                return;
            }
            default:
                return;
        }
    }
}
