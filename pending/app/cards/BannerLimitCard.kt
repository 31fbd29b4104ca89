/*
 * A feed card model whose status is always BLOCKED and whose page hash is a fixed constant; only
 * the price and the optional key vary between instances.
 */
package app.cards

class BannerLimitCard(
    val price: Long,
    key: String?,
) : ItemState() {
    override val pageHash: String = "no_hash_banner_limit_card"

    override val key: Any? = key

    override val status: ItemStatus = ItemStatus.BLOCKED

    override val userPageKey: Boolean = true

    /**
     * Every instance has the same page hash, so in practice two cards are equal only when price
     * and key match; userPageKey is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerLimitCard) return false
        return this.price == other.price &&
                this.pageHash == other.pageHash &&
                this.key == other.key
    }

    override fun hashCode(): Int {
        var result = this.price.hashCode()
        result = 31 * result + this.pageHash.hashCode()
        result = 31 * result + (this.key?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BannerLimitCard(price=${this.price}, pageHash=${this.pageHash}, key=${this.key})"

}
