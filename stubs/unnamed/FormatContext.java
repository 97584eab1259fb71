// Stand-in for kotlin-reflect's renderer context (renamed FormatContext).
package unnamed;

public interface FormatContext {
    java.util.List getValueParameters();
}
