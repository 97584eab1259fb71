// Stand-in for the renamed delimiter bytes that ktor's streaming serializer writes between values (Delimiter).
package unnamed;

public class Delimiter {
    public byte[] bytes;
}
