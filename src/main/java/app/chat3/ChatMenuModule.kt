package app.chat3

import app.di4.FactoryLambda
import app.chat6.ChatStatsReporter
import app.chat6.ImagePickerStats
import app.chat6.IsSendingImagesAllowedInteractor
import app.chat4.ChatItemRenderer
import app.chat6.ScreenshotSubmitInteractor
import app.chat6.StatsHolder
import app.chat6.StatsHolder7
import app.chat6.StatsHolder8
import app.di4.ContentResolverHolder
import app.di4.ShareLinkInteractor
import app.chat.actions.ChatActionsViewModel
import app.chat6.SendNewTextHolder
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What the chat's menu ([ShareController]) and image sender (app.chat4.ImageAttachmentSender) are
 * handed by the chat factory (app/chat4 ServiceDefinitions) and nothing else defines: the invite
 * link, the screenshot builder, the image picker's stats, the gift sheet's view model.
 */
val chatMenuModule = module {
    factory { FactoryLambda.profileEditFactory(this, it) as ShareLinkInteractor }
    factory { StatsHolder(get()) }
    factory { ChatStatsReporter(get()) }
    factory { ChatItemRenderer(androidContext()) }
    factory { ScreenshotSubmitInteractor(get(), get()) }
    factory { ContentResolverHolder(androidContext().contentResolver) }
    factory { IsSendingImagesAllowedInteractor() }
    factory { ImagePickerStats(get()) }
    factory { StatsHolder8(get()) }
    factory { StatsHolder7(get()) }
    factory { SendNewTextHolder(get()) }
    // The gift sheet's view model (ServiceDefinitions' last case): chat id, the character's user id, group chat.
    viewModel { (chatId: String, botUserId: Number, isGroupChat: Boolean) ->
        ChatActionsViewModel(chatId, botUserId.toLong(), isGroupChat, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
