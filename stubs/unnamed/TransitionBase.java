// Stand-in for AndroidX's Transition (renamed TransitionBase).
package unnamed;

public class TransitionBase {
}
