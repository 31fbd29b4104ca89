package app.proto

/** What a shared link opens: an invite ([InviteLink]) or a profile ([UserLink]). */
sealed interface LinkType

/** A link that invites a friend by the invite's hash. */
data class InviteLink(val id: String) : LinkType

/** A link that opens a profile by its id. */
data class UserLink(val id: Long) : LinkType
