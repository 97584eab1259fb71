// Stand-in for Firebase encoders' ObjectEncoder (renamed FieldEncoder).
package unnamed;

public interface FieldEncoder {
    void encode(Object value, Object context) throws java.io.IOException;
}
