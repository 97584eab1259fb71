/*
 * Reports whether something is ready and which SessionState it targets.
 */
package unnamed;

public interface Readiness
{
	boolean isReady();
	SessionState getTarget();
}
