/*
 * Serializable record of image generations: when the first one happened and how many there have
 * been. A fresh history defaults to -1 and 0. Equality and hashing compare both fields.
 */
package app.profile4;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.Serializable;

@Serializable
public final class ImageGenerationHistory {
   /**
    * Set to -1 by the no-argument constructor, or when the serialized form leaves this field out.
    */
   public final long firstGenerationTime;
   public final int countOfGenerations;
   @NotNull
   public static final ImageHistoryCompanion Companion = new ImageHistoryCompanion();

   public ImageGenerationHistory(long firstGenerationTime, int countOfGenerations) {
      this.firstGenerationTime = firstGenerationTime;
      this.countOfGenerations = countOfGenerations;
   }

   // Bits of seenMask tell which fields were read; missing ones take their defaults.
   public ImageGenerationHistory(int seenMask, int countOfGenerations, long firstGenerationTime) {
      // For example, seenMask 2 keeps countOfGenerations but sets firstGenerationTime to -1, and
      // mask 3 keeps both values.
      this.firstGenerationTime = (seenMask & 1) == 0 ? -1L : firstGenerationTime;

      if ((seenMask & 2) == 0) {
         this.countOfGenerations = 0;
      } else {
         this.countOfGenerations = countOfGenerations;
      }
   }

   public ImageGenerationHistory() {
      this(-1L, 0);
   }

   @NotNull
   @Override
   public String toString() {
      return "ImageGenerationHistory(firstGenerationTime=" + this.firstGenerationTime + ", countOfGenerations=" + this.countOfGenerations + ")";
   }

   @Override
   public int hashCode() {
      // Uses the usual 31 multiplier over both fields; it must stay consistent with equals, which
      // compares the same two fields.
      return Long.hashCode(this.firstGenerationTime) * 31 + Integer.hashCode(this.countOfGenerations);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImageGenerationHistory) {
            ImageGenerationHistory history = (ImageGenerationHistory)other;
            if (this.firstGenerationTime == history.firstGenerationTime && this.countOfGenerations == history.countOfGenerations) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
