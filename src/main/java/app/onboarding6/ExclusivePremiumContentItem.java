/*
 * Describes the exclusive premium content entry in the list of premium features. Its size value
 * and its title, description and icon resources go to PremiumFeatureItem. ENTRY holds the preset
 * values, while equals and hashCode look only at the type.
 */
package app.onboarding6;

import com.cytero.rolechat.R;

public final class ExclusivePremiumContentItem extends PremiumFeatureItem {

    /**
     * It uses a size of -15f, the same as AdvancedAIModelItem, which differs from the 0f and 15f
     * of the other entries.
     */
    public static final ExclusivePremiumContentItem ENTRY = new ExclusivePremiumContentItem(-15f,
                                                                                            R.string.onboarding_premium_features_exclusive_content_title,
                                                                                            R.string.onboarding_premium_features_exclusive_content_description,
                                                                                            R.drawable.ic_onboarding_premium_features_exclusive_premium_content);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExclusivePremiumContentItem)) {
            return false;
        }
        // The fields passed to the constructor play no part in equality. Every
        // ExclusivePremiumContentItem equals every other one.
        return true;
    }

    public final int hashCode() {
        return 1_833_268_209;
    }

    public final String toString() {
        return "ExclusivePremiumContentItem";
    }

    public ExclusivePremiumContentItem(final float size, final int name, final int description, final int iconRes) {
        super(size, name, description, iconRes);
    }
}
