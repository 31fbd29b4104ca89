/*
 * Holds one chat bot's profile, ownership and visibility flags, avatar, message count, purchase
 * dialog entries and two button loading flags as immutable values. Equality, hashing and the text
 * form all cover every one of the eighteen constructor properties. A change to any of them, even a
 * loading flag, makes the new instance unequal to the old one.
 */
package app.bots

import android.net.Uri

class ChatBotItem(
    val id: Long,
    val userId: Long,
    val name: String,
    val gender: String,
    val age: Int,
    val interestsIds: List<Int>,
    val bio: String,
    val prompt: String,
    val description: String,
    val isPublic: Boolean,
    val isMyBot: Boolean,
    val isDraft: Boolean,
    val avatarUrl: Uri,
    val isShareButtonLoading: Boolean,
    val totalMessagesAmount: Long,
    val popupDialogItems: List<PurchaseItemV2>,
    val lockedByGems: Boolean,
    val isPurchaseButtonLoading: Boolean
) {
    /**
     * Only another ChatBotItem can be equal, since the class is final. Lists compare element by
     * element in order, so the same interest ids in a different order make two items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatBotItem) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (gender != other.gender) return false
        if (age != other.age) return false
        if (interestsIds != other.interestsIds) return false
        if (bio != other.bio) return false
        if (prompt != other.prompt) return false
        if (description != other.description) return false
        if (isPublic != other.isPublic) return false
        if (isMyBot != other.isMyBot) return false
        if (isDraft != other.isDraft) return false
        if (avatarUrl != other.avatarUrl) return false
        if (isShareButtonLoading != other.isShareButtonLoading) return false
        if (totalMessagesAmount != other.totalMessagesAmount) return false
        if (popupDialogItems != other.popupDialogItems) return false
        if (lockedByGems != other.lockedByGems) return false
        if (isPurchaseButtonLoading != other.isPurchaseButtonLoading) return false

        return true
    }

    /**
     * Folds each property in declaration order as 31 * result + hash, using the same properties
     * that equals checks, so equal items hash alike. For example, id 1 and userId 2 give 31 * 1 +
     * 2 = 33 after two steps, because a small Long hashes to its own value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + gender.hashCode()
        // The Int age is added directly, which gives the same result as adding its hash.
        result = 31 * result + age
        result = 31 * result + interestsIds.hashCode()
        result = 31 * result + bio.hashCode()
        result = 31 * result + prompt.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isPublic.hashCode()
        result = 31 * result + isMyBot.hashCode()
        result = 31 * result + isDraft.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + isShareButtonLoading.hashCode()
        result = 31 * result + totalMessagesAmount.hashCode()
        result = 31 * result + popupDialogItems.hashCode()
        result = 31 * result + lockedByGems.hashCode()
        result = 31 * result + isPurchaseButtonLoading.hashCode()
        return result
    }

    /**
     * Writes every property into the text form, including prompt and bio in full. The property
     * list here mirrors equals and hashCode, so a new property has to be added to all three
     * methods.
     */
    override fun toString(): String {
        return "ChatBotItem(" +
                "id=$id, " +
                "userId=$userId, " +
                "name=$name, " +
                "gender=$gender, " +
                "age=$age, " +
                "interestsIds=$interestsIds, " +
                "bio=$bio, " +
                "prompt=$prompt, " +
                "description=$description, " +
                "isPublic=$isPublic, " +
                "isMyBot=$isMyBot, " +
                "isDraft=$isDraft, " +
                "avatarUrl=$avatarUrl, " +
                "isShareButtonLoading=$isShareButtonLoading, " +
                "totalMessagesAmount=$totalMessagesAmount, " +
                "popupDialogItems=$popupDialogItems, " +
                "lockedByGems=$lockedByGems, " +
                "isPurchaseButtonLoading=$isPurchaseButtonLoading" +
                ")"
    }

}
