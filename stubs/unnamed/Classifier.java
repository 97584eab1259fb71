// Stand-in for kotlin-reflect's ClassifierDescriptor (renamed Classifier).
package unnamed;

public interface Classifier {
}
