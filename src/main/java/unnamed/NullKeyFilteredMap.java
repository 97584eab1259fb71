/*
 * Wraps a map so that lookups and views ignore an entry with a null key, while writes go straight
 * to the wrapped map. get and containsKey check for null before delegating, and entrySet and
 * keySet return filtered views from MapViews. size, isEmpty, containsValue, values and hashCode
 * work out their answers from those views or from whether the delegate holds a null key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map view that hides entries whose key is null.
 */
public final class NullKeyFilteredMap<K, V> implements Map<K, V> {
  public final Map<K, V> delegate;

  public NullKeyFilteredMap(Map<K, V> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void clear() {
    delegate.clear();
  }

  @Override
  public final boolean containsKey(Object key) {
    // A null key is reported as absent even when the delegate maps it.
    return key != null && delegate.containsKey(key);
  }

  @Override
  public final boolean containsValue(Object value) {

    // Iterating the filtered entries means a value stored only under the null key is not found.
    for (Entry<K, V> entry : entrySet()) {
      if (value == null) {
        if (entry.getValue() == null) {
          return true;
        }
      } else if (value.equals(entry.getValue())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Set<Entry<K, V>> entrySet() {
    return MapViews.filter(
        delegate.entrySet(),
        new NonNullKeyPredicate(0));
  }

  @Override
  public final boolean equals(Object object) {
    return object != null && MapUtils.equalsMap(this, object);
  }

  @Override
  public final V get(Object key) {
    // A null key returns null without touching the delegate, so a value under the null key cannot
    // be read.
    return key == null
        ? null
        : delegate.get(key);
  }

  @Override
  public final int hashCode() {
    return MapViews.collectionHashCode(entrySet());
  }

  @Override
  public final boolean isEmpty() {
    // A delegate whose only entry has the null key counts as empty, e.g. {null=1} gives true.
    return delegate.isEmpty()
        || delegate.size() == 1 && delegate.containsKey(null);
  }

  @Override
  public final Set<K> keySet() {
    return MapViews.filter(
        delegate.keySet(),
        new NonNullKeyPredicate(1));
  }

  @Override
  public final V put(K key, V value) {

    // A null key is stored in the delegate but then hidden from get, containsKey and the views.
    return delegate.put(key, value);
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    delegate.putAll(map);
  }

  @Override
  public final V remove(Object key) {

    // remove(null) still removes the hidden entry from the delegate and returns its value.
    return delegate.remove(key);
  }

  @Override
  public final int size() {
    // Subtracts the hidden entry: a delegate {null=1, a=2} reports size 1.
    return delegate.size()
        - (delegate.containsKey(null) ? 1 : 0);
  }

  @Override
  public final String toString() {
    // Unlike get and the views, the string includes any null-key entry.
    return delegate.toString();
  }

  @Override
  public final Collection<V> values() {
    // Returns the values of the filtered entries.
    Collection<V> values = new ArrayList<>();
    // Copies into a new ArrayList, so changes to the returned collection do not reach the
    // delegate.
    for (Entry<K, V> entry : entrySet()) {
      values.add(entry.getValue());
    }
    return values;
  }
}
