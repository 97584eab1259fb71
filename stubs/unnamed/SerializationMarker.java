// Stand-in for kotlinx.serialization's SerializationConstructorMarker (renamed SerializationMarker).
package unnamed;

public final class SerializationMarker {
}
