/*
 * Xorshift generator over five int state words plus a counter advanced by 362437 per step; each
 * output is the newest state word plus the counter. The constructor seeds the words from two ints,
 * so the same pair always gives the same sequence, and runs 64 steps before any draw.
 */
package random;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class XorShiftRandom extends RandomBase implements Serializable {
   @NotNull
   private static final CacheMyMessageInteractor companion;
   private static final long serialVersionUID = 0L;
   public int state0;
   public int state1;
   public int state2;
   public int state3;
   public int state4;
   public int counter;


   public XorShiftRandom(int seed1, int seed2) {
      int inverted = ~seed1;
      this.state0 = seed1;
      this.state1 = seed2;
      this.state2 = 0;
      this.state3 = 0;
      this.state4 = inverted;
      this.counter = seed2 >>> 4 ^ seed1 << 10;
      boolean allZero;
      if((seed1 | seed2 | inverted) == 0) {
         allZero = true;
      } else {
         allZero = false;
      }

      if(allZero) {
         String message = "Initial state must have at least one non-zero element.";
         throw new IllegalArgumentException(message.toString());
      } else {
         // Warm up the generator by discarding the first 64 outputs.
         for(int i = 0; i < 64; ++i) {
            // This body must stay identical to nextInt, so warm-up advances the state exactly as
            // real draws do.
            int first = this.state0;
            int shifted = first ^ first >>> 2;
            this.state0 = this.state1;
            this.state1 = this.state2;
            this.state2 = this.state3;
            int last = this.state4;
            this.state3 = last;
            // The words move down one place and the new last word mixes the old first and last
            // words, so the state acts as a sliding five-word window.
            this.state4 = shifted ^ shifted << 1 ^ last ^ last << 4;
            this.counter += 362437;
         }

      }
   }

   @Override
   public final int nextBits(int bitCount) {
      // As in JavaRandomBase, the mask turns bitCount 0 into 0, since a shift by 32 would leave
      // the int unchanged.
      return -bitCount >> 31 & this.nextInt() >>> 32 - bitCount;
   }

   @Override
   public final int nextInt() {
      int first = this.state0;
      int shifted = first ^ first >>> 2;
      this.state0 = this.state1;
      this.state1 = this.state2;
      this.state2 = this.state3;
      int last = this.state4;
      this.state3 = last;
      this.state4 = shifted ^ shifted << 1 ^ last ^ last << 4;
      this.counter += 362437;
      return this.state4 + this.counter;
   }

   static {
      CacheMyMessageInteractor interactor = new CacheMyMessageInteractor(null);
      companion = interactor;
   }
}
