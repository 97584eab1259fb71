// Stand-in for mediarouter's RouteInfo as the dialogs read it (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MediaRoute {
    public String id;
    public String descriptorId;
    public List memberRoutes = new ArrayList();

    public boolean isGroup() {
        return !memberRoutes.isEmpty();
    }

    /**
     * Ignored here; mediarouter sends the volume to the route.
     */
    public void requestSetVolume(int volume) {
    }
}
