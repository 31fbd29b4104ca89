package bannersui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cards.ViewActionReference
import app.createbanner.AccentButtonBadge
import app.createbanner.ClickHandler
import app.createbanner.CreateBannersViewModel
import com.cytero.rolechat.R
import ui.compose.ComposeUtils

/** The Create tab's banners, drawn in the composition the caller's composer is building. */
object ComposeUiHelpers {
    /** The Go Pro button, the create-bot and AI-image banners; the create-bot banner: its button sends the banner stats and opens the wizard (ViewActionReference's else branch). */
    @JvmStatic
    fun CreateBannersScreen(viewModel: CreateBannersViewModel, composer: Composer, changed: Int) {
        ComposeUtils.compose(composer, changed) {
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header's Go Pro button, while the user has no premium.
                if (viewModel.bannerVisibility.collectAsState().value) {
                    Button(onClick = viewModel::onCreateButtonClicked) { AccentButtonBadge(this) }
                }
                Button(onClick = ViewActionReference(viewModel, 28)) {
                    Text(stringResource(R.string.create_bot_title))
                }
                // The AI-image banner: its stats, then the AI-image screen (ClickHandler kind 0).
                Button(onClick = ClickHandler(viewModel, 0)) {
                    Text(stringResource(R.string.generate_ai_image_banner_title))
                }
            }
        }
    }
}
