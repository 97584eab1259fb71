/*
 * Immutable value object holding an owner, an argument list, a variance and a name. The
 * constructor stores the references it is given as they are, without copying or checking them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParameterizedDescriptor {
   public static final int DEFAULT_INDEX;
   public final DescriptorOwner owner;
   public final List arguments;
   public final Variance variance;
   public final String name;

   static {
      DEFAULT_INDEX = 0;
      Collections.unmodifiableList((List)(new ArrayList()));
   }

   public ParameterizedDescriptor(DescriptorOwner descriptor, List arguments, Variance variance, String name) {
      super();
      this.owner = descriptor;
      this.arguments = arguments;
      this.variance = variance;
      this.name = name;
   }
}
