/*
 * Carries a profile id with optional message and chat totals, and compares and hashes instances by
 * all three fields.
 */
package app.chat5

class ChatOnboardingProfileData(
    val profileId: Long,
    val totalMessagesAmount: Long?,
    val totalChatsAmount: Long?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatOnboardingProfileData) {
            return false
        }
        return this.profileId == other.profileId && this.totalMessagesAmount == other.totalMessagesAmount && this.totalChatsAmount == other.totalChatsAmount
    }

    override fun hashCode(): Int {
        val hashCode = this.profileId.hashCode() * 31
        val messagesAmount = this.totalMessagesAmount
        // A null total adds 0, so with profileId 1 and both totals null the hash runs 1*31=31,
        // then 31*31=961, then 961+0=961.
        val hashCode2 = (hashCode + (messagesAmount?.hashCode() ?: 0)) * 31
        val chatsAmount = this.totalChatsAmount
        return hashCode2 + (chatsAmount?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ChatOnboardingProfileData(profileId=" + this.profileId + ", totalMessagesAmount=" + this.totalMessagesAmount + ", totalChatsAmount=" + this.totalChatsAmount + ")"
    }
}
