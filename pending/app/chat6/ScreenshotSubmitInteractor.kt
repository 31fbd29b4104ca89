package app.chat6

import app.config.FeatureFlagChecker
import app.feature.subscription.FeatureFlag
import app.chat4.ChatItemRenderer
import app.chat4.ChatParams

class ScreenshotSubmitInteractor(
    private val screenshotBuilder: ChatItemRenderer,
    private val isFeatureEnabledInteractor: FeatureFlagChecker,
) {

    suspend fun submitScreenshot(
        conversationTitle: String,
        entries: List<ChatEntry>,
        rootClassName: String,
        selected: String,
    ): Result<Any?> {
        // The flag is read on every call, so a change applies to the next screenshot.
        val isFacelessCopilotLine =
            isFeatureEnabledInteractor(FeatureFlag.AbCopilotsBetterDesign)

        // The renderer's Result is returned unchanged, so failures reach the caller inside it
        // rather than as exceptions.
        return screenshotBuilder.renderScreenshot(
            chatParams = ChatParams(
                selected = selected,
                rootClassName = rootClassName,
                conversationTitle = conversationTitle,
                entries = entries,
                isFacelessCopilotLine = isFacelessCopilotLine
            ),
        )
    }
}
