/*
 * Describes the group chats entry in the list of premium features. It hands a size value, title
 * and description strings and an icon to PremiumFeatureItem. ENTRY is the ready-made instance, and
 * equality is decided by type alone.
 */
package app.onboarding6;

import com.cytero.rolechat.R;

public final class GroupChatsItem extends PremiumFeatureItem {
    /**
     * A size of 0f is shared with UnlimitedAudioCallsItem. The other entries use -15f or 15f.
     */
    public static final GroupChatsItem ENTRY = new GroupChatsItem(0f,
                                                                  R.string.onboarding_premium_features_group_chats_title,
                                                                  R.string.onboarding_premium_features_group_chats_description,
                                                                  R.drawable.ic_onboarding_premium_features_group_chats);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupChatsItem)) {
            return false;
        }
        // Equality ignores the constructor arguments, so any two GroupChatsItem objects match.
        return true;
    }

    public final int hashCode() {
        return -1_464_790_850;
    }

    public final String toString() {
        return "GroupChats";
    }

    public GroupChatsItem(final float size, final int name, final int description, final int iconRes) {
        super(size, name, description, iconRes);
    }
}
