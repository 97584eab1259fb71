// Stand-in for the consent step's continuation (renamed ConsentCallback).
package unnamed;

public interface ConsentCallback {
    void proceed();
}
