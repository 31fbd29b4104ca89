/*
 * Runs one of the chat fragment's deferred actions, chosen by id, each time it is invoked. Ids 0
 * and 1 return the adapter configuration and the screen parameters. Ids 2 and 4 launch the gallery
 * launcher, and ids 3 and 5 launch the camera launcher. Any other id builds banner state from the
 * fragment's own chatParams. Nothing is cached: each call re-reads the fragment's arguments and
 * view model.
 */
package app.chat4

import android.os.Build
import chatbanner.createBannerState
import kotlin.jvm.internal.Lambda

/**
 * Function object for the chat fragment's deferred work; [id] selects what [invoke] does.
 */
class ChatScreenLambda(
    private val fragment: ChatFragment,
    private val id: Int
) :
    Lambda<kotlin.Any?>(0),
    () -> kotlin.Any? {
    override fun invoke(): kotlin.Any? {
        when (id) {
            // adapterConfig is a getter, so every invoke with id 0 builds a new Config.
            0 -> return adapterConfig
            1 -> return chatParams
            2 -> return fragment.galleryLauncher.launch("image/*")
            // Each launch creates a new temporary URI, so repeated camera launches never share
            // one.
            3 -> return fragment.cameraLauncher.launch(
                fragment.createTempImageUri()
            )

            4 -> return fragment.galleryLauncher.launch("image/*")
            5 -> return fragment.cameraLauncher.launch(
                fragment.createTempImageUri()
            )

            else -> return createBannerState(fragment.chatParams)
        }
    }

    private val chatParams: ChatScreenParams
        /**
         * Reads the `ChatScreenParams` passed to the fragment under the "chat_params_arg"
         * arguments key.
         *
         * @throws IllegalStateException if the `ChatScreenParams` argument is missing.
         */
        get() {
            // requireArguments throws IllegalStateException when the fragment was given no
            // arguments bundle.
            val arguments = fragment.requireArguments()
            // A bundle without the key, or with a value of another type, yields null, and
            // checkNotNull turns that into IllegalStateException with the message shown.
            return checkNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The class-typed overload exists only from API 33 (TIRAMISU), hence the
                    // version check.
                    arguments.getParcelable(
                        "chat_params_arg",
                        ChatScreenParams::class.java
                    )
                } else {
                    // Older devices fall back to the deprecated untyped overload.
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<ChatScreenParams>("chat_params_arg")
                }
            ) { "Required argument - chat_params_arg" }
        }

    /**
     * Method references bind to fragment.viewModel as it is when the getter runs.
     */
    private val adapterConfig: ChatAdapter.Config
        /**
         * Creates the configuration for the ChatAdapter, wiring its callbacks to the fragment's
         * view model.
         *
         * @return ChatAdapter.Config Configuration object containing callbacks and handlers for chat interactions.
         */
        get() = ChatAdapter.Config(
            onItemClicked = fragment.viewModel::onItemClicked,
            onItemLongClicked = fragment.viewModel::onItemLongClicked,
            onItemSourceClicked = fragment.viewModel::onItemSourceClicked,
            onItemAudioTranscriptionClicked = fragment.viewModel::onItemAudioTranscriptionClicked,
            onPlayAudioClicked = fragment.viewModel::onPlayAudioClicked,
            audioPlayer = fragment.viewModel.audioPlayer,
            onLikeClicked = fragment.viewModel::onLikeClicked,
            onAutoplayAudio = fragment.viewModel::onAutoplayAudio,
            onCopilotActionClicked = fragment.viewModel::onCopilotActionClicked,
            messageSender = fragment.viewModel::messageSender,
            isBetterDesignEnabled = fragment.viewModel.featureFlags::isBetterDesignEnabled,
            getCopilotActionTitle = fragment.viewModel.copilotActionsManager::getActionTitle,
            isCopilotActionEnabled = fragment.viewModel.copilotActionsManager::isActionEnabled,
            onCopilotActionTimerExpired = fragment.viewModel.copilotActionsManager::onActionTimerExpired,
            isCopilotBetterDesign = fragment.viewModel.isCopilotBetterDesign
        )
}
