/*
 * Puts five composable bodies behind one three-argument function type and picks one by index: two
 * pricing cards, a scrollable modifier built on a text field scroller position, a model selector,
 * an avatar step column, and an action item view. The state and content fields are untyped, and
 * each branch casts them to what it expects, so pairing an index with the wrong values fails with
 * a ClassCastException when invoked. Only branch 1 returns a value; the others return Unit.
 */
package app.paywall.ui

import androidx.compose.foundation.text.TextFieldScrollerPosition as H0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixmerel.AvatarStep
import app.chat.actions.Action
import app.chat.actions.ActionItem
import app.chat.ui.ChatComponentsKt
import app.chatsettings.ChatSettingsState
import app.chat.compose.TextStyles
import app.provider.common.ComposeSections
import com.cytero.rolechat.R

class PricingContentLambda(
    private val state: Any?,
    private val content: Any?,
    private val isEnabled: Boolean,
    private val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the Boolean second instead of third and stores the same fields, so callers can pass
     * state, flag and content in that order.
     */
    constructor(state: Any?, isEnabled: Boolean, content: Any?, index: Int) : this(state, content, isEnabled, index)

    /**
     * Fixes the index at 4, which no numbered branch matches, so invoke takes the else branch and
     * renders the item with the callback.
     */
    constructor(isEnabled: Boolean, item: ActionItem, callback: (Action) -> Unit) : this(item, callback, isEnabled, 4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.index) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                MyProductComposeScreen(
                    Modifier.padding(end = 16.dp).offset(x = scope.c() / 4)
                )
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    // Here state and content are the original and offer price strings. "9.99" and
                    // "129.99" both have at most 6 characters and keep the short layout, while
                    // "1299.99" switches both cards to the long one.
                    val price = this@PricingContentLambda.state as String
                    val offerPrice = this@PricingContentLambda.content as String
                    // Both cards switch to the long-price layout when either price has more than 6 characters
                    val isLongPrice = !(price.length <= 6 && offerPrice.length <= 6)
                    val isEnabled = this@PricingContentLambda.isEnabled
                    // Both cards have weight 1 with fill, so they split the width left after the
                    // 4dp spacer equally. They differ only in price, title and the fourth
                    // argument, which is false here and true for the offer card.
                    PresetOfferCard(
                        Modifier.weight(1.0f, true),
                        price,
                        stringResource(R.string.pre_special_offer_original_price_title),
                        false,
                        isEnabled,
                        isLongPrice,
                    )
                    Spacer(Modifier.width(4.dp))
                    PresetOfferCard(
                        Modifier.weight(1.0f, true),
                        offerPrice,
                        stringResource(R.string.pre_special_offer_discount_price_title),
                        true,
                        isEnabled,
                        isLongPrice,
                    )
                }
            }
            1 -> {
                // Here p1 is the modifier to extend, and this branch returns it chained with
                // scrollable instead of Unit.
                val modifier = p1 as Modifier
                val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
                val scrollerPosition = this.state as H0_2
                // The scroll is reversed unless the orientation is horizontal and the layout is
                // right-to-left, so a horizontal field in a left-to-right layout is reversed too.
                val reverseDirection = scrollerPosition.e.value == Orientation.Vertical || !isRtl
                // Keyed on scrollerPosition, so the delta handler and the wrapping state are
                // rebuilt only when a different position object arrives, not on every
                // recomposition.
                val consumeScrollDelta = remember(scrollerPosition) { A.i_2(scrollerPosition, 25) }
                val scrollableState = rememberScrollableState(consumeScrollDelta)
                val wrappedState = remember(scrollableState, scrollerPosition) {
                    M.F0_2(scrollableState, scrollerPosition)
                }
                return modifier.scrollable(
                    state = wrappedState,
                    orientation = scrollerPosition.e.value,
                    enabled = this.isEnabled && scrollerPosition.b.l() != 0.0f,
                    reverseDirection = reverseDirection,
                    interactionSource = this.content as MutableInteractionSource?,
                )
            }
            2 -> {
                // This branch expects a ChatSettingsState as state and a one-argument callback as
                // content, which the selector gets as its model-selected handler.
                val it = this.state as ChatSettingsState
                val activeScreen = it.model
                val navigator = this.content as (Any?) -> Unit
                val proModelPrice = it.proModelPrice
                val isEnabled = this.isEnabled
                ChatComponentsKt.modelSelector(
                    modifier = Modifier.padding(top = 14.dp),
                    activeScreen = activeScreen,
                    onModelSelected = navigator,
                    proModelPrice = proModelPrice,
                    isEnabled = isEnabled
                )
            }
            3 -> {
                val step = this.state as AvatarStep
                // Reading textState.value during composition makes this column recompose when that
                // state changes. Its value must be a String, or the cast fails.
                val textState = this.content as State<*>
                val isEnabled = this.isEnabled
                Column(
                    modifier = E.e_2.h(androidx.compose.foundation.layout.d_2.c),
                    verticalArrangement = E.m_2.d,
                    horizontalAlignment = h0.b_2.F,
                ) {
                    val baseStyle = TextStyles.greetingStyle
                    val style = baseStyle.copy(
                        fontSize = 20.sp,
                    )
                    // The step content gets a 20sp copy of the greeting style, while the text
                    // below keeps the base style.
                    CandyStepContent(step, style)
                    // The bottom padding is 130dp when isEnabled is true and 88dp when it is
                    // false.
                    Text(
                        text = textState.value as String,
                        modifier = Modifier.fillMaxWidth().padding(bottom = if (isEnabled) 130.dp else 88.dp),
                        color = Color(4293170431L),
                        style = baseStyle,
                    )
                }
            }
            else -> {
                // isEnabled chooses between DialogContent and AnnotatedInfoCard for the item's
                // action. In both cases the wrapper lambda is remembered on navigator, so the same
                // instance is kept until the callback changes.
                val item = this.state as ActionItem
                val navigator = this.content as (Action) -> Unit
                if (this.isEnabled) {
                    val onAction = remember(navigator) { { action: Action -> navigator(action) } }
                    app.grpc.DialogContent(action = item.action, onAction = onAction)
                } else {
                    val onAction = remember(navigator) { { action: Action -> navigator(action) } }
                    ComposeSections.AnnotatedInfoCard(action = item.action, onAction = onAction)
                }
            }
        }
        return Unit
    }
}
