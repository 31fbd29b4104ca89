/*
 * Singleton paywall feature entry with an icon, a title and a subtitle resource; any two instances
 * compare equal.
 */
package paywall;

import com.cytero.rolechat.R;

public final class StateOfTheArt extends PaywallItem {
   public static final StateOfTheArt INSTANCE = new StateOfTheArt(R.drawable.ic_paywall_state_of_the_art, R.string.paywall_description_title_state_of_the_art, R.string.paywall_description_subtitle_state_of_the_art);

   public StateOfTheArt(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "StateOfTheArt";
   }

   /**
    * A constant, so every StateOfTheArt hashes alike, in line with the class-only equals.
    */
   @Override
   public int hashCode() {
      return -926512335;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StateOfTheArt) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
