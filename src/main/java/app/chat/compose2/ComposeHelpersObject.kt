package app.chat.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import onboarding.gems.ChatToolbarBindingImpl
import onboarding.gems.GemsPurchasedContent
import onboarding.gems.GemsPurchasedCoroutine
import onboarding.gems.GemsPurchasedViewModel
import onboarding2.AppThemeColors

object ComposeHelpers {
    /**
     * The gems step: the bought gems and the ways to spend them; Claim shows the spinner and runs
     * [GemsPurchasedCoroutine], which credits the gems and hands on to the navigator.
     */
    @Composable
    fun ViewModelScreen(viewModel: GemsPurchasedViewModel) {
        val loading by viewModel.loading.collectAsState()
        val content = GemsPurchasedContent(ChatToolbarBindingImpl.entries, !loading, {
            viewModel.loadingState.value = true
            viewModel.e().launch { GemsPurchasedCoroutine(viewModel).run() }
        }, viewModel.gemsAmount)
        // The onboarding's dark background, under the step's white texts.
        BoxWithConstraints(Modifier.fillMaxSize().background(AppThemeColors.backgroundPrimaryDark)) { with(content) { invoke() } }
    }

    /** The gems pack picture. */
    @Composable
    fun GemsPackImage(width: Dp, height: Dp) {
        Image(painterResource(R.drawable.ic_gems_pack), null, Modifier.size(width, height))
    }
}
