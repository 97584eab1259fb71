// Stand-in for the auto-scroll ramp of AppCompat's AutoScrollHelper.
package unnamed;

public class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float targetVelocity;

    /**
     * Always 0 here; AutoScrollHelper's ramp rises toward 1 after startTime.
     */
    public float getValueAt(long time) {
        return 0.0F;
    }
}
