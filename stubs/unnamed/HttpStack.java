// Stand-in for Volley's HurlStack (renamed HttpStack): sends the request over HttpURLConnection.
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class HttpStack {
    public static HttpResult execute(NetRequest request, Map headers) throws IOException {
        // Sends no method or body, so every request goes as GET; Volley's HurlStack sets both from
        // the request.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(request.retryState.timeoutMs);
        connection.setReadTimeout(request.retryState.timeoutMs);
        for (Object key : headers.keySet()) {
            connection.setRequestProperty((String) key, (String) headers.get(key));
        }
        HttpResult result = new HttpResult(connection.getResponseCode(), false);
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            if (field.getKey() != null) {
                for (String value : field.getValue()) {
                    ((List) result.headers).add(new Header(field.getKey(), value));
                }
            }
        }
        result.contentLength = connection.getContentLength();
        result.content = result.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return result;
    }
}
