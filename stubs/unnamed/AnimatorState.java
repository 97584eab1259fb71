// Stand-in for AndroidX DynamicAnimation's animation handler state (renamed AnimatorState): the current duration scale.
package unnamed;

public class AnimatorState {
    public float durationScale = 1.0F;
}
