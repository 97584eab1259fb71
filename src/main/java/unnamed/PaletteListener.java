package unnamed;

/**
 * Receives the palette generated from a loaded logo.
 */
public interface PaletteListener {
    /**
     * Called once the palette of a loaded logo is ready.
     */
    void onConfigLoaded(ColorPalette palette);
}
