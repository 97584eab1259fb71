// Stand-in for AppCompat's ListViewAutoScrollHelper fields that DispatchRunnable3 case 3 reaches.
package unnamed;

public class AutoScroller {
    public DropDownList targetView;
    public DropDownList scrollTarget;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public boolean shouldAnimate() {
        // Always false here, unlike AppCompat, which checks whether the target can still scroll.
        return false;
    }
}
