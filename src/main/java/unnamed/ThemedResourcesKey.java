/*
 * Key that pairs a Resources with a Theme for hash-based lookups; two keys are equal when both
 * parts are equal.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o != null && ThemedResourcesKey.class == o.getClass()) {
            ThemedResourcesKey other = (ThemedResourcesKey)o;
            // resources must be non-null on this key or equals throws NullPointerException, while
            // theme may be null on either side.
            return this.resources.equals(other.resources) && Objects.equals(this.theme, other.theme);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines both parts to match equals and accepts a null theme.
        return Objects.hash(new Object[]{this.resources, this.theme});
    }
}
