// Stand-in for Glide's RegistryFactory (renamed RegistryFactory).
package unnamed;

import com.bumptech.glide.Glide;

import java.util.List;

public final class RegistryFactory {
    private RegistryFactory() {
    }

    public static Object createAndInitRegistry(Glide glide, List modules, AppModule appModule) {
        // Modules are ignored here; Glide registers their components.
        return glide.getRegistry();
    }
}
