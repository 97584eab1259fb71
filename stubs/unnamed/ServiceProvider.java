// Stand-in for a service that kotlinx.coroutines loads with ServiceLoader (renamed ServiceProvider).
package unnamed;

public interface ServiceProvider {
}
