package unnamed;

import java.util.Objects;

/** Identifies a channel by its EPG id, with the name shown for it. */
public final class ChannelKey {
    public final String id;
    public final String name;

    public ChannelKey(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // Only the id decides equality, so two keys with one id and different names are equal.
        return other instanceof ChannelKey && Objects.equals(id, ((ChannelKey) other).id);
    }

    @Override
    public final int hashCode() {
        // Hashes the id alone, matching equals; a null id is allowed.
        return Objects.hashCode(id);
    }
}
