// Stand-in for a renamed Dagger binding.
package unnamed;

public class Binding {
}
