// Stand-in for Gson's TypeAdapter under a second renamed name (Adapter).
package unnamed;

public abstract class Adapter {
}
