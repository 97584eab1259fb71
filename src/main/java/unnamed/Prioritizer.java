/*
 * Capability that assigns an integer priority to a set of load options.
 */
package unnamed;

public interface Prioritizer extends Capability
{
	int priorityOf( LoadOptions item );
}
