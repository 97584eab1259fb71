/*
 * Holds a PRIV frame's owner and raw payload, comparing frames by owner text and by array contents
 * rather than by array identity.
 */
package unnamed;

import java.util.Arrays;

/**
 * Represents a PRIV id3 frame, made of an owner identifier and private data.
 */
public final class PrivateFrame extends Id3Frame {

  public final String owner;
  public final byte[] data;

  public PrivateFrame(String owner, byte[] data) {
    super("PRIV");
    this.owner = owner;
    this.data = data;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PrivateFrame other = (PrivateFrame) obj;
    return owner.equals(other.owner) && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    // Seeds 527 mixed with owner using multiplier 31, then adds the content hash of data, so
    // frames that are equal by equals get equal hashes.
    int result = CommonHelpers.combineHash(527, 31, owner);
    result = result + Arrays.hashCode(data);
    return result;
  }

  @Override
  public String toString() {
    // Only the id and the owner are printed; the payload bytes are left out.
    return id + ": owner=" + owner;
  }
}
