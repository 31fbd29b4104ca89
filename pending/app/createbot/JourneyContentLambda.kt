/*
 * Captures the arguments of one of two calls, CursorUtils.InfoItem or
 * DialogContent.VisibilityItem, so that they can be replayed later as a two-argument lambda taking
 * a composer and an Int. The constructor used fixes `variant`. The two untyped extra fields then
 * hold either two strings or a VisibilityItemState and a Function1, and `invoke` casts them back.
 * On each invocation the stored `changed` gets its low bit set and passes through x_2.U before
 * being forwarded, while `defaults` goes through as stored.
 */
package app.createbot

import androidx.compose.runtime.Composer as n_2
import V.x_2
import app.analytics.CursorUtils
import app.createbot2.VisibilityItemState
import app.grpc.DialogContent
import androidx.compose.ui.Modifier as o_2
import kotlin.jvm.internal.Lambda

class JourneyContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which composable the lambda renders.
    @JvmField
    val variant: Int
    @JvmField
    val modifier: o_2?
    @JvmField
    val index: Int
    /**
     * The constructors take the texts and `index` in different positions, and `invoke` restores
     * each target call's own argument order.
     */
    @JvmField
    val primaryText: String?
    @JvmField
    val secondaryText: String?
    @JvmField
    val firstExtra: Any?
    @JvmField
    val secondExtra: Any?
    @JvmField
    val changed: Int
    /**
     * Forwarded unchanged, unlike `changed`, which `invoke` alters.
     */
    @JvmField
    val defaults: Int

    /**
     * Sets variant 0; both extras are strings that `invoke` casts back to String?.
     */
    constructor(
        modifier: o_2?,
        index: Int,
        primaryText: String?,
        secondaryText: String?,
        firstExtra: String?,
        secondExtra: String?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        variant = 0
        this.modifier = modifier
        this.index = index
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.firstExtra = firstExtra
        this.secondExtra = secondExtra
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Sets variant 1 and stores the state and the callback in the extra fields. The casts in
     * `invoke` hold only because the variant and the field contents are set together here.
     */
    constructor(
        modifier: o_2?,
        primaryText: String?,
        secondaryText: String?,
        index: Int,
        state: VisibilityItemState?,
        callback: Function1<*, *>?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        variant = 1
        this.modifier = modifier
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.index = index
        this.firstExtra = state
        this.secondExtra = callback
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                // The second argument is cast and converted, but its value is discarded; only the
                // stored `changed` feeds the call.
                val composer = p1 as n_2
                (p2 as Number).toInt()
                // `or 1` forces the lowest bit on: 4 becomes 5, and 5 stays 5.
                val updatedChanged = x_2.U(changed or 1)
                val secondText = secondExtra as String?
                val defaultsValue = defaults
                CursorUtils.InfoItem(
                    modifier, index, primaryText, secondaryText, firstExtra as String?, secondText,
                    composer, updatedChanged, defaultsValue
                )
                return Unit
            }
            else -> {
                val composer = p1 as n_2
                (p2 as Number).toInt()
                val updatedChanged = x_2.U(changed or 1)
                // Any variant other than 0 lands here, so these casts rely on the second
                // constructor having filled the extras.
                val state = firstExtra as VisibilityItemState?
                val callback = secondExtra as Function1<*, *>?
                DialogContent.VisibilityItem(
                    modifier, primaryText, secondaryText, index, state, callback,
                    composer, updatedChanged, defaults
                )
                return Unit
            }
        }
    }
}
