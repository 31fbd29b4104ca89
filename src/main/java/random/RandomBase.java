/*
 * Base random generator in which a subclass must supply only nextBits; the other draws are built
 * from it and may be overridden. The static initializer creates the shared Default object and
 * picks platformImpl from PlatformVersion.sdkInt.
 */
package random;

import app.proto.CardParser;
import fallback.FallbackRandom;
import platform.PlatformVersion;

import org.jetbrains.annotations.NotNull;

public abstract class RandomBase {
   @NotNull
   public static final LinkResultCanceled Default;
   public static final JavaRandomBase platformImpl;


   public abstract int nextBits(int bitCount);

   public int nextInt() {
      return this.nextBits(32);
   }

   public int nextIntBounded(int until) {
      return this.nextIntRange(0, until);
   }

   /**
    * Returns a value in [from, until); throws IllegalArgumentException when until is not above
    * from.
    */
   public int nextIntRange(int from, int until) {
      if(until <= from) {
         String message = CardParser.rangeMessage(from, until);
         throw new IllegalArgumentException(message.toString());
      } else {
         int range = until - from;
         int value;
         if(range <= 0 && range != Integer.MIN_VALUE) {
            // The range overflowed int, so draw until the value falls inside it.
            do {
               value = this.nextInt();
            } while(from > value || value >= until);

            return value;
         } else if((-range & range) == range) {
            return from + this.nextBits(31 - Integer.numberOfLeadingZeros(range));
         } else {
            // Reject draws from the incomplete last block to avoid modulo bias.
            do {
               value = this.nextInt() >>> 1;
            } while(range - 1 + (value - (value % range)) < 0);

            return from + value % range;
         }
      }
   }

   public long nextLong() {
      // The low int is added sign-extended, so a negative low half borrows from the high half
      // instead of being ORed in.
      return ((long)this.nextInt() << 32) + (long)this.nextInt();
   }

   // Uniform value in [0, 500), rejecting draws that would bias the remainder.
   public long nextLongBounded() {
      long value;
      long remainder;
      do {
         value = this.nextLong() >>> 1;
         remainder = value % 500L;
      } while(value - remainder + 499L < 0L);

      return remainder;
   }

   public float nextFloat() {
      // 24 random bits divided by 2^24 give a float in [0, 1) in steps of 2^-24.
      return (float)this.nextBits(24) / 1.6777216E7F;
   }

   static {
      LinkResultCanceled defaultInstance = new LinkResultCanceled(null);
      Default = defaultInstance;
      Integer sdkInt = PlatformVersion.sdkInt;
      boolean belowApi34;
      // A null sdkInt counts as not below 34, so it selects FallbackRandom.
      if(sdkInt != null && sdkInt.intValue() < 34) {
         belowApi34 = true;
      } else {
         belowApi34 = false;
      }

      if(belowApi34) {
         platformImpl = new JavaRandomImpl();
      } else {
         platformImpl = new FallbackRandom(0);
      }
   }
}
