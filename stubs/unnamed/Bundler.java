// Stand-in for a renamed Dagger component.
package unnamed;

public class Bundler {
    public Bundler(Module first, Module second, Module third, Module fourth, Binding firstBinding, Binding secondBinding, ValueBundle settings) {
    }
}
