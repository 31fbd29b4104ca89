package app.di

import app.chat5.Gift
import app.proto.GiftItem

/** A character's gift as the gift sheet shows it (ChatViewModel.getBotGifts). */
typealias GiftInfo = Gift

fun GiftItem.toGiftInfo(): GiftInfo = Gift(id, "", name, "", price, emptyList(), "")
