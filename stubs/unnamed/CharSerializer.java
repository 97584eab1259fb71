// Stand-in for kotlinx-serialization's CharSerializer: only the members the code names.
package unnamed;

public final class CharSerializer implements Serializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
}
