/*
 * Provides the fixed pieces of the chat settings sheet as composable lambdas: a spacer, the dialog
 * and section titles, the clear-history label and a loading bar. One class handles all of them,
 * picking the content by kind. The companion keeps one shared instance per kind, so callers reuse
 * the same lambda objects. Every branch checks the change flags and skips its group when Compose
 * allows; otherwise it emits its content through ComposeUtils.compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chatsettings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.compose.TextStyles
import com.cytero.rolechat.R
import kotlin.jvm.internal.Lambda
import ui.compose.ComposeUtils

/**
 * Arity 3 matches Function3: the receiver argument is ignored, the second is the Composer and the
 * third the change flags as a number.
 */
class ChatSettingsItems(arity: Int, val kind: Int) : Lambda<Any>(arity), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Kinds 0 to 6 have their own branches; any other kind, including the companion's 7, shows
        // the progress bar.
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Masking with 0x51 keeps three flag bits, and the group is skipped only when
                // exactly 16 remains and the composer is skipping: changed 0x10 gives 16 and may
                // skip, while 0x11 gives 0x11 and always recomposes.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Fills the width and adds 20 dp of height between sections.
                    ComposeUtils.compose(composer, 0) { Spacer(Modifier.fillMaxWidth().height(20.dp)) }
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth()
                    // The title style is copied with only its colour overridden to white; the font
                    // size passed to Text takes precedence over the style's size.
                    val style = TextStyles.titleStyle.copy(color = Color.White)
                    ComposeUtils.compose(composer, 0) {
                        Text(stringResource(R.string.chat_settings_dialog_title), modifier, fontSize = 20.sp, style = style)
                    }
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The section titles differ only in string and top padding: 10 dp for the
                    // model title and 20 dp for the others, all at 16 sp.
                    val modifier = Modifier.padding(top = 10.dp)
                    val style = TextStyles.titleStyle.copy(color = Color.White)
                    ComposeUtils.compose(composer, 0) { Text(stringResource(R.string.chat_settings_model_title), modifier, fontSize = 16.sp, style = style) }
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(top = 20.dp)
                    val style = TextStyles.titleStyle.copy(color = Color.White)
                    ComposeUtils.compose(composer, 0) { Text(stringResource(R.string.chat_settings_detalization_title_v2), modifier, fontSize = 16.sp, style = style) }
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(top = 20.dp)
                    val style = TextStyles.titleStyle.copy(color = Color.White)
                    ComposeUtils.compose(composer, 0) { Text(stringResource(R.string.chat_settings_change_personality_title), modifier, fontSize = 16.sp, style = style) }
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(top = 20.dp)
                    val style = TextStyles.titleStyle.copy(color = Color.White)
                    ComposeUtils.compose(composer, 0) { Text(stringResource(R.string.chat_settings_roleplay_title), modifier, fontSize = 16.sp, style = style) }
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = TextStyles.titleStyle
                    ComposeUtils.compose(composer, 0) {
                        // Unlike the titles, colour and bold weight are passed as Text parameters
                        // while the title style is used unmodified.
                        Text(stringResource(R.string.chat_settings_clear_history_title), color = Color(4294919482L),
                                fontSize = 16.sp, fontWeight = FontWeight.Bold, style = style)
                    }
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No progress value is passed, so the bar is indeterminate and fills the
                    // width.
                    ComposeUtils.compose(composer, 0) { LinearProgressIndicator(Modifier.fillMaxWidth()) }
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val spacerItem = ChatSettingsItems(3, 0)

        @JvmField
        val dialogTitleItem = ChatSettingsItems(3, 1)

        @JvmField
        val modelTitleItem = ChatSettingsItems(3, 2)

        @JvmField
        val detalizationTitleItem = ChatSettingsItems(3, 3)

        @JvmField
        val personalityTitleItem = ChatSettingsItems(3, 4)

        @JvmField
        val roleplayTitleItem = ChatSettingsItems(3, 5)

        @JvmField
        val clearHistoryText = ChatSettingsItems(3, 6)

        /**
         * Kind 7 has no branch of its own and reaches the else case.
         */
        @JvmField
        val loadingItem = ChatSettingsItems(3, 7)
    }
}
