// Stand-in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under its renamed name.
package unnamed;

public interface Function extends kotlin.jvm.functions.Function1 {
}
