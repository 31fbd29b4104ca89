/*
 * Renders a chat screenshot bitmap. It reads one feature flag, then passes the caller's values and
 * that flag to the renderer in a single ChatParams. The renderer's Result is returned unchanged.
 */
package app.chat6

import app.config.FeatureFlagChecker
import app.feature.subscription.FeatureFlag
import app.chat4.ChatItemRenderer
import app.chat4.ChatParams
import android.graphics.Bitmap
import chat.item.UserInfo

class ScreenshotSubmitInteractor(
    private val screenshotBuilder: ChatItemRenderer,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
) {

    suspend fun submitScreenshot(
        conversationTitle: String,
        entries: List<UserInfo>,
        rootClassName: String,
        selected: String?,
    ): Result<Bitmap> {
        val isFacelessCopilotLine =
            isFeatureEnabledInteractor.isFeatureEnabled(FeatureFlag.AbCopilotsBetterDesign)

        // The argument names differ from the fields they fill: selected becomes the avatar,
        // rootClassName becomes the chat name and conversationTitle becomes the QR code link.
        return screenshotBuilder.renderScreenshot(
            params = ChatParams(
                chatAvatar = selected,
                chatName = rootClassName,
                qrCodeLink = conversationTitle,
                chatItems = entries,
                copilotRedesignEnabled = isFacelessCopilotLine
            ),
        )
    }
}
