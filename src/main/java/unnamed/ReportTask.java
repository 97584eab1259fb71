/*
 * Runnable that posts one playback event to the event reporter reached through the owning sink's
 * session holder. Each constructor only picks a kind, and run switches on that kind to choose an
 * event code, a ReportEvent value and how the event time is taken. Apart from the owner,
 * constructor arguments are not stored.
 */
package unnamed;

public final class ReportTask implements Runnable {
    /**
     * Kinds 0, 2, 3 and 6 come from the typed constructors. Any other value can only come from the
     * last constructor.
     */
    public final int kind;
    public final AudioSink owner;

    public ReportTask(AudioSink owner, String pts, long mediaTimeNs, long durationNs) {
        this.kind = 0;
        this.owner = owner;
    }

    public ReportTask(AudioSink owner, int capacity, long durationLong) {
        this.kind = 2;
        this.owner = owner;
    }

    public ReportTask(AudioSink owner, long durationLong, int capacity) {
        this.kind = 3;
        this.owner = owner;
    }

    public ReportTask(AudioSink owner, ServiceContext serviceContext, Config config) {
        this.kind = 6;
        this.owner = owner;
    }

    /**
     * The only way to reach kinds 1, 4 and 5. The object argument is ignored.
     */
    public ReportTask(AudioSink owner, Object intInt, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AudioSink sink = this.owner;
        // Kind 6, and any kind other than 0 to 5, falls to the default branch. For example, kind 6
        // sends code 1017 with ReportEvent(22).
        switch (kind) {
            case 0: {
                SessionHolder h = sink.sessionHolder;
                String label = ResourceStrings.label;
                EventReporter pr = h.player.eventReporter;
                pr.sendEvent(pr.currentEventTime(), 1016, new ReportEvent(29));
                return;
            }
            case 1: {
                SessionHolder h = sink.sessionHolder;
                String label = ResourceStrings.label;
                EventReporter pr = h.player.eventReporter;
                pr.sendEvent(pr.currentEventTime(), 1019, new ReportEvent(12));
                return;
            }
            case 2: {
                SessionHolder h = sink.sessionHolder;
                String label = ResourceStrings.label;
                EventReporter pr = h.player.eventReporter;
                // Kinds 2 and 3 time the event against the tracker's current item rather than the
                // current time. That item must be a StreamInfo, or the cast throws.
                pr.sendEvent(pr.eventTimeFor((StreamInfo) pr.tracker.current), 1018, new ReportEvent(13));
                return;
            }
            case 3: {
                SessionHolder h = sink.sessionHolder;
                String label = ResourceStrings.label;
                EventReporter pr = h.player.eventReporter;
                pr.sendEvent(pr.eventTimeFor((StreamInfo) pr.tracker.current), 1021, new ReportEvent(15));
                return;
            }
            case 4: {
                SessionHolder h = sink.sessionHolder;
                String label = ResourceStrings.label;
                EventReporter pr = h.player.eventReporter;
                pr.sendEvent(pr.currentEventTime(), 1030, new ReportEvent(10));
                return;
            }
            case 5: {
                SessionHolder h = sink.sessionHolder;
                String label = ResourceStrings.label;
                EventReporter pr = h.player.eventReporter;
                pr.sendEvent(pr.currentEventTime(), 1015, new ReportEvent(26));
                return;
            }
            default: {
                SessionHolder h = sink.sessionHolder;
                String label = ResourceStrings.label;
                EventReporter pr = h.player.eventReporter;
                pr.sendEvent(pr.currentEventTime(), 1017, new ReportEvent(22));
                return;
            }
        }
    }
}
