// Stand-in for kotlin-reflect's ScriptDescriptor.
package unnamed;

public class ScriptDescriptor {
}
