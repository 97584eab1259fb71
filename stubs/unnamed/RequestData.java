// Stand-in for two renamed library request types (ktor's HttpRequestData; AndroidAsync's request data with options).
package unnamed;

public class RequestData {
    public Object options;
}
