// Stand-in for supabase-kt's GoTrueErrorResponse.WeakPassword (renamed WeakPasswordResponse): only the members the code names.
package unnamed;

import java.util.List;

public final class WeakPasswordResponse {
    /** The serializer of each element, made on first use. */
    public static final LazyValue[] lazySerializers = {new LazyValue(null, () -> null)};

    public final List reasons;

    public WeakPasswordResponse(int seenMask, List reasons) {
        // No missing-field check, unlike generated serializers.
        this.reasons = reasons;
    }
}
