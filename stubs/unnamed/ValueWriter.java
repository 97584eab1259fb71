// Stand-in for kotlinx-serialization's Composer (renamed ValueWriter): writes values as text to the writer.
package unnamed;

public class ValueWriter {
    public final Object target;
    public final int kind;

    public ValueWriter(JsonTextWriter target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void writeText(String text) {
        ((JsonTextWriter) target).append(text);
    }

    public void writeByte(byte b) {
        ((JsonTextWriter) target).append(String.valueOf(b));
    }

    public void writeShort(short s) {
        ((JsonTextWriter) target).append(String.valueOf(s));
    }

    public void writeInt(int i) {
        ((JsonTextWriter) target).append(String.valueOf(i));
    }

    public void writeLong(long l) {
        ((JsonTextWriter) target).append(String.valueOf(l));
    }
}
