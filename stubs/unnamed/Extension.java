// Stand-in for protobuf's GeneratedExtension (renamed Extension).
package unnamed;

public class Extension {
}
