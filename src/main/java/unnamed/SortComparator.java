/*
 * Packs many unrelated orderings into one Comparator. The kind field picks a branch of compare,
 * and each branch casts both arguments to the type it expects and orders them by one property.
 * Kind 28 and any kind without a case share the Scope ordering. Branches that break out of the
 * switch reach the final return of -1, meaning the first argument sorts first. Shared instances
 * exist only for kinds 0 to 4 and 28, and typeRank supplies the declaration ranking that kind 4
 * uses.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public static final SortComparator displayNameOrder;
    public static final SortComparator lengthOrder;
    public static final SortComparator nameIgnoreCaseOrder;
    public static final SortComparator nameOrder;
    public static final SortComparator scopeOrder;
    public static final SortComparator timestampOrder;
    // Selects which ordering compare() applies.
    public final int kind;

    static {
        // nameOrder, nameIgnoreCaseOrder and displayNameOrder (kinds 1 to 3) all reach the same
        // case-insensitive RouteConnector name branch. lengthOrder is kind 4, which orders
        // Declarations by typeRank and then by name.
        timestampOrder = new SortComparator(0);
        nameOrder = new SortComparator(1);
        nameIgnoreCaseOrder = new SortComparator(2);
        displayNameOrder = new SortComparator(3);
        lengthOrder = new SortComparator(4);
        scopeOrder = new SortComparator(28);
    }

    public SortComparator(int kind) {
        this.kind = kind;
    }

    // Higher ranks sort first: enum entries, constructors, properties, functions, classes, aliases.
    public static int typeRank(Declaration declaration) {
        // A null declaration is reported with code 36, and throw null then raises
        // NullPointerException, so null never gets a rank.
        if (declaration == null) {
            DeclarationUtils.reportNull(36);
            throw null;
        } else if (DeclarationUtils.isKind(declaration, DeclarationKind.ENUM_ENTRY)) {
            return 8;
        } else {
            if (declaration instanceof ConstructorDeclaration) {
                return 7;
            }
            if (declaration instanceof PropertyDeclaration) {
                // Among properties, and likewise among functions, those with no receiver rank one
                // above those with a receiver: a top-level property gets 6 and an extension
                // property gets 5.
                return ((PropertyDeclaration) declaration).getReceiver() == null ? 6 : 5;
            } else if (declaration instanceof FunctionDeclaration) {
                return ((FunctionDeclaration) declaration).getReceiver() == null ? 4 : 3;
            } else if (declaration instanceof LoadedClass) {
                return 2;
            } else {
                // Any other declaration type gets 0, so under kind 4 it sorts after every ranked
                // kind.
                return declaration instanceof AliasDeclaration ? 1 : 0;
            }
        }
    }

    /**
     * The casts are unchecked, so arguments of a type the chosen branch doesn't expect throw
     * ClassCastException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        long j;
        int i = 1;
        switch (this.kind) {
            // Earlier timestamps come first. A later first entry returns 1, an earlier one breaks
            // out to the final -1: 100 against 200 gives -1.
            case 0:
                TimedEntry entry = (TimedEntry) obj;
                TimedEntry entry2 = (TimedEntry) obj2;
                j = entry.timestamp;
                long j2 = entry2.timestamp;
                if (j != j2) {
                    if (j > j2) {
                        return 1;
                    }
                } else {
                    return 0;
                }
                break;
            // Kinds 1, 2 and 3 share one branch that compares RouteConnector names ignoring case,
            // so "abc" and "ABC" tie.
            case 1:
            case 2:
            case 3:
                return ((RouteConnector) obj).name.compareToIgnoreCase(((RouteConnector) obj2).name);
            // Higher typeRank sorts first because the difference is second minus first. A
            // constructor (7) against an enum entry (8) gives 8 - 7 = 1, which puts the enum entry
            // ahead. A zero difference becomes null, meaning tied and the next key should be
            // tried.
            case 4:
                Declaration declaration = (Declaration) obj;
                Declaration declaration2 = (Declaration) obj2;
                Integer valueOf = Integer.valueOf(typeRank(declaration2) - typeRank(declaration));
                if (valueOf.intValue() == 0) {
                    valueOf = null;
                }
                // On a rank tie, two enum entries compare equal. Other ties fall back to comparing
                // name identifiers, and a zero there also becomes null and ends as 0.
                if (valueOf == null) {
                    DeclarationKind enumEntry = DeclarationKind.ENUM_ENTRY;
                    if (!DeclarationUtils.isKind(declaration, enumEntry) || !DeclarationUtils.isKind(declaration2, enumEntry)) {
                        Integer compareTo = declaration.getName().identifier.compareTo(declaration2.getName().identifier);
                        if (compareTo == 0) {
                            compareTo = null;
                        }
                        valueOf = compareTo;
                    } else {
                        return 0;
                    }
                }
                if (valueOf != null) {
                    return valueOf.intValue();
                }
                return 0;
            // IPv4 sorts before IPv6. Two addresses of the same family give 0, and IPv4 first with
            // IPv6 second breaks out to -1. Every other pair, including IPv6 before IPv4, returns
            // 1.
            case 5:
                InetAddress inetAddress = (InetAddress) obj;
                InetAddress inetAddress2 = (InetAddress) obj2;
                if ((inetAddress instanceof Inet4Address) && (inetAddress2 instanceof Inet4Address)) {
                    return 0;
                }
                boolean z = inetAddress instanceof Inet6Address;
                if (z && (inetAddress2 instanceof Inet6Address)) {
                    return 0;
                } else if (!(inetAddress instanceof Inet4Address) || !(inetAddress2 instanceof Inet6Address)) {
                    return 1;
                }
                break;
            // Shorter arrays come first. Lengths are never negative, so the difference keeps its
            // sign.
            case 6:
                return ((byte[]) obj).length - ((byte[]) obj2).length;
            // Smaller capacity comes first, the same pattern as kind 0: a larger first buffer
            // returns 1, a smaller one falls through to -1.
            case 7:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                ByteBuffer byteBuffer2 = (ByteBuffer) obj2;
                j = byteBuffer.capacity();
                long capacity = byteBuffer2.capacity();
                if (j != capacity) {
                    if (j > capacity) {
                        return 1;
                    }
                } else {
                    return 0;
                }
                break;
            // Orders classes by the text of their qualified name path.
            case 8:
                return CoroutineResults.compareValues(QualifiedNames.getQualifiedName((LoadedClass) obj).path.text, QualifiedNames.getQualifiedName((LoadedClass) obj2).path.text);
            // The operands are swapped, so higher priority comes first.
            case 9:
                return ((PrioritizedItem) obj2).getPriority() - ((PrioritizedItem) obj).getPriority();
            // Views with the larger Z come first. f > f2 breaks out to -1 and f < f2 returns 1,
            // while equal values or a NaN give 0.
            case 10:
                View view = (View) obj;
                WeakHashMap weakHashMap = ViewRegistry.views;
                float f = ViewDepth.getZ(view);
                float f2 = ViewDepth.getZ((View) obj2);
                if (!(f > f2)) {
                    return f < f2 ? 1 : 0;
                }
                break;
            case 11:
                return CoroutineResults.compareValues(((NamedItem) obj).getName(), ((NamedItem) obj2).getName());
            // Ascending index, by subtraction.
            case 12:
                return ((IndexedEntry) obj).index - ((IndexedEntry) obj2).index;
            // Files modified earlier come first, and equal times give 0. A missing file reports
            // lastModified as 0, so it sorts first.
            case 13:
                File file = (File) obj;
                File file2 = (File) obj2;
                long lastModified = file.lastModified();
                long lastModified2 = file2.lastModified();
                if (lastModified >= lastModified2) {
                    return lastModified > lastModified2 ? 1 : 0;
                }
                break;
            // Tasks with a non-null recyclerView come before those without, then immediate tasks
            // before the rest, then higher velocity first, then smaller distance first. With equal
            // velocity, distances 10 and 30 give 10 - 30 = -20, so the nearer task leads.
            case 14:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                if ((task.recyclerView == null) != (task2.recyclerView == null)) {
                    return task.recyclerView != null ? -1 : 1;
                }
                boolean z2 = task.immediate;
                if (z2 != task2.immediate) {
                    return !z2 ? 1 : -1;
                } else if ((i = task2.velocity - task.velocity) == 0) {
                    i = task.distance - task2.distance;
                    if (i == 0) {
                        return 0;
                    }
                    return i;
                } else {
                    return i;
                }
            // Descending score, by swapping the operands.
            case 15:
                return CoroutineResults.compareValues(((ScoredItem) obj2).score, ((ScoredItem) obj).score);
            case 16:
                Charset charset = (Charset) obj;
                return CoroutineResults.compareValues(charset.name(), ((Charset) obj2).name());
            // Descending by the Float held in each pair's second field.
            case 17:
                return CoroutineResults.compareValues((Float) ((ValuePair) obj2).second, (Float) ((ValuePair) obj).second);
            // Higher priority comes first. A lower first priority returns 1, and a higher one
            // breaks out to -1.
            case 18:
                Task2 pending = (Task2) obj;
                Task2 pending2 = (Task2) obj2;
                int i3 = pending.priority;
                int i4 = pending2.priority;
                if (i3 != i4) {
                    if (i3 < i4) {
                        return 1;
                    }
                } else {
                    return 0;
                }
                break;
            case 19:
                Method method = (Method) obj;
                return CoroutineResults.compareValues(method.getName(), ((Method) obj2).getName());
            // AccessLevels.compare may return null, which counts as equal here, so levels it can't
            // compare tie.
            case 20:
                RuleSet ruleSet = AccessLevelRules.DEFAULT;
                Integer compared = AccessLevels.compare((AccessLevel) obj, (AccessLevel) obj2);
                return compared != null ? compared.intValue() : 0;
            // Natural ordering of the objects themselves.
            case 21:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 22:
                // HD variants first, then by delivery type rank, highest first.
                StreamVariant variant = (StreamVariant) obj;
                // An unknown deliveryType ranks 0 and sorts after all known ones. With "ssai-ctv"
                // (3) first and "csai" (1) second, compare(1, 3) gives -1, so ssai-ctv leads.
                // Quality must be exactly lowercase "hd" to count as HD.
                StreamVariant variant2 = (StreamVariant) obj2;
                int hd = variant.quality.equals("hd") ? 1 : 0;
                int hd2 = variant2.quality.equals("hd") ? 1 : 0;
                if (hd != hd2) {
                    return Integer.compare(hd2, hd);
                }
                int rank;
                switch (variant.deliveryType) {
                    case "linear":
                        rank = 4;
                        break;
                    case "csai":
                        rank = 1;
                        break;
                    case "ssai":
                        rank = 2;
                        break;
                    case "ssai-ctv":
                        rank = 3;
                        break;
                    default:
                        rank = 0;
                        break;
                }
                int rank2;
                switch (variant2.deliveryType) {
                    case "linear":
                        rank2 = 4;
                        break;
                    case "csai":
                        rank2 = 1;
                        break;
                    case "ssai":
                        rank2 = 2;
                        break;
                    case "ssai-ctv":
                        rank2 = 3;
                        break;
                    default:
                        rank2 = 0;
                        break;
                }
                return Integer.compare(rank2, rank);
            // Ascending sequence, by subtraction.
            case 23:
                return ((SequencedItem) obj).sequence - ((SequencedItem) obj2).sequence;
            // Nulls sort first, identical references (including two nulls) tie, and all other
            // strings compare ignoring case.
            case 24:
                String str = (String) obj;
                String str2 = (String) obj2;
                if (str == str2) {
                    return 0;
                }
                if (str == null) {
                    return -1;
                }
                return str2 == null ? 1 : String.CASE_INSENSITIVE_ORDER.compare(str, str2);
            // Views with the smaller top position come first.
            case 25:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 26:
                return ((LayeredItem) obj).layer - ((LayeredItem) obj2).layer;
            case 27:
                return CoroutineResults.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
            // Kind 28, and any kind without its own case, compares the b field of each Scope using
            // its compareTo.
            case 28:
                return ((Scope) obj).b.compareTo(((Scope) obj2).b);
            default:
                return ((Scope) obj).b.compareTo(((Scope) obj2).b);
        }
        // Reached only by branches that break (kinds 0, 5, 7, 10, 13 and 18), where it means the
        // first argument sorts first.
        return -1;
    }
}
