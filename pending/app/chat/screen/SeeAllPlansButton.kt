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
import ui.material.TextComposable
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.text.TextStyle

/**
 * There is no captured state, so a single shared instance serves every call. The arity of 3
 * matches the Function3 signature.
 */
class SeeAllPlansButton(arity: Int) : Lambda<Unit>(arity), Function3<ButtonScope, Composer?, Int, Unit> {
    /**
     * The button scope is accepted but never used in the content.
     */
    override fun invoke(button: ButtonScope, composer: Composer?, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).getSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            // The string is looked up through the composer, and only on passes that are not
            // skipped.
            val text = CommonUi.getStringRes(composer, R.string.paywall_see_all_plans)
            val style: TextStyle = TextStyles.greetingStyle
            // The text uses 16 sp and greetingStyle. The trailing integer arguments are passed
            // through as given.
            TextComposable.Text(text, modifier, 0L, ComposeHelpers.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3120, 0, 65524)
        }
    }

    /**
     * Callers reuse INSTANCE rather than constructing new copies.
     */
    companion object {
        @JvmField
        val INSTANCE = SeeAllPlansButton(3)
    }
}
