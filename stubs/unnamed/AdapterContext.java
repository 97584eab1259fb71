// Stand-in for the context a renamed library result adapter receives.
package unnamed;

public interface AdapterContext {
}
