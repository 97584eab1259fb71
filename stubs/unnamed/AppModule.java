// Stand-in for Glide's AppGlideModule as the registry sees it (renamed AppModule).
package unnamed;

public class AppModule {
}
