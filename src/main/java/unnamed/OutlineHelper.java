/*
 * Static helper that sets an Android Outline's shape from a convex Path.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

/**
 * Utilities for Outline APIs
 */
public abstract class OutlineHelper {
  public static void applyConvexPath(Outline outline, Path path) {
    outline.setConvexPath(path);
  }
}
