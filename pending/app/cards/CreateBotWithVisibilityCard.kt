/*
 * Card item whose policy is fixed to LoginResponse.DECLINE_ONLY and whose key defaults to null.
 */
package app.cards

data class CreateBotWithVisibilityCard(
    override val pageHash: String,
    override val key: Int? = null,
) : ItemState() {
    override val policy: LoginResponse? = LoginResponse.DECLINE_ONLY
}
