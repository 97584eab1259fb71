/*
 * Immutable grouping of a service descriptor, handler and options; only the handler must be
 * non-null, otherwise construction throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ServiceBundle {
   public final ServiceDescriptor first;
   public final ServiceHandler second;
   public final ServiceOptions third;

   public ServiceBundle(ServiceDescriptor first, ServiceHandler second, ServiceOptions third) {
      Objects.requireNonNull(second);
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
