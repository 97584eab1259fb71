// Stand-in for Glide's Option (renamed Option): a named request option.
package unnamed;

public class Option {
    public final String key;

    public Option(String key) {
        this.key = key;
    }
}
