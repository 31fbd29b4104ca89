package app.chat6

import app.di.ChatDataSource
import app.startup.AppCoroutineScope

/** Holds the moods repository and the app-wide scope its work runs in (the chat's Koin table builds it). */
class MoodsHolder(
    val appCoroutineScope: AppCoroutineScope,
    val moodsRepository: ChatDataSource,
)
