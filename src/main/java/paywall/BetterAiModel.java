/*
 * Singleton paywall feature entry with an icon, a title and a subtitle resource; equality depends
 * only on the class, so any BetterAiModel equals INSTANCE.
 */
package paywall;

import com.cytero.rolechat.R;

public final class BetterAiModel extends PaywallItem {
   public static final BetterAiModel INSTANCE = new BetterAiModel(R.drawable.ic_paywall_better_ai_model, R.string.paywall_description_title_better_ai_model_v2, R.string.common_empty_string);

   public BetterAiModel(int iconRes, int titleRes, int subtitleRes) {
      super(iconRes, titleRes, subtitleRes);
   }

   @Override
   public String toString() {
      return "BetterAiModel";
   }

   @Override
   public int hashCode() {
      return 1015323240;
   }

   /**
    * Same reference or any other BetterAiModel gives true; null and other PaywallItem types give
    * false.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BetterAiModel) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
