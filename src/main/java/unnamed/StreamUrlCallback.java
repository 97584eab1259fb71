/*
 * Resolves a stream URL for source from JSON responses, with kind choosing which response shape an
 * instance parses. Kind 3 reads href and queues a GET whose response goes to a kind 6 instance and
 * whose errors go to a kind 7 instance. Kind 6 reads urlVideo and queues a GET handled by kinds 10
 * and 11, and kind 10 takes the first live source. Every parse path reports to the same callback,
 * through onSuccess with a URL or through onFailure with source.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StreamUrlCallback implements ErrorHandler, ResponseHandler {
    public final int kind;
    public final StreamCallback callback;
    public final String source;

    public StreamUrlCallback(StreamCallback callback, String source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override // unnamed.ErrorHandler
    public void onError(RequestError error) {
        // Every kind, listed or not, reports failure with source, and the RequestError itself is
        // not passed on.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 16:
                this.callback.onFailure(this.source);
                return;
            default:
                this.callback.onFailure(this.source);
                return;
        }
    }

    @Override // unnamed.ResponseHandler
    public void onResponse(Object obj) {
        // Kind 12 expects the body as a String and every other kind expects a JSONObject; a body
        // of another type makes the cast throw ClassCastException, which none of these catch
        // blocks handle.
        switch (this.kind) {
            case 1:
                JSONObject response = (JSONObject) obj;
                try {
                    // Walks data.attributes.streaming in order and reports the first entry whose
                    // type is hls; for example, [{type:dash},{type:hls,url:u}] yields u.
                    JSONArray streaming = response.getJSONObject("data").getJSONObject("attributes").getJSONArray("streaming");
                    for (int i = 0; i < streaming.length(); i++) {
                        JSONObject stream = streaming.getJSONObject(i);
                        if (stream.getString("type").equals("hls")) {
                            this.callback.onSuccess(stream.getString("url"));
                            return;
                        }
                    }
                    // Reached only when no hls entry was found.
                    this.callback.onFailure(this.source);
                    return;
                } catch (JSONException e) {
                    this.callback.onFailure(this.source);
                    return;
                }
            case 3:
                JSONObject linkResponse = (JSONObject) obj;
                try {
                    // The follow-up GET goes to href, and both new instances keep this callback
                    // and source.
                    JsonGetRequest request = new JsonGetRequest(0, linkResponse.getString("href"), null, new StreamUrlCallback(this.callback, this.source, 6), new StreamUrlCallback(this.callback, this.source, 7));
                    ContentHelper instance = ContentHelper.getInstance();
                    // The request is queued on the shared ContentHelper, and its outcome reaches
                    // the callback later through the new instances, so this branch reports nothing
                    // itself.
                    instance.add(request, null);
                    return;
                } catch (JSONException e) {
                    // A missing href is reported here and the callback is told of failure.
                    ErrorReporter.report(e);
                    this.callback.onFailure(this.source);
                    return;
                }
            case 6:
                JSONObject videoResponse = (JSONObject) obj;
                try {
                    // Second hop: urlVideo is fetched, with a kind 10 instance parsing the
                    // response and a kind 11 instance handling errors.
                    JsonGetRequest request = new JsonGetRequest(0, videoResponse.getString("urlVideo"), null, new StreamUrlCallback(this.callback, this.source, 10), new StreamUrlCallback(this.callback, this.source, 11));
                    ContentHelper instance = ContentHelper.getInstance();
                    instance.add(request, null);
                    return;
                } catch (JSONException e) {
                    this.callback.onFailure(this.source);
                    return;
                }
            case 10:
                JSONObject liveResponse = (JSONObject) obj;
                try {
                    // Takes src from the first element of sourcesLive; an empty or missing array
                    // throws JSONException and is reported as failure.
                    this.callback.onSuccess(liveResponse.getJSONArray("sourcesLive").getJSONObject(0).getString("src"));
                    return;
                } catch (JSONException e) {
                    this.callback.onFailure(this.source);
                    return;
                }
            case 12:
                try {
                    // The body arrives as raw text and is parsed here before manifest is read.
                    this.callback.onSuccess(new JSONObject((String) obj).getString("manifest"));
                    return;
                } catch (JSONException e) {
                    this.callback.onFailure(this.source);
                    this.callback.onFailure(this.source);
                    return;
                }
            default:
                // Kinds not handled above expect a qualities object. Its keys are tried in the
                // order keys() returns them, and the first non-empty array supplies its first url;
                // for example, {hd:[], sd:[{url:v}]} yields v.
                JSONObject qualitiesResponse = (JSONObject) obj;
                try {
                    JSONObject qualities = qualitiesResponse.getJSONObject("qualities");
                    Iterator<String> keys = qualities.keys();
                    while (true) {
                        if (!keys.hasNext()) {
                            break;
                        }
                        JSONArray urls = qualities.getJSONArray(keys.next());
                        if (urls.length() > 0) {
                            this.callback.onSuccess(urls.getJSONObject(0).getString("url"));
                            return;
                        }
                    }
                    // As above, failure is reported only when no url was found.
                    this.callback.onFailure(this.source);
                    return;
                } catch (JSONException e) {
                    this.callback.onFailure(this.source);
                    return;
                }
        }
    }
}
