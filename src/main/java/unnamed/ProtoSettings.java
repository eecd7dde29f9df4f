/*
 * Protocol-buffer style settings message with a type code, a ratio, an item list, two strings and
 * a flag; presence bits for some fields live in bitField0. A static block creates and registers
 * the default instance. dynamicMethod serves the message info, new instances, a
 * ProtoSettingsBuilder, the default and a parser by numeric code.
 */
package unnamed;

import java.util.List;

public final class ProtoSettings extends DelegateHost {
   private static final ProtoSettings DEFAULT_INSTANCE;
   /**
    * Presence bits: 4 marks label, 8 description and 16 ratio, tested by hasLabel, hasDescription
    * and hasRatio.
    */
   private int bitField0;
   private int typeCode;
   private double ratio;
   private ProtoList items;
   private String label;
   private String description;
   private boolean enabled;
   
   static {
      ProtoSettings instance = new ProtoSettings();
      DEFAULT_INSTANCE = instance;
      DelegateHost.registerDefaultInstance(ProtoSettings.class, instance);
   }
   
   /**
    * Strings start empty rather than null, so getLabel and getDescription return "" on an unset
    * message.
    */
   public ProtoSettings() {
      this.items = ProtoArrayList.EMPTY;
      this.label = "";
      this.description = "";
   }
   
   public final double getRatio() {
      return this.ratio;
   }

   /**
    * Maps stored codes 0 to 4 to kind numbers 1 to 5. Any other code maps to 0, which is then
    * reported as 1, so an unknown code reads the same as code 0.
    */
   public final int getKindNumber() {
      int typeCode = this.typeCode;
      int kind;
      if (typeCode != 0) {
         kind = 2;
         if (typeCode != 1) {
            if (typeCode != 2) {
               kind = 4;
               if (typeCode != 3) {
                  if (typeCode != 4) {
                     kind = 0;
                  } else {
                     kind = 5;
                  }
               }
            } else {
               kind = 3;
            }
         }
      } else {
         kind = 1;
      }

      if (kind == 0) {
         return 1;
      }

      return kind;
   }
   
   @Override
   public final Object dynamicMethod(int method) {
      // Same code scheme as the other DelegateHost messages: 3 info, 4 new instance, 5 builder, 6
      // default, 7 parser, anything else null.
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  if (index != 6) {
                     return null;
                  }
                  return DelegateHost.createParser(ProtoSettings.class);
               }
               return DEFAULT_INSTANCE;
            }
            return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
         }
         return new ProtoSettings();
      }
      Object[] objects = {"", "", SettingsType.VERIFIER, "", ProtoSettings.class, "", "", "", ""};
      ProtoSettings defaultInstance = DEFAULT_INSTANCE;
      return new RawMessageInfo(defaultInstance, "", objects);
   }

   public final List getItemsList() {
      return this.items;
   }
   
   public final String getLabel() {
      return this.label;
   }
   
   public final boolean hasLabel() {
      int bits = this.bitField0;
      boolean present;
      if ((bits & 4) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }
   
   public final String getDescription() {
      return this.description;
   }
   
   public final boolean hasDescription() {
      int bits = this.bitField0;
      boolean present;
      if ((bits & 8) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }
   
   public final boolean getEnabled() {
      return this.enabled;
   }
   
   /**
    * getRatio returns 0.0 both when unset and when 0.0 was stored; only this bit tells the two
    * apart.
    */
   public final boolean hasRatio() {
      int bits = bitField0;
      boolean present;
      if ((bits & 16) != 0) {
         present = true;
      } else {
         present = false;
      }
      return present;
   }
}
