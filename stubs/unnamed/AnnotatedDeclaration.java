// Stand-in for Kotlin's KAnnotatedElement of a callable (renamed AnnotatedDeclaration).
package unnamed;

public interface AnnotatedDeclaration {
}
