/*
 * Restartable Compose block that redraws an offer card, a subscription card or padded content from
 * the arguments it captured. The constructors fill the shared fields, and invoke casts item and
 * content back to the types the chosen composable needs. The stored modifier, value and default
 * flags are passed along unchanged.
 */
package app.chat.screen

import app.billing.model.OfferInfo
import app.billing.Rate
import app.billing.model.SubscriptionState
import app.chat.compose.PaddingBase
import app.di4.ComposeUiHelpers
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.proto.SharedUtils
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ItemContent : Lambda<Unit>, Function2<Composer?, Int, Unit> {
    // Selects which composable is called again on recomposition
    @JvmField val variant: Int
    @JvmField val modifier: Modifier
    @JvmField val value: Float
    @JvmField val item: Any?
    @JvmField val content: Function<*>
    @JvmField val changedFlags: Int
    @JvmField val defaultFlags: Int

    constructor(modifier: Modifier, value: Float, padding: PaddingBase, content: Function3<*, *, *, *>, changedFlags: Int, defaultFlags: Int) : super(2) {
        variant = 2
        this.modifier = modifier
        this.value = value
        item = padding
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The caller supplies the variant. invoke treats 0 and 1 as cards and any other value as
     * padded content. item must then hold the type that branch casts to, or the cast throws
     * ClassCastException.
     */
    constructor(modifier: Modifier, rate: Rate, onSelect: Function1<*, *>, value: Float, changedFlags: Int, defaultFlags: Int, variant: Int) : super(2) {
        this.variant = variant
        this.modifier = modifier
        item = rate
        content = onSelect
        this.value = value
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed argument is ignored, and the stored changedFlags are passed on with
        // their lowest bit set.
        val updated = ComposeUtils.updateChangedFlags(changedFlags or 1)
        when (variant) {
            0 -> SharedUtils.OfferCard(modifier, item as OfferInfo, content as Function1<*, *>, value, composer, updated, defaultFlags)
            1 -> SharedUtils.SubscriptionCard(modifier, item as SubscriptionState, content as Function1<*, *>, value, composer, updated, defaultFlags)
            else -> ComposeUiHelpers.PaddedContent(modifier, value, item as PaddingBase, content as Function3<*, *, *, *>, composer, updated, defaultFlags)
        }
    }
}
