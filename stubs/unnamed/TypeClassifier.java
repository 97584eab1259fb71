// Stand-in for Kotlin's KClassifier (renamed TypeClassifier).
package unnamed;

public interface TypeClassifier {
}
