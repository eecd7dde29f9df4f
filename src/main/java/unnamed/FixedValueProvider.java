/*
 * Holds one Payload given at construction and returns it from getValue, while isEnabled always
 * reports false.
 */
package unnamed;

public final class FixedValueProvider implements PayloadProvider {
   public final Payload value;
   
   public FixedValueProvider(Payload value) {
      this.value = value;
   }
   
   @Override
   public final boolean isEnabled() {
      return false;
   }
   
   @Override
   public final Payload getValue() {
      return value;
   }
}
