// Stand-in for Kotlin's Function1 as the renamed code passes it (renamed Transform).
package unnamed;

public interface Transform {
    Object invoke(Object p0);
}
