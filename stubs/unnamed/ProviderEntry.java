// Stand-in for mediarouter's provider record (renamed).
package unnamed;

public class ProviderEntry {
}
