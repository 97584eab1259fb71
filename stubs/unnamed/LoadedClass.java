// Stand-in for kotlin-reflect's ClassDescriptor (renamed LoadedClass).
package unnamed;

public interface LoadedClass extends Declaration {
}
