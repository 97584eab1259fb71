/*
 * Empty final class marking its instances as a Tag and Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableMarker implements Tag, Serializable {}
