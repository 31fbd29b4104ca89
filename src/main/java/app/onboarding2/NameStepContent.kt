/*
 * Builds the onboarding name step as a full-size column holding a title, a hint, the name text
 * field and a full-width continue button. The highlighted flag switches both title and hint to an
 * alternate string set, where the title also embeds the given name. The content sits between two
 * weighted spacers and is padded clear of the system bars and keyboard. A click on continue clears
 * focus through the navigator and then calls the onContinue callback.
 */
package app.onboarding2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.chat.compose.ButtonComponents.ResourceButton
import app.chat.compose.ShadowPresets
import app.chat.compose.TextStyles
import app.grpc.DialogContent
import app.session2.AppUtils.getStringRes
import app.textfield.InputViewModel
import com.cytero.rolechat.R

class NameStepContent(
    private val highlighted: Boolean,
    private val name: String,
    private val nameState: InputViewModel,
    private val enabled: Boolean,
    private val scrollState: ScrollState,
    private val navigator: Navigator,
    private val onContinue: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Insets are applied before the fixed 20dp padding, so the padding adds on top of the
            // status bar, navigation bar and keyboard heights; imePadding lifts the button above
            // an open keyboard.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .imePadding()
                        .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This spacer and the one before the button split the leftover height equally, so
                // the text block floats mid-screen while the button rests at the bottom.
                Spacer(modifier = Modifier.weight(1f))

                val titleText =
                    if (highlighted) {
                        // The highlighted title has an empty first part, and only its suffix is
                        // formatted with the name.
                        concatParts(
                            "",
                            getStringRes(R.string.on_boarding_step_name_v2_highlight),
                            getStringWithArgs(R.string.on_boarding_step_name_v2_suffix, name),
                        )
                    } else {
                        concatParts(
                            getStringRes(R.string.on_boarding_step_name_prefix),
                            getStringRes(R.string.on_boarding_step_name),
                            getStringRes(R.string.on_boarding_step_name_suffix),
                        )
                    }

                // Both text blocks add the shared small shadow on top of their base styles.
                Text(
                    text = titleText,
                    modifier = Modifier.fillMaxWidth(),
                    style =
                        TextStyles.greetingStyle.copy(
                            shadow = ShadowPresets.smallShadow,
                        ),
                )

                val hintText =
                    if (highlighted) {
                        getStringRes(R.string.on_boarding_step_name_v2_description)
                    } else {
                        getStringRes(R.string.on_boarding_step_name_description)
                    }

                Text(
                    text = hintText,
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    style =
                        TextStyles.hintStyle.copy(
                            shadow = ShadowPresets.smallShadow,
                        ),
                )

                // The lambda offset reads scrollState.value at placement and shifts the field down
                // by that many pixels (120 px scrolled moves it 120 px) without recomposing this
                // column.
                DialogContent.nameTextField(
                    state = nameState,
                    modifier =
                        Modifier
                            .offset { IntOffset(0, scrollState.value) }
                            .padding(top = 18.dp)
                            .height(50.dp),
                    placeholder = getStringRes(R.string.on_boarding_step_your_name_input_hint),
                    style = TextStyles.primaryTextStyle.copy(fontWeight = FontWeight.Medium),
                )

                Spacer(modifier = Modifier.weight(1f))

                // Within one click, focus is cleared through the navigator before onContinue is
                // invoked.
                ResourceButton(
                    modifier = Modifier,
                    textRes = R.string.common_continue,
                    enabled = enabled,
                    fillMaxWidth = true,
                    onClick = {
                        navigator.clearFocus()
                        onContinue()
                    },
                )
            }
        }
    }
}
