// Stand-in for kotlin.time.DurationUnit as the renamed serializer names it (DurationUnit): only the members the code names.
package unnamed;

import java.util.concurrent.TimeUnit;

public enum DurationUnit {
    HOURS(TimeUnit.HOURS), MINUTES(TimeUnit.MINUTES), SECONDS(TimeUnit.SECONDS);

    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
