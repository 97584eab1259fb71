// Stand-in for the Mobile Ads SDK's overlay failure (renamed OverlayException): only the members the code names.
package unnamed;

public class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
