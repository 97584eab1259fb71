// Stand-in for kotlin-reflect's TypeEnhancementInfo entry of a signature builder (renamed TypeEntry): a type and its qualifiers by index.
package unnamed;

public class TypeEntry {
    public final String type;
    public final ArgumentMap arguments;

    public TypeEntry(String type, ArgumentMap arguments) {
        this.type = type;
        this.arguments = arguments;
    }
}
