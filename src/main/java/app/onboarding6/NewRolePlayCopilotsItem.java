/*
 * Describes the new role-play copilots entry in the list of premium features. It passes a size
 * value, the title and description string resources and an icon drawable up to PremiumFeatureItem.
 * ENTRY is the preset instance, and only the type decides equality.
 */
package app.onboarding6;

import com.cytero.rolechat.R;

public final class NewRolePlayCopilotsItem extends PremiumFeatureItem {

    /**
     * Its size of 15f is the only positive one among these entries. The others use -15f or 0f.
     */
    public static final NewRolePlayCopilotsItem ENTRY = new NewRolePlayCopilotsItem(15f,
                                                                                    R.string.onboarding_premium_features_new_role_play_copilots_title,
                                                                                    R.string.onboarding_premium_features_new_role_play_copilots_description,
                                                                                    R.drawable.ic_onboarding_premium_features_new_role_play_copilots);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewRolePlayCopilotsItem)) {
            return false;
        }
        // Different constructor arguments do not change equality, because every
        // NewRolePlayCopilotsItem equals every other one.
        return true;
    }

    public final int hashCode() {
        return 1_876_561_711;
    }

    public final String toString() {
        return "NewRolePlayCopilots";
    }

    public NewRolePlayCopilotsItem(final float size, final int name, final int description, final int iconRes) {
        super(size, name, description, iconRes);
    }
}
