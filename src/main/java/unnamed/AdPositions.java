package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where ad slots go in a long list: before every eighth row of the grid. */
public final class AdPositions {
    public static final int ROWS_BETWEEN_ADS = 8;

    public static ArrayList<Integer> compute(List items, int spanCount) {
        ArrayList<Integer> positions = new ArrayList<>();
        // A spanCount of 0 or below counts as 1. With 3 columns, step is 24, and 50 items give
        // slots at 24 and 48; 24 items give none.
        int step = Math.max(1, spanCount) * ROWS_BETWEEN_ADS;
        for (int i = step; i < items.size(); i += step) {
            positions.add(i);
        }
        return positions;
    }
}
