// Stand-in for the Android service that R8 put in place of kotlinx.coroutines' ServiceLoader lookup (renamed DefaultProvider).
package unnamed;

public class DefaultProvider implements ServiceProvider {
}
