/*
 * Restartable Compose block that redraws an item list, a text field row or a value toggle. All
 * three share an enabled flag, a float value and the default flags. Each constructor fixes its
 * variant, putting the modifier or state into target and the list or action into content. invoke
 * then casts those two slots back according to the variant.
 */
package app.chat.screen

import app.common.CommonUi
import app.db.DbUtil
import app.input.TextFieldState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.proto.SharedUtils
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class MixedContent : Lambda<Unit>, Function2<Composer?, Int, Unit> {
    // Selects which composable is called again on recomposition
    @JvmField val variant: Int
    @JvmField val value: Float
    @JvmField val enabled: Boolean
    @JvmField val content: Any?
    @JvmField val target: Any?
    @JvmField val changedFlags: Int
    @JvmField val defaultFlags: Int

    /**
     * value comes first here because ValueToggle takes it first. target holds a Modifier only in
     * this variant and in variant 0.
     */
    constructor(value: Float, enabled: Boolean, action: Function0<*>, modifier: Modifier, changedFlags: Int, defaultFlags: Int) : super(2) {
        variant = 2
        this.value = value
        this.enabled = enabled
        content = action
        target = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(modifier: Modifier, items: List<*>, enabled: Boolean, value: Float, changedFlags: Int, defaultFlags: Int) : super(2) {
        variant = 0
        target = modifier
        content = items
        this.enabled = enabled
        this.value = value
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(state: TextFieldState, enabled: Boolean, action: Function0<*>, value: Float, changedFlags: Int, defaultFlags: Int) : super(2) {
        variant = 1
        target = state
        this.enabled = enabled
        content = action
        this.value = value
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer?, changed: Int) {
        // The changed argument is ignored. The stored changedFlags are forwarded with the lowest
        // bit set, and defaultFlags go along unchanged.
        val updated = ComposeUtils.updateChangedFlags(changedFlags or 1)
        when (variant) {
            0 -> SharedUtils.ItemList(target as Modifier, content as List<*>, enabled, value, composer, updated, defaultFlags)
            // target must be the TextFieldState from the third constructor; a Modifier here would
            // fail the cast.
            1 -> DbUtil.TextFieldRow(target as TextFieldState, enabled, content as Function0<*>, value, composer, updated, defaultFlags)
            else -> CommonUi.ValueToggle(value, enabled, content as Function0<*>, target as Modifier, composer, updated, defaultFlags)
        }
    }
}
