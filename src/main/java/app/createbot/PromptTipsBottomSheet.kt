/*
 * Hosts CreateBotTipsScreen in a bottom sheet dialog fragment styled by
 * AppBottomSheetDarkPurpleDialogTheme.
 */
package app.createbot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.compose.ComposeBottomSheetDialogFragment
import com.cytero.rolechat.R

class PromptTipsBottomSheet : ComposeBottomSheetDialogFragment() {

    /**
     * Built once per instance, so every createContent call returns this same lambda.
     */
    private val content: @Composable () -> Unit =
        @Composable {
            CreateBotTipsScreen(
                modifier = Modifier,
            )
        }

    override fun createContent(): @Composable () -> Unit = content

    override fun getStyleResId(): Int = R.style.AppBottomSheetDarkPurpleDialogTheme
}
