// Stand-in for the transfer event log (renamed EventLog).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventLog {
    public final List<TransferEvent> events = new ArrayList<>();

    public void record(TransferEvent event) {
        events.add(event);
    }
}
