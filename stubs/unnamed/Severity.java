// Stand-in for Kermit's log Severity: the levels of log messages, lowest first.
package unnamed;

public enum Severity {
    Verbose, Debug, Info, Warn, Error, Assert
}
