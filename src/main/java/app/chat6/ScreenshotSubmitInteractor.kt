package app.chat6

import app.config.FeatureFlagChecker
import app.feature.subscription.FeatureFlag
//PENDING import app.chat4.ChatItemRenderer
//PENDING import app.chat4.ChatParams
import android.graphics.Bitmap
import chat.item.UserInfo

class ScreenshotSubmitInteractor(
//PENDING     private val screenshotBuilder: ChatItemRenderer,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
) {

    suspend fun submitScreenshot(
        conversationTitle: String,
        entries: List<UserInfo>,
        rootClassName: String,
        selected: String?,
    ): Result<Bitmap> {
        // The flag is read on every call, so a change applies to the next screenshot.
        val isFacelessCopilotLine =
            isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbCopilotsBetterDesign)

        // The renderer's Result is returned unchanged, so failures reach the caller inside it
        // rather than as exceptions.
//PENDING         return screenshotBuilder.renderScreenshot(
//PENDING             chatParams = ChatParams(
//PENDING                 selected = selected,
//PENDING                 rootClassName = rootClassName,
//PENDING                 conversationTitle = conversationTitle,
//PENDING                 entries = entries,
//PENDING                 isFacelessCopilotLine = isFacelessCopilotLine
//PENDING             ),
//PENDING         )
        return Result.failure(UnsupportedOperationException("the chat-screenshot renderer isn't in the build"))
    }
}
