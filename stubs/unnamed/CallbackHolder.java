// Stand-in for a holder of an indexed callback (renamed CallbackHolder).
package unnamed;

public class CallbackHolder {
    public Object callback;
}
