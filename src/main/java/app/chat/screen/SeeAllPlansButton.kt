/*
 * Button content lambda that shows the localized see-all-plans label in the greeting text style at
 * 16 sp. It captures no state, so one shared INSTANCE with arity 3 is enough. When the skip test
 * passes, the group is skipped. Otherwise the text is composed through ComposeUtils.compose, which
 * needs a non-null composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.screen

import app.common.CommonUi
import app.chat.compose.TextStyles
import com.cytero.rolechat.R
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.proto.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.layout.RowScope as ButtonScope
import androidx.compose.material.Text
import ui.compose.ComposeUtils
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.text.TextStyle

class SeeAllPlansButton(arity: Int) : Lambda<Unit>(arity), Function3<ButtonScope, Composer?, Int, Unit> {
    override fun invoke(button: ButtonScope, composer: Composer?, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion
            val text = CommonUi.getStringRes(composer, R.string.paywall_see_all_plans)
            val style: TextStyle = TextStyles.greetingStyle
            ComposeUtils.compose(composer!!, 0) { Text(text, modifier, fontSize = ComposeHelpers.sp(16), style = style) }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SeeAllPlansButton(3)
    }
}
