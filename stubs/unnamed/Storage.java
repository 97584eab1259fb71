// Stand-in for kotlin-reflect's ModuleDescriptor as a class scope keeps it (renamed Storage).
package unnamed;

public class Storage {
}
