// Stand-in for kotlin-reflect's StorageManager as a class scope receives it (renamed ModuleContext).
package unnamed;

public class ModuleContext extends StorageManager {
}
