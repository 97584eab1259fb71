package unnamed;

/**
 * Marks an ad slot between the programme rows of the detail screen's guide.
 */
public final class AdPlaceholder {
}
