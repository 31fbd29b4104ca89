/*
 * Shows the audio-call paywall in a Compose bottom sheet for one bot and chat, built from four
 * required fragment arguments. Each argument is read lazily on first use and raises an error
 * naming its key if it is absent. Koin builds the view model with those values as parameters, and
 * the content sends back taps to the view model's router and pay taps to gemsPurchase.
 */
package app.bratetro

import androidx.compose.runtime.Composable
import app.chat.compose.ComposeBottomSheetDialogFragment
import app.chat.compose2.getLongOrNull
import app.core.AudioCallPaywallContent
import com.cytero.rolechat.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BrateTroBottomSheet : ComposeBottomSheetDialogFragment() {
    private val botAvatar: String by lazy {
        requireArguments().getString("bot_avatar_arg") ?: error("bot_avatar_arg required")
    }
    private val botName: String by lazy {
        requireArguments().getString("bot_name_arg") ?: error("bot_name_arg required")
    }
    /**
     * Read through getLongOrNull, so a missing key gives null and reaches the same error path as
     * the string arguments.
     */
    private val friendId: Long by lazy {
        requireArguments().getLongOrNull("friend_id_arg") ?: error("friend_id_arg required")
    }
    private val chatId: String by lazy {
        requireArguments().getString("chat_id_arg") ?: error("chat_id_arg required")
    }

    /**
     * Order must match the first four constructor parameters of BrateTroViewModel; botAvatar and
     * botName are both String, so swapping them would still resolve.
     */
    private val viewModel: BrateTroViewModel by viewModel {
        parametersOf(
            botAvatar,
            botName,
            friendId,
            chatId
        )
    }

    override val content: @Composable () -> Unit = {
        AudioCallPaywallContent(
            onBack = { viewModel.router.goBack() },
            onPay = { viewModel.gemsPurchase() },
            botAvatar = botAvatar,
            botName = botName,
            friendId = friendId,
            isVisible = false,
        )
    }

    override val styleResId: Int = R.style.AppBottomSheetDarkPurpleDialogTheme
}
