/*
 * Renders the bot wizard's avatar step from the view model's flows: the presets, a load failure,
 * an upload, and the wizard's own loading flag. The pager and the thumbnail row stay in step both
 * ways. A coroutine keyed on the pager state and the preset list reports paging to selectPreset. A
 * thumbnail click selects its preset, then scrolls the pager to its page. Continue launches
 * saveBotAvatar from the scope e() gives, not the composition's scope.
 */
package app.ui.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.avatar.CreateBotAvatarViewModel
import app.avatar.PresetCollectCoroutine
import app.avatar.PresetLoadCoroutine
import coil.compose.AsyncImage
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import ui.compose.ComposeUtils

/** The wizard's avatar step, as CreateBotFragment calls it (composer in hand). */
object AvatarScreens {

    /**
     * The preset avatars in a pager, the page shown being the one chosen, with a row of thumbnails
     * that choose theirs and page to it; a retry when the load failed; Continue saves the chosen avatar.
     */
    @JvmStatic
    fun avatarScreen(viewModel: CreateBotAvatarViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            val presets by viewModel.presetsState.collectAsState()
            // This flow marks a failed load here; while it is true, a retry button shows above the
            // pager.
            val failed by viewModel.isGeneratingState.collectAsState()
            val uploading by viewModel.isUploadingState.collectAsState()
            // Comes from the parent wizard's view model, so Continue is also off while the wizard
            // itself is loading.
            val loading by viewModel.createBotViewModel.isLoading.collectAsState()
            // The page count is read from the latest list, so the pager grows when presets arrive;
            // with no presets it has no pages.
            val pagerState = rememberPagerState { presets.size }
            val scope = rememberCoroutineScope()
            // Restarts whenever the pager state or the list changes, so pages are always matched
            // against the current presets.
            LaunchedEffect(pagerState, presets) { PresetCollectCoroutine(pagerState, presets, viewModel::selectPreset)() }
            Column(Modifier.fillMaxSize().padding(top = 96.dp, start = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.create_bot_avatar_title))
                if (failed) {
                    Button(onClick = viewModel::onRetryClicked) { Text(stringResource(R.string.common_retry)) }
                }
                // The pages number presets.size, so each page index has its preset.
                HorizontalPager(pagerState, Modifier.fillMaxWidth().height(280.dp)) { page ->
                    AsyncImage(presets[page].imageUri, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Thumbnail descriptions count from one, so page 0 is described with 1. A
                    // click both selects the preset and scrolls the pager, and the pager's
                    // collector then reports the same preset again.
                    presets.forEachIndexed { page, preset ->
                        AsyncImage(
                            preset.miniImageUri, stringResource(R.string.create_bot_avatar_preset, page + 1),
                            Modifier.size(48.dp).clickable { viewModel.selectPreset(preset); scope.launch { PresetLoadCoroutine(pagerState, page)() } },
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // Enabled only when there is a preset and neither the upload flag nor the wizard's
                // loading flag is set.
                Button(
                    onClick = { viewModel.e().launch { viewModel.saveBotAvatar() } },
                    enabled = presets.isNotEmpty() && !uploading && !loading,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.common_continue)) }
            }
        }
}
