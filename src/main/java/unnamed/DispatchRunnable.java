/*
 * Runnable that, when run, sends one event through the reporter reached from the audio sink's
 * session owner. The code field, fixed by the constructor, selects the event id and payload. Most
 * constructors ignore their extra arguments and only set a fixed code; one takes the code
 * directly.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int code;
    public final AudioSink holder;

    /**
     * Fixes code 9, which falls to the default branch and sends event 1009.
     */
    public DispatchRunnable(AudioSink audioSink, Timer timer, Config config) {
        this.code = 9;
        this.holder = audioSink;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioSink audioSink = this.holder;
        // Code to event: 0 sends 1029, 1 sends 1011, 2 sends 1010, 3 sends 1032, 4 sends 1008, 5
        // sends 1012, 6 sends 1007, 7 sends 1031, 8 sends 1014, anything else 1009.
        switch (this.code) {
            case 0:
                // Each branch fetches the reporter fresh at run time, so it uses whatever session
                // owner the sink holds when the task executes, not when it was built.
                SessionHolder sessionHolder = audioSink.session;
                String str = Names.KEY;
                DispatchContext dispatchContext = sessionHolder.owner.reporter;
                dispatchContext.sendEvent(dispatchContext.eventContext(), 1029, new ReportEvent(4));
                return;
            case 1:
                SessionHolder sessionHolder2 = audioSink.session;
                String str2 = Names.KEY;
                DispatchContext dispatchContext2 = sessionHolder2.owner.reporter;
                dispatchContext2.sendEvent(dispatchContext2.eventContext(), 1011, new MessageTask3(9));
                return;
            case 2:
                SessionHolder sessionHolder3 = audioSink.session;
                String str3 = Names.KEY;
                DispatchContext dispatchContext3 = sessionHolder3.owner.reporter;
                dispatchContext3.sendEvent(dispatchContext3.eventContext(), 1010, new MessageTask3(10));
                return;
            case 3:
                SessionHolder sessionHolder4 = audioSink.session;
                String str4 = Names.KEY;
                DispatchContext dispatchContext4 = sessionHolder4.owner.reporter;
                dispatchContext4.sendEvent(dispatchContext4.eventContext(), 1032, new MessageTask3(11));
                return;
            case 4:
                SessionHolder sessionHolder5 = audioSink.session;
                String str5 = Names.KEY;
                DispatchContext dispatchContext5 = sessionHolder5.owner.reporter;
                dispatchContext5.sendEvent(dispatchContext5.eventContext(), 1008, new MessageTask(24));
                return;
            case 5:
                SessionHolder sessionHolder6 = audioSink.session;
                String str6 = Names.KEY;
                DispatchContext dispatchContext6 = sessionHolder6.owner.reporter;
                dispatchContext6.sendEvent(dispatchContext6.eventContext(), 1012, new MessageTask3(7));
                return;
            case 6:
                SessionHolder sessionHolder7 = audioSink.session;
                String str7 = Names.KEY;
                DispatchContext dispatchContext7 = sessionHolder7.owner.reporter;
                dispatchContext7.sendEvent(dispatchContext7.eventContext(), 1007, new ReportEvent(9));
                return;
            case 7:
                SessionHolder sessionHolder8 = audioSink.session;
                String str8 = Names.KEY;
                DispatchContext dispatchContext8 = sessionHolder8.owner.reporter;
                dispatchContext8.sendEvent(dispatchContext8.eventContext(), 1031, new ReportEvent(23));
                return;
            case 8:
                SessionHolder sessionHolder9 = audioSink.session;
                String str9 = Names.KEY;
                DispatchContext dispatchContext9 = sessionHolder9.owner.reporter;
                dispatchContext9.sendEvent(dispatchContext9.eventContext(), 1014, new MessageTask3(1));
                return;
            // Reached for code 9 and for any value outside 0 to 8, including negatives.
            default:
                SessionHolder sessionHolder10 = audioSink.session;
                String str10 = Names.KEY;
                DispatchContext dispatchContext10 = sessionHolder10.owner.reporter;
                dispatchContext10.sendEvent(dispatchContext10.eventContext(), 1009, new ReportEvent(25));
                return;
        }
    }

    /**
     * Fixes code 2 (event 1010); the long argument is not stored.
     */
    public DispatchRunnable(AudioSink audioSink, long j) {
        this.code = 2;
        this.holder = audioSink;
    }

    /**
     * Fixes code 1 (event 1011); the numeric arguments are not stored.
     */
    public DispatchRunnable(AudioSink audioSink, int i, long j, long j2) {
        this.code = 1;
        this.holder = audioSink;
    }

    /**
     * Only constructor whose code the caller chooses; an out-of-range value is sent as event 1009.
     */
    public DispatchRunnable(AudioSink audioSink, Object obj, int i) {
        this.code = i;
        this.holder = audioSink;
    }

    /**
     * Fixes code 4 (event 1008 with MessageTask payload); the string and longs are not stored.
     */
    public DispatchRunnable(AudioSink audioSink, String str, long j, long j2) {
        this.code = 4;
        this.holder = audioSink;
    }
}
