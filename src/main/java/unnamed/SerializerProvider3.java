/*
 * Returns the same shared Serializer from SerializerHolder on every call.
 */
package unnamed;

public final class SerializerProvider3 {
   public final Serializer serializer() {
      return SerializerHolder.INSTANCE;
   }
}
