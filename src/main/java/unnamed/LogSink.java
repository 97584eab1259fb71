/*
 * Receives log output one string at a time through a single method.
 */
package unnamed;

public interface LogSink {
    void log(String str);
}
