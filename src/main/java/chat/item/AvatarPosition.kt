package chat.item

/** Where a message stands in a run of messages from one sender: the first shows the avatar. */
enum class AvatarPosition { FIRST, FOLLOWING }

/** The chain position as ChainDecoration names its type. */
typealias AgeStepViewModel = AvatarPosition
