/*
 * Wraps a ChatListRepository in a private property and declares no members of its own.
 */
package app.profile.share

import app.di.ChatListRepository

class DialogGateway(
    private val dialogsRepository: ChatListRepository
)
