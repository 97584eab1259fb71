// Stand-in for AndroidX's Transition.TransitionListener with the pause-alpha hooks (renamed TransitionCallbacks).
package unnamed;

public interface TransitionCallbacks {
    void savePauseAlpha();

    void clearPauseAlpha();

    void onTransitionCancel(TransitionBase transition);

    void onTransitionEnd(TransitionBase transition);

    void onTransitionPause(TransitionBase transition);

    void onTransitionResume(TransitionBase transition);

    void onTransitionStart(TransitionBase transition);
}
