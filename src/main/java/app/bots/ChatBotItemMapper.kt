package app.bots

import android.net.Uri
import app.bot2.Bot

/** My bots' list item for a loaded bot; [isMyBot] when the list is the user's own. */
fun Bot.toChatBotItem(isMyBot: Boolean) = ChatBotItem(
    id = id,
    userId = userId,
    name = fullName,
    gender = gender,
    age = age,
    interestsIds = interests.map { it.id.toInt() },
    bio = bio,
    prompt = prompt,
    description = bio,
    isPublic = isPublic,
    isMyBot = isMyBot,
    isDraft = isDraft,
    avatarUrl = Uri.parse(avatarUrl),
    isShareButtonLoading = false,
    totalMessagesAmount = totalMessagesAmount,
    popupDialogItems = emptyList(),
    lockedByGems = false,
    isPurchaseButtonLoading = false,
)
