package app.chatsettings

import T.m2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.chat.compose.TextStyles
import com.cytero.rolechat.R
import kotlin.jvm.internal.Lambda
import n0.K_2

/**
 * One class serves eight fixed composable bodies, chosen by kind. Arity 3 matches invoke's
 * receiver, composer and changed flags.
 */
class ChatSettingsItems(arity: Int, val kind: Int) : Lambda<Any>(arity), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Drawing is skipped only when the composer is skipping and the masked flags equal
                // 16. For example, changed = 17 masks to 17, so the item draws anyway.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 0 is the body shared as spacerItem.
                    E.e_2.b(composer,
                            androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(Modifier,
                            1.0f), 20.0f))
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)
                    val text = U3.e_2.b0(composer, R.string.chat_settings_dialog_title)
                    val style = TextStyles.titleStyle
                    // The dialog title passes 20 in the position that kind 6 names fontSize. The
                    // section titles pass 16 there.
                    m2_2.b(text, modifier, 0L, h6.a_2.K(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 3120, 0, 65524)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The model title passes 10 where the later section titles pass 20.
                    val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                    val text = U3.e_2.b0(composer, R.string.chat_settings_model_title)
                    val style = TextStyles.titleStyle
                    m2_2.b(text, modifier, 0L, h6.a_2.K(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 3120, 0, 65524)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13)
                    val text = U3.e_2.b0(composer, R.string.chat_settings_detalization_title_v2)
                    val style = TextStyles.titleStyle
                    m2_2.b(text, modifier, 0L, h6.a_2.K(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 3120, 0, 65524)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13)
                    val text = U3.e_2.b0(composer, R.string.chat_settings_change_personality_title)
                    val style = TextStyles.titleStyle
                    m2_2.b(text, modifier, 0L, h6.a_2.K(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 3120, 0, 65524)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13)
                    val text = U3.e_2.b0(composer, R.string.chat_settings_roleplay_title)
                    val style = TextStyles.titleStyle
                    m2_2.b(text, modifier, 0L, h6.a_2.K(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 3120, 0, 65524)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the other titles, this item passes no modifier and sets its own
                    // colour and font weight, so its trailing integer arguments differ too.
                    val text = U3.e_2.b0(composer, R.string.chat_settings_clear_history_title)
                    val style = TextStyles.titleStyle
                    val fontSize = h6.a_2.K(16)
                    val fontWeight = P0.A_2.f
                    m2_2.b(text, null, K_2.d(4294919482L), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 200064, 0, 65490)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I4.h_2.r(androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f), composer, 6, 0)
                }
                return Unit
            }
        }
    }

    /**
     * These instances are shared, so every caller gets the same object for a given item.
     */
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

        @JvmField
        val loadingItem = ChatSettingsItems(3, 7)
    }
}
