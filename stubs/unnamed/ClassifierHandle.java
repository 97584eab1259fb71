// Stand-in for Kotlin's KClassifier (renamed ClassifierHandle).
package unnamed;

public interface ClassifierHandle {
}
