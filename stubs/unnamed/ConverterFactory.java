// Stand-in for a renamed library converter factory (R8-merged; kind picks which).
package unnamed;

public class ConverterFactory {
    public final int kind;

    public ConverterFactory(int kind) {
        this.kind = kind;
    }
}
