// Stand-in for kotlinx.serialization's @Serializable (renamed SerializableClass); no compiler plugin here, so it only marks.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableClass {
}
