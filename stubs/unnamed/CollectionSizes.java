// Stand-in for Kotlin's collectionSizeOrDefault under another renamed holder (CollectionSizes); see CollectionUtils.
package unnamed;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionUtils.sizeOrDefault(items, fallback);
    }
}
