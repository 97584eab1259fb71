// Stand-in for a bound service callback (renamed ServiceCallback).
package unnamed;

public interface ServiceCallback {
}
