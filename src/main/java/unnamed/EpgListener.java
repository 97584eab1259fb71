package unnamed;

/** Listener of the EPG grid: told which programme was picked. */
public interface EpgListener {
    /**
     * channelIndex is the grid row; programIndex is the programme within that row.
     */
    void onProgramSelected(EpgData epgData, int channelIndex, int programIndex);
}
