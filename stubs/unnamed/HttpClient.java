// Stand-in for AndroidAsync's AsyncHttpClient (renamed HttpClient): only the members the code names.
package unnamed;

public class HttpClient {
}
