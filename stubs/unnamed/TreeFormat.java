// Stand-in for kotlinx-serialization's Json format instance (renamed TreeFormat).
package unnamed;

public class TreeFormat {
    /**
     * Always throws in this stub, unlike kotlinx-serialization's Json, which returns JSON text.
     */
    public String encode(ValueSerializer serializer, Object value) {
        throw new UnsupportedOperationException();
    }
}
