/*
 * Base for a record built from a non-empty item list and a timing. It keeps an immutable copy of
 * the items, an unmodifiable view of the attachments, the callbacks and labels as given, the
 * result the timing resolves for it, and its time in microseconds.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public abstract class TimedRecord {
    public final ServiceContext source;

    public final ItemList orderedItems;

    public final List attachments;

    public final RecordResult resolvedResult;

    public TimedRecord(
            ServiceContext source,
            List items,
            RecordTiming timing,
            List attachmentList,
            List callbacks,
            List labels
    ) {
        // An empty items list fails checkArgument before any field is set.
        Checks.checkArgument(!(items.isEmpty()));
        this.source = source;
        this.orderedItems = ItemList.copyOf(items);
        // A null attachment list becomes an empty list; a non-null one is wrapped rather than
        // copied, so later changes made by the caller show through.
        this.attachments = (attachmentList == null) ? Collections.emptyList() : Collections.unmodifiableList(attachmentList);
        this.callbacks = callbacks;
        this.labels = labels;
        // resolve runs after callbacks and labels are set but before timeMicros is assigned, so it
        // sees timeMicros as 0 on this instance.
        this.resolvedResult = timing.resolve(this);
        // time value rescaled from the timing's own timescale to units of 1/1000000
        timeMicros = TimeScaling.scaleValue(timing.time, 1000000L, timing.timescale, RoundingMode.DOWN);
    }

    public abstract RecordResult getResult();

    public abstract String getName();

    public final long timeMicros;

    public abstract RecordSnapshot createSnapshot();

    public final List callbacks;

    public final List labels;

}
