// Stand-in for Kotlin's KAnnotatedElement (renamed Annotatable).
package unnamed;

public interface Annotatable {
}
