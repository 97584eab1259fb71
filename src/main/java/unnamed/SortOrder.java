/*
 * Orders objects by one of many unrelated rules chosen by an integer mode, so each mode accepts
 * only the types it casts to and throws ClassCastException for others. The modes cover counts of
 * set bits, priorities, file ages and names, groups of media track candidates, byte arrays and
 * various ranked records. Modes 9 and 13 create further SortOrder instances internally to pick the
 * best member of each group.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Comparator whose ordering is selected by the mode passed to the constructor.
 */
public final class SortOrder implements Comparator {
    public final int mode;

    public SortOrder(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // More set bits sorts first: 7 has three and 8 has one, so compare(7, 8) is 1 - 3
                // = -2 and 7 comes first.
                return Integer.bitCount(num2.intValue()) - Integer.bitCount(num.intValue());
            case 1:
                PriorityItem priorityItem = (PriorityItem) obj;
                PriorityItem priorityItem2 = (PriorityItem) obj2;
                // Higher priority first, since the arguments are swapped.
                return Integer.compare(priorityItem2.priority, priorityItem.priority);
            case 2:
                WeightedKey weightedKey = (WeightedKey) obj;
                WeightedKey weightedKey2 = (WeightedKey) obj2;
                // Ascending weight, with ties broken by the key's natural order.
                int compare = Integer.compare(weightedKey.weight, weightedKey2.weight);
                if (compare != 0) {
                    return compare;
                }
                return weightedKey.key.compareTo(weightedKey2.key);
            case 3:
                IndexedEntry indexedEntry = (IndexedEntry) obj;
                IndexedEntry indexedEntry2 = (IndexedEntry) obj2;
                // Descending index.
                return Integer.compare(indexedEntry2.index, indexedEntry.index);
            case 4:
                // Most recently modified file first; lastModified is 0 for a missing file, which
                // places it last.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 5:
                // File names in reverse lexicographic order.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 6:
                File file = (File) obj;
                File file2 = (File) obj2;
                String name = file.getName();
                int i = FileNaming.prefixLength;
                // Only the first FileNaming.prefixLength characters are compared, so names sharing
                // that prefix tie; a name shorter than the prefix throws
                // StringIndexOutOfBoundsException.
                return name.substring(0, i).compareTo(file2.getName().substring(0, i));
            case 7:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                // -1 sorts before every other value and ties with itself; other values ascend, so
                // 3, -1, 1 becomes -1, 1, 3.
                if (num3.intValue() == -1) {
                    if (num4.intValue() != -1) {
                        return -1;
                    }
                    return 0;
                } else if (num4.intValue() == -1) {
                    return 1;
                } else {
                    return num3.intValue() - num4.intValue();
                }
            case 8:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Groups are ordered by their first candidate's order; an empty list throws
                // IndexOutOfBoundsException.
                TrackCandidate trackCandidate = (TrackCandidate) list.get(0);
                TrackCandidate trackCandidate2 = (TrackCandidate) list2.get(0);
                return Integer.compare(trackCandidate.order, trackCandidate2.order);
            case 9:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Each group is ranked by its best member under mode 12, then by size, so a larger
                // group compares greater on a tie, then by its best member under mode 13.
                VideoTrackCandidate best = (VideoTrackCandidate) Collections.max(list3, new SortOrder(12));
                VideoTrackCandidate best2 = (VideoTrackCandidate) Collections.max(list4, new SortOrder(12));
                return ComparisonStart.of(VideoTrackCandidate.compareQuality(best, best2))
                        .compareInts(list3.size(), list4.size())
                        .compareObjects((VideoTrackCandidate) Collections.max(list3, new SortOrder(13)), (VideoTrackCandidate) Collections.max(list4, new SortOrder(13)), new SortOrder(13))
                        .getOrder();
            case 10:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                // Groups are compared through the highest candidate of each, taken by the
                // candidates' natural ordering.
                return ((AudioTrackCandidate) Collections.max(list5)).compareQuality((AudioTrackCandidate) Collections.max(list6));
            case 11:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                // Only the first candidate of each group is compared.
                return ((TextTrackCandidate) list7.get(0)).compareQuality((TextTrackCandidate) list8.get(0));
            case 12:
                return VideoTrackCandidate.compareQuality((VideoTrackCandidate) obj, (VideoTrackCandidate) obj2);
            case 13:
                VideoTrackCandidate candidate = (VideoTrackCandidate) obj;
                VideoTrackCandidate candidate2 = (VideoTrackCandidate) obj2;
                // When the first candidate is not within both limits and capabilities, the primary
                // and secondary key comparisons below are inverted.
                if (candidate.withinLimits && candidate.withinCapabilities) {
                    z = true;
                }
                int secondary = candidate.secondaryKey;
                ValueOrdering ordering = PlayerSession.ORDERING;
                if (!z) {
                    ordering = ordering.reverse();
                }
                // Throws NullPointerException when the first candidate has no parameters.
                candidate.parameters.getClass();
                Comparison chain = Comparison.UNDEFINED.compareBooleansAscending(candidate.preferred, candidate2.preferred)
                        .compareObjects(candidate.primaryKey, candidate2.primaryKey, ordering);
                // Rank enters the chain only when the first candidate has ranking enabled and a
                // known rank.
                return ((candidate.rankingEnabled && candidate.rankKnown) ? chain.compareInts(candidate.rank, candidate2.rank) : chain)
                        .compareBooleansAscending(candidate.accelerated, candidate2.accelerated)
                        .compareObjects(secondary, candidate2.secondaryKey, ordering)
                        .getOrder();
            case 14:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first; arrays of equal length are compared byte by byte as
                // signed values, so {1, 2} precedes {1, 2, 3} and a byte of -128 precedes 1.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i4 = 0; i4 < bArr.length; i4++) {
                    byte b = bArr[i4];
                    byte b2 = bArr2[i4];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 15:
                TaggedValue taggedValue = (TaggedValue) obj;
                TaggedValue taggedValue2 = (TaggedValue) obj2;
                return taggedValue.name.compareTo(taggedValue2.name);
            case 16:
                ListEntry listEntry = (ListEntry) obj;
                ListEntry listEntry2 = (ListEntry) obj2;
                // Both entries must be LabeledEntry instances, compared by label.
                return ((LabeledEntry) listEntry).label.compareTo(((LabeledEntry) listEntry2).label);
            case 17:
                ScoredItem scoredItem = (ScoredItem) obj;
                ScoredItem scoredItem2 = (ScoredItem) obj2;
                // Ascending position.
                return scoredItem.position - scoredItem2.position;
            case 18:
                ScoredItem scoredItem3 = (ScoredItem) obj;
                ScoredItem scoredItem4 = (ScoredItem) obj2;
                // Ascending score; Float.compare puts NaN after every other value and -0.0 before
                // 0.0.
                return Float.compare(scoredItem3.score, scoredItem4.score);
            case 19:
                RankedRecord record = (RankedRecord) obj;
                RankedRecord record2 = (RankedRecord) obj2;
                // Descending secondaryRank, then ascending name, then ascending detail.
                int compare2 = Integer.compare(record2.secondaryRank, record.secondaryRank);
                if (compare2 != 0) {
                    return compare2;
                }
                int compareTo = record.name.compareTo(record2.name);
                return compareTo == 0 ? record.detail.compareTo(record2.detail) : compareTo;
            case 20:
                RankedRecord record3 = (RankedRecord) obj;
                RankedRecord record4 = (RankedRecord) obj2;
                // Descending primaryRank; because the arguments stay swapped throughout, ties fall
                // back to descending name and then descending detail.
                int compare3 = Integer.compare(record4.primaryRank, record3.primaryRank);
                if (compare3 != 0) {
                    return compare3;
                }
                int compareTo2 = record4.name.compareTo(record3.name);
                return compareTo2 == 0 ? record4.detail.compareTo(record3.detail) : compareTo2;
            case 21:
                WrappedEntry wrappedEntry = (WrappedEntry) obj;
                WrappedEntry wrappedEntry2 = (WrappedEntry) obj2;
                // Ascending order of the wrapped entry.
                return Integer.compare(wrappedEntry.entry.order, wrappedEntry2.entry.order);
            default:
                // Any mode not listed, including negative ones, orders TimedEntry values by
                // ascending timestamp.
                TimedEntry timedEntry = (TimedEntry) obj;
                TimedEntry timedEntry2 = (TimedEntry) obj2;
                return Long.compare(timedEntry.timestamp, timedEntry2.timestamp);
        }
    }
}
