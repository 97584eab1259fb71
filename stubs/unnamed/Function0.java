// Stand-in for kotlin-reflect's storage-managed lazy value under a second renamed name (Function0).
package unnamed;

public class Function0 extends LazyValue {
    public Function0(StorageManager storage, kotlin.jvm.functions.Function0 computation) {
        super(storage, computation);
    }
}
