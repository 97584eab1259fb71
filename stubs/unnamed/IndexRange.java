// Stand-in for Kotlin's IntRange (renamed IndexRange).
package unnamed;

public class IndexRange extends IndexProgression {
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
