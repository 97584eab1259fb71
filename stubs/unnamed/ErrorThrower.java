// Stand-in for ExoPlayer's LoaderErrorThrower.
package unnamed;

public interface ErrorThrower {
    void maybeThrowError();
}
