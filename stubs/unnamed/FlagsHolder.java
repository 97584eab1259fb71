// Stand-in for kotlinx-metadata's holder of a declaration's flags (renamed FlagsHolder).
package unnamed;

public class FlagsHolder {
    public int flags;
}
