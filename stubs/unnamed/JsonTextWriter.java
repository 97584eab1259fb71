// Stand-in for kotlinx-serialization's JsonWriter (renamed JsonTextWriter): appends text.
package unnamed;

public class JsonTextWriter {
    public final StringBuilder builder = new StringBuilder();

    public void append(String text) {
        builder.append(text);
    }
}
