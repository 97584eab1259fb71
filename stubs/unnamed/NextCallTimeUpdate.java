// Stand-in for transport-runtime's renamed next-call-time write: only the members the code names.
package unnamed;

public final class NextCallTimeUpdate {
    public final long nextCallTime;
    public final TransportContext transportContext;

    public NextCallTimeUpdate(long nextCallTime, TransportContext transportContext) {
        this.nextCallTime = nextCallTime;
        this.transportContext = transportContext;
    }
}
