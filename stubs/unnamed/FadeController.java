// Stand-in for Material's collapsing title fade state (renamed FadeController).
package unnamed;

import android.animation.Animator;
import android.widget.TextView;

public class FadeController {
    public int currentVisibility;
    public Animator currentAnimator;
    public TextView titleView;
}
