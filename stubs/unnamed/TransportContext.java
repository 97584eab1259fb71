// Stand-in for transport-runtime's TransportContext (renamed TransportContext).
package unnamed;

public class TransportContext {
}
