/*
 * Marker interface that adds no members to ByteReader.
 */
package unnamed;

public interface DataSource extends ByteReader {

}
