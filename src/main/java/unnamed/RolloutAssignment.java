/*
 * Value object for one rollout assignment: a variant, a parameter key and value, and a template
 * version. Equality and hashing use all four fields, and toString lists them.
 */
package unnamed;

public final class RolloutAssignment extends AssignmentBase {
   public final RolloutVariant rolloutVariant;
   public final String parameterKey;
   public final String parameterValue;
   public final long templateVersion;


   public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
      this.rolloutVariant = rolloutVariant;
      this.parameterKey = parameterKey;
      this.parameterValue = parameterValue;
      this.templateVersion = templateVersion;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof AssignmentBase) {
            RolloutAssignment that = (RolloutAssignment)((AssignmentBase)other);
            RolloutVariant variant = that.rolloutVariant;
            // Every field is dereferenced, so a null field makes equals and hashCode throw
            // NullPointerException.
            if (this.rolloutVariant.equals(variant) && this.parameterKey.equals(that.parameterKey) && this.parameterValue.equals(that.parameterValue)) {
               long version = this.templateVersion;
               long otherVersion = that.templateVersion;
               if (version == otherVersion) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   public int hashCode() {
      int variantHash = this.rolloutVariant.hashCode();
      int keyHash = this.parameterKey.hashCode();
      int valueHash = this.parameterValue.hashCode();
      long version = this.templateVersion;
      // Each field hash is mixed in with multiply-by-1000003 and xor steps, and the version is
      // folded to 32 bits. Example: version 5 folds to 5, while version 2^32 + 1 folds to 1.
      return (int)(version ^ version >>> 32) ^ (((variantHash ^ 1000003) * 1000003 ^ keyHash) * 1000003 ^ valueHash) * 1000003;
   }

   public String toString() {
      return "RolloutAssignment{rolloutVariant=" + this.rolloutVariant + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
   }
}
