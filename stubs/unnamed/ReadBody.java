// Stand-in for the renamed block that reads a response body as a sequence (ReadBody): only the members the code names.
package unnamed;

public class ReadBody {
    public final BodyHandler handler;
    public final RequestTypeInfo typeInfo;
    public final HttpClient client;
    public final Object completion;
    public final int arity;

    public ReadBody(BodyHandler handler, RequestTypeInfo typeInfo, HttpClient client, Object completion, int arity) {
        this.handler = handler;
        this.typeInfo = typeInfo;
        this.client = client;
        this.completion = completion;
        this.arity = arity;
    }
}
