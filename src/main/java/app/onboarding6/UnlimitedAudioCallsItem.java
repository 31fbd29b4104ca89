/*
 * Describes the unlimited audio calls entry in the list of premium features. It gives
 * PremiumFeatureItem a size value, the title and description strings and an icon. ENTRY holds
 * those values, and equals and hashCode depend on the type only.
 */
package app.onboarding6;

import com.cytero.rolechat.R;

public final class UnlimitedAudioCallsItem extends PremiumFeatureItem {
    /**
     * A size of 0f, matching GroupChatsItem. The advanced AI model and exclusive content entries
     * use -15f.
     */
    public static final UnlimitedAudioCallsItem ENTRY = new UnlimitedAudioCallsItem(0f,
                                                                                    R.string.onboarding_premium_features_unlimited_audio_calls_title,
                                                                                    R.string.onboarding_premium_features_unlimited_audio_calls_description,
                                                                                    R.drawable.ic_onboarding_premium_features_unlimited_audio_calls);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnlimitedAudioCallsItem)) {
            return false;
        }
        // Any two UnlimitedAudioCallsItem objects are equal, whatever values they were built with.
        return true;
    }

    public final int hashCode() {
        return -1_463_000_642;
    }

    public final String toString() {
        return "UnlimitedAudioCalls";
    }

    public UnlimitedAudioCallsItem(final float size, final int name, final int description, final int iconRes) {
        super(size, name, description, iconRes);
    }
}
