/*
 * Abstract immutable List whose static factories build an Object array and reject null elements
 * through CollectionChecks. They then wrap the array in a RegularImmutableList2 via construct,
 * which returns the shared EMPTY instance for length zero. Subclasses supply size() and get(i),
 * and equals, hashCode, indexOf, copyIntoArray and the iterators all rely on those two. Every
 * mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ItemList extends ImmutableCollection implements List, RandomAccess {

	/**
	 * Shared iterator at position 0 over EMPTY, which listIterator returns for every empty list
	 * instead of allocating one.
	 */
	public static final IndexedListAdapter emptyIterator =
		  new IndexedListAdapter(RegularImmutableList2.EMPTY, 0);

  /**
   * Ignores contents when length is 0. Otherwise the list reads the first length slots of
   * contents, so callers here pass arrays they just built or cloned.
   */
  public static RegularImmutableList2 construct(int length, Object[] contents) {
    return length == 0 ? RegularImmutableList2.EMPTY : new RegularImmutableList2(contents, length);
  }

  public static ImmutableListBuilder builder() {
    return new ImmutableListBuilder(4);
  }

  /**
   * An immutable input that is not a partial view is returned as is. A partial view such as a
   * sublist is copied into a new array of exactly its size. Any other collection goes through
   * toArray and the null check.
   */
  public static ItemList copyOf(Collection other) {
    if (other instanceof ImmutableCollection) {
      ItemList list = ((ImmutableCollection) other).asImmutableList();
      if (!list.isPartialView()) {
        return list;
      }
      Object[] array = list.toArray(ImmutableCollection.EMPTY_ARRAY);
      return construct(array.length, array);
    }

    Object[] array = other.toArray();
    CollectionChecks.checkElementsNotNull(array.length, array);
    return construct(array.length, array);
  }

  public static RegularImmutableList2 copyOfArray(Object[] ejects) {
    if (ejects.length == 0) {
      return RegularImmutableList2.EMPTY;
    }
    // The clone keeps later writes by the caller to its own array from showing through the
    // returned list.
    ejects = ejects.clone();
    CollectionChecks.checkElementsNotNull(ejects.length, ejects);
    return construct(ejects.length, ejects);
  }

  public static RegularImmutableList2 singleton(Object element) {
    Object[] array = { element };
    CollectionChecks.checkElementsNotNull(array.length, array);
    return construct(array.length, array);
  }

	public static RegularImmutableList2 pair(Object a, Object b) {

	  Object[] contents = {a, b};
	  CollectionChecks.checkElementsNotNull(contents.length, contents);
	  return construct(contents.length, contents);
	}

  public static RegularImmutableList2 ofStrings(String e1, String e2, String e3, String e4, String e5, String e6, String e7, String e8, String e9, String e10, String e11, String e12, Object... others) {

		// Twelve fixed elements plus others must fit an int array length: 2147483635 + 12 =
		// 2147483647.
		Checks.checkArgument(
				"the total number of elements must fit in an int", others.length <= 2147483635);

		Object[] backingArray = new Object[12 + others.length];
		backingArray[0] = e1;
		backingArray[1] = e2;
		backingArray[2] = e3;
		backingArray[3] = e4;
		backingArray[4] = e5;
		backingArray[5] = e6;
		backingArray[6] = e7;
		backingArray[7] = e8;
		backingArray[8] = e9;
		backingArray[9] = e10;
		backingArray[10] = e11;
		backingArray[11] = e12;
		System.arraycopy(others, 0, backingArray, 12, others.length);
		CollectionChecks.checkElementsNotNull(backingArray.length, backingArray);
		return construct(backingArray.length, backingArray);
	}

	public static RegularImmutableList2 ofLongs2(Long e1, Long e2, Long e3, Long e4, Long e5) {

		Object[] backingArray = new Object[]{e1, e2, e3, e4, e5};
		CollectionChecks.checkElementsNotNull(backingArray.length, backingArray);
		return construct(backingArray.length, backingArray);
	}

	public static RegularImmutableList2 sorted(Comparator comparator, List iterable) {
		Objects.requireNonNull(comparator);
		List list = iterable;
		// An input that is not sized is copied element by element first. The array is then
		// null-checked and sorted, and Arrays.sort on objects keeps equal elements in their input
		// order.
		if (!Iterables.isSized(iterable)) {
			Iterator iterator = iterable.iterator();
			ArrayList copy = new ArrayList<>();
			while (iterator.hasNext()) {
				copy.add(iterator.next());
			}
			list = copy;
		}
		Object[] array = list.toArray();
		CollectionChecks.checkElementsNotNull(array.length, array);
		Arrays.sort(array, comparator);
		return construct(array.length, array);
	}

  @Override
  public final ItemList asImmutableList() {
		return this;
	}

	public final void add(int index, Object element) {
		throw new UnsupportedOperationException();
	}

  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  public final boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }

    List that = (List) object;
    int size = size();
    if (size != that.size()) {
      return false;
    }
    // Sizes already match at this point. With RandomAccess the lists are compared by index.
    // Otherwise two iterators advance together, and the final check also requires the other list
    // to be exhausted.
    if (that instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!Equality2.equal(get(i), that.get(i))) {
          return false;
        }
      }
      return true;
    } else {
      Iterator elementIterator = iterator();
      Iterator otherIterator = that.iterator();
      while (elementIterator.hasNext()) {
        if (!otherIterator.hasNext() || !Equality2.equal(elementIterator.next(), otherIterator.next())) {
          return false;
        }
      }
      return !otherIterator.hasNext();
    }
  }

  /**
   * Writes elements starting at offset and returns the next free slot. For example, offset 3 with
   * size 4 fills dst[3] through dst[6] and returns 7.
   */
  public int copyIntoArray(int offset, Object[] dst) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[offset + i] = get(i);
    }
    return offset + size;
  }

  public final int hashCode() {
    int hash = 1;
    int size = size();
    for (int i = 0; i < size; i++) {
      // Uses the List.hashCode formula. For a one-element list [a] the result is 31 +
      // a.hashCode(). get(i) is dereferenced directly because the factories reject null elements.
      hash = 31 * hash + get(i).hashCode();
      hash = ~~hash;
    }
    return hash;
  }

	public final int indexOf(Object o) {
    // A list cannot hold null, so a null query returns -1 without scanning.
    if (o == null) {
      return -1;
    }
		int size = size();
		for (int i = 0; i < size; i++) {
			if (o.equals(get(i))) {
				return i;
			}
		}
		return -1;
	}

	public Iterator iterator() {
		return listIterator(0);
	}

  public final int lastIndexOf(Object o) {
    if (o == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (o.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  public ListIterator listIterator() { return listIterator(0); }

	public final ListIteratorBase typedListIterator() {
		return listIterator(0);
	}

  public final IndexedListAdapter listIterator(int index) {
    // The index is validated against size() first. An empty list then always gets the shared
    // emptyIterator.
    Checks.checkPositionIndexes(index, size(), size());
    return isEmpty()
        ? emptyIterator
        : new IndexedListAdapter(this, index);
  }

	public final Object remove(int index) {
		throw new UnsupportedOperationException();
	}

  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }


  /**
   * The full range returns this list and an empty range returns EMPTY. Anything else becomes an
   * ImmutableSubList view, so size 5 with range 1 to 3 gives a view of length 2 starting at index
   * 1.
   */
  public ItemList subList(int fromIndex, int toIndex) {
    Checks.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    return length == size()
        ? this
        : length == 0 ? RegularImmutableList2.EMPTY : new ImmutableSubList(this, fromIndex, length);
	}
}
