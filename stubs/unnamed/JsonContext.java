// Stand-in for Gson under a second renamed name (JsonContext), as a type adapter factory receives it.
package unnamed;

public class JsonContext {
}
