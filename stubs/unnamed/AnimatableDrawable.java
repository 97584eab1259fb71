// Stand-in for an animatable drawable of the renamed library (renamed AnimatableDrawable).
package unnamed;

public interface AnimatableDrawable extends android.graphics.drawable.Animatable {
}
