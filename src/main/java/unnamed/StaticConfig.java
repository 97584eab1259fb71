/*
 * Immutable pair of a minimum severity and a list of log writers, with equality, hashing and text
 * form built from both fields.
 */
package unnamed;

import java.util.List;

public final class StaticConfig {
    public final Severity minSeverity;
    public final List logWriterList;

    public StaticConfig(Severity minSeverity, List logWriterList) {
        this.minSeverity = minSeverity;
        this.logWriterList = logWriterList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StaticConfig) {
                StaticConfig config = (StaticConfig)other;
                // Severity is compared by identity and the list by equals, so two configs with the
                // same writers in the same order are equal.
                if (this.minSeverity == config.minSeverity && this.logWriterList.equals(config.logWriterList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, because hashCode and equals call methods on them.
        int result = this.minSeverity.hashCode();
        return result * 31 + this.logWriterList.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticConfig(minSeverity=" + this.minSeverity + ", logWriterList=" + this.logWriterList + ")";
    }
}
