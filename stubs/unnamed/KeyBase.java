// Stand-in for a renamed key type with a string key (renamed KeyBase).
package unnamed;

public abstract class KeyBase {
    public abstract String getKey();
}
