package unnamed;

import android.util.Pair;

/**
 * Deferred work item that runs one of two actions, chosen by kind, on arguments captured in
 * untyped fields. Kind 0 resumes a request chain at the next position, and kind 1 forwards a load
 * report to the host's listener. The constructors fix how each field is cast back in run.
 */
public final class ResultDispatchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kind 0 this is the current chain position. For kind 1 it is the reason passed to
     * reportLoad.
     */
    public final int index;
    public final int kind; // 0 = StreamController, 1 = ServiceHost

    public ResultDispatchTask(StreamController controller, SessionRequest request, int startIndex, ResponseHandler2 handler, ContentHelper callback) {
        this.kind = 0;
        this.first = controller;
        this.second = request;
        this.index = startIndex;
        this.third = handler;
        this.fourth = callback;
    }

    public ResultDispatchTask(ServiceHost host, Pair pair, Request request, MediaInfo info, int reason) {
        this.kind = 1;
        this.first = host;
        this.second = pair;
        this.third = request;
        this.fourth = info;
        this.index = reason;
    }

    @Override public final void run() {
        switch (this.kind) {
            case 0:
                StreamController controller = (StreamController) this.first;
                SessionRequest request = (SessionRequest) this.second;
                int index = this.index;
                ResponseHandler2 handler = (ResponseHandler2) this.third;
                ContentHelper callback = (ContentHelper) this.fourth;
                // Advances to the next position, so a task built at index 2 proceeds at 3.
                controller.chain.proceed(request, index + 1, handler, callback);
                break;
            case 1:
                ServiceHost host = (ServiceHost) this.first;
                Pair pair = (Pair) this.second;
                Request req = (Request) this.third;
                MediaInfo info = (MediaInfo) this.fourth;
                // Throws ClassCastException if the listener is not an EventReporter.
                EventReporter reporter = (EventReporter) host.owner.listener;
                // The pair must hold an Integer first and a StreamInfo second.
                reporter.reportLoad((Integer) pair.first, (StreamInfo) pair.second, req, info, this.index);
                break;
        }
    }
}
