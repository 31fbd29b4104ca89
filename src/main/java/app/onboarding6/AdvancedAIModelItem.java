/*
 * Describes the advanced AI model entry in the list of premium features. It passes a size value,
 * string resources for the title and description, and an icon drawable to PremiumFeatureItem.
 * ENTRY is the prebuilt instance. Equality ignores those four values.
 */
package app.onboarding6;

import com.cytero.rolechat.R;

public final class AdvancedAIModelItem extends PremiumFeatureItem {
    /**
     * Its size of -15f is the same as ExclusivePremiumContentItem's. GroupChatsItem and
     * UnlimitedAudioCallsItem use 0f, and NewRolePlayCopilotsItem uses 15f.
     */
    public static final AdvancedAIModelItem ENTRY = new AdvancedAIModelItem(-15f,
                                                                            R.string.onboarding_premium_features_advanced_ai_model_title,
                                                                            R.string.onboarding_premium_features_advanced_ai_model_description,
                                                                            R.drawable.ic_onboarding_premium_features_advanced_ai_model);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvancedAIModelItem)) {
            return false;
        }
        // Any two AdvancedAIModelItem objects are equal, even if they were built with different
        // arguments.
        return true;
    }

    public final int hashCode() {
        return 860_036_829;
    }

    public final String toString() {
        return "AdvancedAIModel";
    }

    public AdvancedAIModelItem(final float size, final int name, final int description, final int iconRes) {
        super(size, name, description, iconRes);
    }
}
