/*
 * Unchecked exception that reports an unexpected HTTP response together with its body text.
 */
package unnamed;

import java.util.Objects;

public class BadResponseException extends IllegalStateException {

    /**
     * Transient, so the response is left out if the exception is serialized.
     */
    public final transient HttpResponse response;

    public BadResponseException(HttpResponse httpResponse, String str) {
        // Builds the message as: Bad response: <response>. Text: "<text>"; a null response or text
        // throws NullPointerException before super runs.
        super(StringBuilders.appendAndBuild(new StringBuilder("Bad response: ").append(Objects.requireNonNull(httpResponse)).append(". Text: \""), Objects.requireNonNull(str), '"'));
        this.response = httpResponse;
    }
}
