package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The name the detail screen uses for {@link AppScopes}' start-up check and sync scope.
 */
public final class SupabaseSync {
    /**
     * The same scope object as AppScopes.scope, read when this class loads.
     */
    public static final CoroutineScope scope = AppScopes.scope;

    public static void ensureInitialized() {
        AppScopes.ensureInitialized();
    }
}
