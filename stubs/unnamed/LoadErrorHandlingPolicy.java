// Stand-in for media3's LoadErrorHandlingPolicy: only the members the code names.
package unnamed;

public interface LoadErrorHandlingPolicy {
}
