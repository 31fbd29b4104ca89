package app.ui.shared

import chat.item.CopilotItem
import chat.item.ImageItem
import chat.item.ImageItem2
import chat.item.TextMessageItem
import chat.item.TextMessageItem2
import chat.item.UserInfo

/** Whether a chat screenshot draws this item: texts, images and copilot messages (ChatItemRenderer's types). */
fun UserInfo.isSupportedChatItem(): Boolean =
    this is TextMessageItem || this is TextMessageItem2 || this is ImageItem || this is ImageItem2 || this is CopilotItem
