package com.ua.selvirex.contacthdwidgets;

import java.util.Random;

public abstract class AbstractRandom extends RandomBase {

   public abstract Random getRandom();

   // Takes the upper bitCount bits of a random int; yields 0 when bitCount is 0
   @Override
   public final int nextBits(final int bitCount) {
      // Java uses only the low five bits of a shift distance, so >>> 32 would leave the int
      // unchanged. The mask forces 0 in that case.
      return getRandom().nextInt() >>> (32 - bitCount) & -bitCount >> 31;
   }

   @Override
   public final int nextRawInt() {
      return getRandom().nextInt();
   }

   public AbstractRandom() {
      super(0);
   }
}
