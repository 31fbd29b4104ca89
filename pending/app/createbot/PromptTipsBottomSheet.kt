package app.createbot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.chat.compose.ComposeBottomSheetDialogFragment
import com.cytero.rolechat.R

class PromptTipsBottomSheet : ComposeBottomSheetDialogFragment() {

    /**
     * Built once per fragment instance, so every createContent call returns the same composable
     * lambda.
     */
    private val content: ComposableLambda =
        composableLambdaInstance(
            key = 1012835925,
            tracked = true,
        ) @Composable {
            CreateBotTipsScreen(
                modifier = Modifier,
            )
        }

    override fun createContent(): ComposableLambda = content

    /**
     * The sheet uses the dark purple bottom-sheet dialog theme.
     */
    override fun getStyleResId(): Int = R.style.AppBottomSheetDarkPurpleDialogTheme
}
