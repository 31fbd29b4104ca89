/*
 * Adapts java.util.Random to RandomBase: each draw fetches the Random from javaRandom() and
 * delegates to it, so subclasses decide which instance serves each call.
 */
package random;

import java.util.Random;

public abstract class JavaRandomBase extends RandomBase {
   public JavaRandomBase() {}

   public abstract Random javaRandom();

   @Override
   public final float nextFloat() {
      return this.javaRandom().nextFloat();
   }

   @Override
   public final long nextLong() {
      return this.javaRandom().nextLong();
   }

   // Keeps the upper bitCount bits of a random int; yields 0 when bitCount is 0.
   @Override
   public final int nextBits(int bitCount) {
      // The mask matters because Java takes int shift counts modulo 32, so nextInt() >>> 32 would
      // return the whole int.
      return -bitCount >> 31 & this.javaRandom().nextInt() >>> 32 - bitCount;
   }

   @Override
   public final int nextIntBounded(int until) {
      return this.javaRandom().nextInt(until);
   }

   @Override
   public final int nextInt() {
      return this.javaRandom().nextInt();
   }

   public JavaRandomBase(int ignored) {}
}
