// Stand-in for protobuf-lite's CodedInputStream (renamed CodedInputStream).
package unnamed;

public class CodedInputStream {
}
