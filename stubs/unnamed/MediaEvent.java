// Stand-in for AppCompat's MenuBuilder as the merged classes name it.
package unnamed;

public class MediaEvent {
    public MediaEvent getRoot() {
        return this;
    }

    /**
     * Closes nothing here, unlike AppCompat's MenuBuilder.
     */
    public void close(boolean allMenus) {
    }
}
