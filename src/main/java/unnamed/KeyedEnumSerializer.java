/*
 * Serializes a KeyedEnum as its string key and reads one back by scanning KeyedEnum.VALUES in
 * order for the first entry whose key equals the decoded key.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class KeyedEnumSerializer implements Serializer {
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeyedEnum keyedEnum = (KeyedEnum) obj;
        // Passing null fails here with a NullPointerException before anything is encoded.
        keyedEnum.getClass();
        encoder.encodeString(keyedEnum.key);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object next;
        Object key = decoder.decodeKey();
        Iterator it = KeyedEnum.VALUES.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reached when no entry matches, including when decodeKey returns null, since
                // equals never matches null.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            next = it.next();
            // The key is read from the decoder once and compared against every candidate.
            if (((KeyedEnum) next).key.equals(key)) {
                break;
            }
        }
        return (KeyedEnum) next;
    }

    @Override
    public final DescriptorSpec descriptor() {
        return KeyedEnum.DESCRIPTOR;
    }

    public final Serializer serializer() {
        // This returns the Companion serializer, not this instance.
        return KeyedEnum.Companion;
    }
}
