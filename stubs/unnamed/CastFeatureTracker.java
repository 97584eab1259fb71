// Stand-in for the Cast framework's feature usage logger; keeps the recorded feature ids in memory.
package unnamed;

import java.util.ArrayList;

public class CastFeatureTracker {
    public final ArrayList<Integer> recorded = new ArrayList<>();

    public void record(int feature) {
        recorded.add(feature);
    }

    public void log(int feature) {
        record(feature);
    }
}
