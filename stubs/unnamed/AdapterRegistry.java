// Stand-in for Gson as the renamed object adapter factory receives it (renamed AdapterRegistry).
package unnamed;

public class AdapterRegistry {
}
