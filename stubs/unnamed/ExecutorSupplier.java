// Stand-in for media3's supplier of the loading executor (renamed ExecutorSupplier): only the members the code names.
package unnamed;

public interface ExecutorSupplier {
}
