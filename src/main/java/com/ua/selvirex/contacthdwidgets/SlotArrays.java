/*
 * Allocates two parallel arrays of length size, values and handles, with every entry starting
 * null.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SlotArrays {
   public final Object[] values;
   public final SlotHandle[] handles;

   public SlotArrays(int size, ContextChain chain) {
      super();
      this.values = new Object[size];
      this.handles = new SlotHandle[size];
   }
}
