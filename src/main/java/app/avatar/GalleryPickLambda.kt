package app.avatar

import app.compose3.ActivityLauncherWrapper
import app.analytics.AnalyticsEvent

class GalleryPickLambda(
    val viewModel: CreateBotAvatarViewModel,
    val pickImageLauncher: ActivityLauncherWrapper,
    val arity: Int
) : Function0<Unit> {

    /**
     * Every arity does the same thing: log the click, then open a picker limited to image MIME
     * types.
     */
    override fun invoke() {
        when (arity) {
            0 -> {
                viewModel.sendBotAvatarUploadClickedStatsInteractor.analytics
                    .logEvent(AnalyticsEvent("bot_gallery_pic_clicked"))
                pickImageLauncher.launch("image/*", null)
            }
            else -> {
                viewModel.sendBotAvatarUploadClickedStatsInteractor.analytics
                    .logEvent(AnalyticsEvent("bot_gallery_pic_clicked"))
                pickImageLauncher.launch("image/*", null)
            }
        }
    }
}
