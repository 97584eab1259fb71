package unnamed;

/** The EPG grid listener as ObjectHolder implements it; taps and D-pad both end in onProgramSelected. */
public interface EpgActionListener extends EpgClickHandler {
    /**
     * Same indexes as EpgData.getProgram: channel row, then programme in it.
     */
    default void onProgramClick(EpgData epgData, int channelIndex, int programIndex) {
        onProgramSelected(epgData, channelIndex, programIndex);
    }
}
