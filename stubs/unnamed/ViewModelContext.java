// Stand-in for kotlin-reflect's resolved result (renamed ViewModelContext).
package unnamed;

public interface ViewModelContext {
}
