/*
 * Forwards lifecycle start and stop events to one Animatable. The mode fixed at construction picks
 * the dispatch: mode 0 calls the Animatable interface directly, and any other mode casts to
 * AnimatableDrawable first.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableController implements LifecycleListener {

    public final Animatable animatable;

    public final int mode;
    public AnimatableController(Animatable animatable, int mode) {
        super();
        this.mode = mode;
        this.animatable = animatable;
    }


    @Override
    public final void onStop() {
        switch(mode){
            case 0:
                animatable.stop();
                return;
            default:
                ((AnimatableDrawable)animatable).stop();
        }
    }
    @Override
    public final void onStart() {
        switch(mode){
            case 0:
                animatable.start();
                return;
            // Non-zero modes need the stored object to be an AnimatableDrawable; any other
            // Animatable throws ClassCastException on its first start or stop.
            default:
                ((AnimatableDrawable)animatable).start();
        }

    }

}
