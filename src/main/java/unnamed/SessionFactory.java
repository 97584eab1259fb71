/*
 * Factory that builds a session from the given state holder.
 */
package unnamed;

public interface SessionFactory
{
	Session create( MultiStateHolder transformer );
}
