package unnamed;

import com.android.volley.Response;

/**
 * GET request for one guide (TV or radio).
 */
public final class EpgRequest extends JsonListRequest {
    public final EpgType epgType;

    /**
     * epgType is only stored on the request, not passed to the superclass.
     */
    public EpgRequest(String url, Response.Listener listener, Response.ErrorListener errorListener, EpgType epgType) {
        super(url, listener, errorListener);
        this.epgType = epgType;
    }
}
