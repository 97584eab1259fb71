// Stand-in for transport-runtime's LogEventDropped.Reason (renamed LossReason): only the members the code names.
package unnamed;

public enum LossReason {
    MAX_RETRIES_REACHED
}
