/*
 * Singleton paywall feature entry carrying its icon, title and subtitle resources; equality
 * depends only on the class.
 */
package paywall;

import com.cytero.rolechat.R;

public final class UnlimitedCharacters extends PaywallItem {
   public static final UnlimitedCharacters INSTANCE = new UnlimitedCharacters(R.drawable.ic_paywall_unlimited_characters, R.string.paywall_description_title_unlimited_characters, R.string.paywall_description_subtitle_unlimited_characters);

   public UnlimitedCharacters(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "UnlimitedCharacters";
   }

   @Override
   public int hashCode() {
      return -27962494;
   }

   /**
    * True for the same reference or any UnlimitedCharacters; false for null and all other types.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UnlimitedCharacters) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
