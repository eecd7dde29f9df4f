/*
 * Reference to a property whose equality, hash and toString depend on owner, name, signature and
 * receiver. It resolves a reflected descriptor lazily through computeReflected and caches it in
 * the inherited reflected field.
 */
package unnamed;

public abstract class PropertyReference extends CallableReference implements KFunctionLike {
   public final boolean isExtension;

   /**
    * Bit 0 of flags goes to the superclass as a boolean and bit 1 sets isExtension; flags 3 sets
    * both, flags 2 sets only isExtension.
    */
   public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, (flags & 1) == 1);
      isExtension = (flags & 2) == 2;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof PropertyReference) {
            PropertyReference reference = (PropertyReference)other;
            // Equal when owner, name, signature and receiver all match, with the receivers
            // compared null-safely.
            return getOwner().equals(reference.getOwner()) && name.equals(reference.name) && signature.equals(reference.signature) && CommonUtils.nullSafeEquals(receiver, reference.receiver);
         } else {
            // Any other KFunctionLike is compared with this reference's reflected form, so a
            // reference can equal its resolved descriptor.
            if (other instanceof KFunctionLike) {
               return other.equals(getReflected());
            }

            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes owner, name and signature but not the receiver, which stays consistent with equals
      // because equal references share all three.
      int hash = ActivityIntents.combineHash(getOwner().hashCode() * 31, 31, name);
      return signature.hashCode() + hash;
   }

   public final KFunctionDescriptor getReflected() {
      // With isExtension set, the reference serves as its own reflected form and computeReflected
      // is not called.
      if (isExtension) {
         return this;
      } else {
         KFunctionDescriptor reflected = this.reflected;
         if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
         }

         return reflected;
      }
   }

   @Override
   public final String toString() {
      KFunctionDescriptor reflected = getReflected();
      // When the reflected form is this object, a fixed description built from name is returned
      // instead.
      if (reflected != this) {
         return reflected.toString();
      } else {
         return MapProviderFactory.concat(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
      }
   }
}
