// Stand-in for kotlin-reflect's ReceiverParameterDescriptor.
package unnamed;

public class ReceiverParameterDescriptor {
}
