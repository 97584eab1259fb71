// Stand-in for kotlin-reflect's LockBasedStorageManager (renamed NamedStorage).
package unnamed;

public class NamedStorage {
    public final String debugName;

    public NamedStorage(String debugName) {
        this.debugName = debugName;
    }
}
