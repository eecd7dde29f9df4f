/*
 * Protocol-buffer style message on DelegateHost that holds two int lists and two object lists. The
 * static block creates a single default instance and registers it. dynamicMethod then hands out
 * that instance, new instances, builders and a parser by numeric code. Each list field starts as a
 * shared empty list and is swapped for its own mutable copy the first time values are added. Each
 * clear method just points the field back at the shared empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContactDataMessage extends DelegateHost {
   /**
    * Registering the default in the static initializer makes it available to DelegateHost before
    * any builder or parser is requested.
    */
   private static final ContactDataMessage DEFAULT_INSTANCE;
   private ProtoIntList firstIntList;
   private ProtoIntList secondIntList;
   private ProtoList firstObjectList;
   private ProtoList secondObjectList;
   
   static {
      ContactDataMessage cm = new ContactDataMessage();
      DEFAULT_INSTANCE = cm;
      DelegateHost.registerDefaultInstance(ContactDataMessage.class, cm);
   }
   
   /**
    * All four fields share the EMPTY constants, so no list is allocated until an addAll call needs
    * one.
    */
   public ContactDataMessage() {
      ProtoIntList emptyInts = ProtoIntArrayList.EMPTY;
      this.firstIntList = emptyInts;
      this.secondIntList = emptyInts;
      ProtoList emptyObjects = ProtoArrayList.EMPTY;
      this.firstObjectList = emptyObjects;
      this.secondObjectList = emptyObjects;
   }
   
   public static DelegatingSessionHandler newBuilder() {
      return (DelegatingSessionHandler) DEFAULT_INSTANCE.createBuilder();
   }
   
   public static ContactDataMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
   
   public final int getSecondObjectsCount() {
      return this.secondObjectList.size();
   }
   
   public final void addAllFirstInts(List values) {
      ProtoIntList list = this.firstIntList;
      // Copy-on-write: an immutable list such as the shared EMPTY is replaced by a mutable copy
      // with twice its current count as capacity before values are added. The shared instance
      // itself is not written to here.
      if (!((ProtoListBase) list).mutable) {
         ProtoIntArrayList arrayList = (ProtoIntArrayList) list;
         list = arrayList.mutableCopyWithCapacity(arrayList.count << 1);
         this.firstIntList = list;
      }
      DelegatingBase.addAll(values, list);
   }
   
   public final void clearFirstInts() {
      this.firstIntList = ProtoIntArrayList.EMPTY;
   }
   
   public final void addAllSecondInts(List values) {
      ProtoIntList list = this.secondIntList;
      if (!((ProtoListBase) list).mutable) {
         ProtoIntArrayList arrayList = (ProtoIntArrayList) list;
         list = arrayList.mutableCopyWithCapacity(arrayList.count << 1);
         this.secondIntList = list;
      }
      DelegatingBase.addAll(values, list);
   }
   
   public final void clearSecondInts() {
      this.secondIntList = ProtoIntArrayList.EMPTY;
   }
   
   public final void addAllFirstObjects(ArrayList values) {
      ProtoList list = this.firstObjectList;
      if (!((ProtoListBase) list).mutable) {
         // Same copy-on-write rule for object lists; with 3 elements the copy gets capacity 6
         // before the new values are appended.
         list = list.mutableCopyWithCapacity(list.size() << 1);
         this.firstObjectList = list;
      }
      DelegatingBase.addAll(values, list);
   }
   
   public final void clearFirstObjects() {
      // Clearing reassigns the shared empty list rather than emptying the current one, so a list
      // handed out earlier by a getter keeps its contents.
      this.firstObjectList = ProtoArrayList.EMPTY;
   }
   
   public final void addAllSecondObjects(List values) {
      ProtoList list = this.secondObjectList;
      if (!((ProtoListBase) list).mutable) {
         list = list.mutableCopyWithCapacity(list.size() << 1);
         this.secondObjectList = list;
      }
      DelegatingBase.addAll(values, list);
   }
   
   public final void clearSecondObjects() {
      this.secondObjectList = ProtoArrayList.EMPTY;
   }
   
   @Override
   public final Object dynamicMethod(int method) {
      // Codes are shifted down by one. Method 3 gives the message info, 4 a new instance, 5 a
      // builder seeded with the default, 6 the default itself and 7 a parser; any other code
      // yields null.
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  if (index != 6) {
                     return null;
                  }
                  return DelegateHost.createParser(ContactDataMessage.class);
               }
               return DEFAULT_INSTANCE;
            }
            return new DelegatingSessionHandler(DEFAULT_INSTANCE);
         }
         return new ContactDataMessage();
      }
      Object[] objects = {"", "", "", CountMessage.class, "", SampleList.class};
      ContactDataMessage defaultInstance = DEFAULT_INSTANCE;
      return new RawMessageInfo(defaultInstance, "", objects);
   }
   
   /**
    * Returns the field itself, so after the first add the caller holds the live mutable list.
    */
   public final List getFirstIntsList() {
      return this.firstIntList;
   }
   
   public final int getFirstIntsCount() {
      return ((ProtoIntArrayList) this.firstIntList).size();
   }
   
   public final List getSecondIntsList() {
      return this.secondIntList;
   }
   
   public final int getSecondIntsCount() {
      return ((ProtoIntArrayList) this.secondIntList).size();
   }
   
   public final ProtoList getFirstObjectsList() {
      return this.firstObjectList;
   }
   
   public final int getFirstObjectsCount() {
      return this.firstObjectList.size();
   }
   
   public final List getSecondObjectsList() {
      return this.secondObjectList;
   }
}
