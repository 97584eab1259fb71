// Stand-in for a library value source (Dagger/javax Provider as the merged classes name it).
package unnamed;

public interface Source {
    Object get();
}
