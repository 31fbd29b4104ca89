/*
 * A feed card model holding a page hash, the viewer's preferred genders, the viewer's own gender
 * and an optional integer key. A gender-match flag is derived once at construction, and equality,
 * hashing and text are built from the four stored values.
 */
package app.cards

import app.profile4.Gender

class CandyAiCard(
    override val pageHash: String,
    val preferredGenders: List<Gender>,
    val userGender: Gender,
    key: Int?,
) : ItemState() {
    override val key: Any? = key

    override val status: ItemStatus = ItemStatus.DEFAULT

    /**
     * When both genders are preferred, this matches only a MALE user; otherwise it matches
     * whenever MALE is not preferred. For example, [FEMALE] gives true, [MALE] gives false, and an
     * empty list gives true.
     */
    val matchesGender: Boolean =
        if (preferredGenders.contains(Gender.FEMALE) && preferredGenders.contains(Gender.MALE)) {
            userGender == Gender.MALE
        } else {
            !preferredGenders.contains(Gender.MALE)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CandyAiCard) return false
        return this.pageHash == other.pageHash &&
                this.preferredGenders == other.preferredGenders &&
                this.userGender == other.userGender &&
                this.key == other.key
    }

    override fun hashCode(): Int {
        var result = this.pageHash.hashCode()
        result = 31 * result + this.preferredGenders.hashCode()
        result = 31 * result + this.userGender.hashCode()
        result = 31 * result + (this.key?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CandyAiCard(pageHash=${this.pageHash}, preferredGenders=${this.preferredGenders}, userGender=${this.userGender}, key=${this.key})"

}
