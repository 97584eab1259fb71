// Stand-in for media3's Clock as CollaboratorState uses it: it makes handlers on a looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface HandlerProvider {
    Object create(Looper looper, Handler.Callback callback);
}
