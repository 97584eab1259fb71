// Stand-in for kotlin-reflect's KotlinBuiltIns as a constant value reads it (renamed ModuleDescriptor).
package unnamed;

public interface ModuleDescriptor {
    ClassMember findType(PrimitiveType type);
}
