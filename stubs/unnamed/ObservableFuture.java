// Stand-in for Guava's ListenableFuture (renamed ObservableFuture).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableFuture extends ListenableFuture<Object> {
}
