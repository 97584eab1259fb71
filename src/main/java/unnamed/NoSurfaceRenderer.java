/*
 * Component that always reports itself unavailable and takes everything else from BaseComponent.
 */
package unnamed;

public final class NoSurfaceRenderer extends BaseComponent {
   public NoSurfaceRenderer(ComponentHost renderer) {
      super(renderer);
   }

   @Override
   public boolean isAvailable() {
      return false;
   }
}
