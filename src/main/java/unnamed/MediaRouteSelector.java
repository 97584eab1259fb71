/*
 * Holds media route control categories backed by a Bundle, reading the list from its
 * "controlCategories" key the first time an accessor needs it. Equality, hashing, emptiness and
 * toString all call ensureControlCategories first, so selectors compare by their category list
 * alone and other bundle entries play no part.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaRouteSelector {
    public static final MediaRouteSelector EMPTY;

    public MediaRouteSelector(Bundle extras, ArrayList controlCategories) {
        this.extras = extras;
        this.controlCategories = controlCategories;
    }

    /**
     * A null bundle yields null rather than a selector.
     */
    public static MediaRouteSelector fromBundle(final Bundle bundle) {
        if (bundle != null) {
            return new MediaRouteSelector(bundle, null);
        }
        return null;
    }

    /**
     * A missing or empty bundle list is replaced by the shared empty list, so later calls never
     * see null; a selector built with a non-null list never reads the bundle.
     */
    public final void ensureControlCategories() {
        if (controlCategories == null) {
            final List<String> stringArrayList = extras.getStringArrayList("controlCategories");
            controlCategories = stringArrayList;
            if (stringArrayList == null || stringArrayList.isEmpty()) {
                controlCategories = Collections.EMPTY_LIST;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof MediaRouteSelector) {
            final MediaRouteSelector other = (MediaRouteSelector) o;
            this.ensureControlCategories();
            other.ensureControlCategories();
            // Plain list equality, so order matters: [A, B] and [B, A] are not equal.
            return this.controlCategories.equals(other.controlCategories);
        }
        return false;
    }

    public final ArrayList getControlCategories() {
        ensureControlCategories();
        // Returns a new ArrayList, so callers can change the result without touching the stored
        // list.
        return new ArrayList<String>(controlCategories);
    }

    @Override
    public final int hashCode() {
        ensureControlCategories();
        return controlCategories.hashCode();
    }

    public final boolean isEmpty() {
        ensureControlCategories();
        return controlCategories.isEmpty();
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(getControlCategories().toArray());
        StringBuilder sb = new StringBuilder("MediaRouteSelector{ ");
        sb.append("controlCategories=");
        sb.append(arrays);
        sb.append(" }");
        return sb.toString();
    }

    static {
        // An empty bundle gives no categories, so EMPTY.isEmpty() is true.
        EMPTY = new MediaRouteSelector(new Bundle(), null);
    }

    public final Bundle extras;
    public List controlCategories;
}
