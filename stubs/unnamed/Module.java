// Stand-in for a renamed Dagger module.
package unnamed;

public class Module {
}
