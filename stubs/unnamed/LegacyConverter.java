// Stand-in for a renamed library converter used when the fast path is off.
package unnamed;

public class LegacyConverter implements Converter {
    public final int mode;
    public final ConverterFactory factory;

    public LegacyConverter(int mode, ConverterFactory factory) {
        this.mode = mode;
        this.factory = factory;
    }
}
