/*
 * Collects a name, an ordered list of type entries and a return type. Each entry pairs a type
 * string with an optional map of argument declarations. addEntry appends to the list, and the
 * return type starts as V until setReturnTypeFrom or setReturnType replaces it. Both
 * argument-taking methods build an insertion-ordered map keyed by each declaration's key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SchemaBuilder {
    public final String name;
    public final ArrayList entries;
    public TypeEntry returnType;

    /**
     * Only prefix is stored, as name. The container and value arguments are not kept.
     */
    public SchemaBuilder(TypeContainer container, String value, String prefix) {
        this.name = prefix;
        this.entries = new ArrayList();
        // The default return type is V with no arguments until one of the setters runs.
        this.returnType = new TypeEntry("V", null);
    }

    public final void addEntry(String key, ArgumentDeclaration... argDeclarations) {
        key.getClass();
        ArgumentMap argValues = null;
        // With no declarations the entry gets a null argument map rather than an empty one.
        if (argDeclarations.length != 0) {
            ArrayIterable arrayIterable = new ArrayIterable(argDeclarations, 0);
            IterableAdapter adapter = new IterableAdapter(arrayIterable, 1);
            // Map capacity comes from the declaration count, with 10 used when the count is
            // unknown, and is never less than 16.
            int y = MapSizes.capacityFor(CollectionSizes.sizeOrDefault(adapter, 10));
            if (y < 16) {
                y = 16;
            }
            LinkedHashMap result = new LinkedHashMap(y);

            Iterator it = adapter.iterator();
            while (true) {
                IndexingIterator entryIterator = (IndexingIterator) it;
                // The loop tests the underlying source iterator directly and stops once it is
                // exhausted.
                if (!entryIterator.source.hasNext()) break;
                Object next = entryIterator.next();
                KeyedEntry entry = (KeyedEntry) next;
                // A duplicate key replaces the earlier value but keeps the first insertion
                // position.
                result.put(entry.key, (ArgumentDeclaration) entry.value);
            }
            argValues = new ArgumentMap(result);
        }
        TypeEntry arg = new TypeEntry(key, argValues);
        this.entries.add(arg);
    }

    public final void setReturnTypeFrom(NamedType superClass) {
        superClass.getClass();
        this.returnType = new TypeEntry(superClass.name, null);
    }

    public final void setReturnType(String baseType, ArgumentDeclaration... argDeclarations) {
        baseType.getClass();
        // Unlike addEntry, an empty declaration list still produces a non-null, empty argument map
        // here.
        ArrayIterable arrayIterable = new ArrayIterable(argDeclarations, 0);
        IterableAdapter adapter = new IterableAdapter(arrayIterable, 1);
        int y = MapSizes.capacityFor(CollectionSizes.sizeOrDefault(adapter, 10));
        if (y < 16) {
            y = 16;
        }
        LinkedHashMap result = new LinkedHashMap(y);

        Iterator it = adapter.iterator();
        while (true) {
            IndexingIterator entryIterator = (IndexingIterator) it;
            if (!entryIterator.source.hasNext()) break;
            Object next = entryIterator.next();
            KeyedEntry entry = (KeyedEntry) next;
            result.put(entry.key, (ArgumentDeclaration) entry.value);
        }
        ArgumentMap argValues = new ArgumentMap(result);
        this.returnType = new TypeEntry(baseType, argValues);
    }
}
