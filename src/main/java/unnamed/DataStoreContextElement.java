/*
 * Coroutine context element that records which store an update is running for, linked to the
 * element of any enclosing update. Constructing one adds a link whose parent is the enclosing
 * element. checkNotNested walks the parents recursively and fails on the first link holding the
 * same store. The remaining members meet the context contract: they report the fixed
 * DATA_STORE_KEY and pass lookup, removal and combination to ContextSupport.
 */
package unnamed;

public final class DataStoreContextElement implements ContextElement {
    /**
     * Element of the enclosing update, or null at the outermost one, where the walk in
     * checkNotNested stops.
     */
    public final DataStoreContextElement parent;
    public final SessionRefresher dataStore;

    public DataStoreContextElement(DataStoreContextElement parent, SessionRefresher dataStore2) {
        this.parent = parent;
        this.dataStore = dataStore2;
    }

    // Walks up the chain of enclosing elements and fails if the same store is already updating.
    public final void checkNotNested(SessionRefresher store) {
        // This is an identity comparison, so a different store instance that is equal by equals()
        // still passes.
        if (this.dataStore != store) {
            DataStoreContextElement dataStoreContextElement = this.parent;
            if (dataStoreContextElement != null) {
                dataStoreContextElement.checkNotNested(store);
                return;
            }
            return;
        }
        Assert.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public Object fold(Object initial, BooleanSuspendFunction operation) {
        // A single element folds once, handing the accumulated value and this element to
        // operation.
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ContextSupport.getElement(this, key);
    }

    @Override
    public ContextKey getKey() {
        return ElementKeys.DATA_STORE_KEY;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ContextSupport.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextSupport.plus(this, context);
    }
}
