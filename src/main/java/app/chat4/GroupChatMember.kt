package app.chat4

/** A member of a group chat, as the members dialog ([GroupChatMembers]) lists them. */
class GroupChatMember
