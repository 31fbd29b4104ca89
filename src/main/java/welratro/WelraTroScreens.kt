/*
 * Renders the AI-image screen from three view-model flows: the step, the prompt text and the
 * generated image's uri. Close is drawn first, then only the controls of the current step, and
 * every button passes a ClickHandler built from the view model and a number, so the actions run
 * outside this file. The prompt field writes back through the view model's setText, which feeds
 * the prompt flow read here.
 */
package welratro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.createbanner.ClickHandler
import coil.compose.AsyncImage
import com.cytero.rolechat.R
import ui.compose.ComposeUtils

/** The AI-image screen, as its fragment's content calls it (composer in hand). */
object WelraTroScreens {

    /**
     * The prompt step (the field and Generate, which a blank prompt disables), the generating step,
     * and the result: the image with Regenerate, Save, Share and, where the screen allows it,
     * Create a character with it. Close leaves the screen.
     */
    @JvmStatic
    fun generationScreen(viewModel: WelraTroGenerationViewModel, composer: Composer, changed: Int) =
        ComposeUtils.compose(composer, 0) {
            // Each collectAsState makes this block recompose when its flow emits, so a step change
            // in the view model swaps the whole when below.
            val step by viewModel.step.collectAsState()
            val prompt by viewModel.promptField.textFlow.collectAsState()
            val image by viewModel.avatarUri.collectAsState()
            // Vertical scroll keeps the lower buttons reachable when the 240 dp result image and
            // its buttons are taller than the screen.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Outside the when, so Close stays available in every step, generating included.
                TextButton(onClick = ClickHandler(viewModel, 18)) { Text(stringResource(R.string.generate_ai_image_close)) }
                when (step) {
                    AvatarStep.PROMPT -> {
                        OutlinedTextField(
                            prompt, viewModel.promptField::setText, Modifier.fillMaxWidth(),
                            label = { Text(stringResource(R.string.generate_ai_image_prompt_hint)) },
                        )
                        // Disabled while the prompt is empty or only whitespace, e.g. three
                        // spaces; its handler number, 17, is shared with the result step's create
                        // button.
                        Button(onClick = ClickHandler(viewModel, 17), enabled = prompt.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.generate_ai_image_step_prompt_accent_button))
                        }
                    }
                    AvatarStep.GENERATING -> {
                        // No progress value is passed, so the indicator spins indeterminately
                        // until the step changes.
                        CircularProgressIndicator()
                        Text(stringResource(R.string.generate_ai_image_step_generating_accent_button))
                    }
                    AvatarStep.RESULT -> {
                        // The content description is the trimmed prompt, read afresh on each
                        // recomposition.
                        AsyncImage(image, viewModel.buildPrompt(), Modifier.fillMaxWidth().height(240.dp), contentScale = ContentScale.Crop)
                        Button(onClick = ClickHandler(viewModel, 22), modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.create_ai_avatar_v2_step_result_regenerate_button))
                        }
                        Button(onClick = ClickHandler(viewModel, 21), modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.common_save))
                        }
                        Button(onClick = ClickHandler(viewModel, 20), modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.common_share))
                        }
                        // Shown only when the destination enabled bot creation; otherwise Share is
                        // the last button.
                        if (viewModel.botCreationEnabled) {
                            Button(onClick = ClickHandler(viewModel, 17), modifier = Modifier.fillMaxWidth()) {
                                Text(stringResource(R.string.generate_ai_image_step_result_accent_button))
                            }
                        }
                    }
                }
            }
        }
}
