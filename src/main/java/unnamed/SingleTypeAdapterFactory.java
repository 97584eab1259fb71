/*
 * Hands out one fixed ValueAdapter for exactly two raw classes and null for every other type.
 * toString describes both classes and the adapter.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements AdapterFactory {
   public final Class firstType;
   public final Class secondType;
   public final ValueAdapter adapter;

   public SingleTypeAdapterFactory(Class firstType, Class secondType, ValueAdapter adapter) {
      this.firstType = firstType;
      this.secondType = secondType;
      this.adapter = adapter;
   }

   @Override
   public final ValueAdapter create(JsonMapper mapper, TypeDescriptor type) {
      Class rawType = type.rawType;
      ValueAdapter result;
      if (rawType == this.firstType) {
         result = this.adapter;
      } else {
         result = null;
         if (rawType == this.secondType) {
            result = this.adapter;
         }
      }

      return result;
   }

   @Override
   public final String toString() {
      String secondName = this.secondType.getName();
      String firstName = this.firstType.getName();
      String adapterText = String.valueOf(this.adapter);
      StringBuilder builder = new StringBuilder("Factory[type=");
      builder.append(secondName);
      builder.append("+");
      builder.append(firstName);
      builder.append(",adapter=");
      builder.append(adapterText);
      builder.append("]");
      return builder.toString();
   }
}
