/*
 * Navigation argument type for arrays of one Parcelable class, stored and read as a Parcelable
 * array in a Bundle. The element class is turned into its array class once in the constructor.
 * That array class then drives getName, the type check in put, equals and hashCode.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayNavType extends NullableNavType {
   public final Class arrayClass;

   public ParcelableArrayNavType(Class type) {
      super(true);
      // A class that does not implement Parcelable is rejected with IllegalArgumentException. The
      // array class is loaded by its JVM name, so for a class a.B the lookup string is "[La.B;",
      // giving B[].
      if (Parcelable.class.isAssignableFrom(type)) {
         try {
            type = Class.forName("[L" + type.getName() + ';');
         } catch (ClassNotFoundException exception) {
            throw new RuntimeException(exception);
         }

         this.arrayClass = type;
      } else {
         StringBuilder message = new StringBuilder();
         message.append(type);
         message.append(" does not implement Parcelable.");
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final Object get(Bundle bundle, String key) {
      Log0.checkParameterNotNull("bundle", bundle);
      Log0.checkParameterNotNull("key", key);
      return (Parcelable[])bundle.get(key);
   }

   @Override
   public final String getName() {
      return this.arrayClass.getName();
   }

   @Override
   public final Object parseValue(String value) {
      Log0.checkParameterNotNull("value", value);
      // Arrays have no string form here, so default values always fail with
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("Arrays don't support default values.");
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      Parcelable[] parcelables = (Parcelable[])value;
      Log0.checkParameterNotNull("key", key);
      // Class.cast throws ClassCastException when the value is not an array of the element class;
      // a null value passes.
      this.arrayClass.cast(parcelables);
      bundle.putParcelableArray(key, parcelables);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         // Equal only to an instance of exactly this class with the same array class, which
         // matches hashCode.
         if (other != null && ParcelableArrayNavType.class.equals(other.getClass())) {
            if (!Log0.areEqual(this.arrayClass, ((ParcelableArrayNavType)other).arrayClass)) {
               return false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.arrayClass.hashCode();
   }
}
