/*
 * Captures two pairs, a set of callbacks, a style holder and an options object, so that
 * AppUtils.SwipeCards can be called later from inside composition. Invoking it forwards the pairs,
 * callbacks, style and options in their constructor order.
 */
package app.cards

import androidx.compose.runtime.Composable
import app.chat.proto.AppUtils
import app.users.UserPageKeyOptions

class CardFieldsLambda(
    private val primaryPair: Pair<*, *>,
    private val secondaryPair: Pair<*, *>,
    private val onPrimary: (Any?) -> Unit,
    private val onSecondary: (Any?) -> Unit,
    private val onReset: Int,
    private val onOpen: TextStyleHolder,
    private val onDismissBlocked: (Any?) -> Unit,
    private val onOpenScreen: (Any?) -> Unit,
    private val onConversion: (Any?) -> Unit,
    private val onPopUp: (Any?) -> Unit,
    private val onClose: (Any?) -> Unit,
    private val onMute: (Any?) -> Unit,
    private val onSend: (Any?) -> Unit,
    private val onPurchase: UserPageKeyOptions,
    private val onAction: (Any?) -> Unit,
    // Recomposition flags handed over by the caller.
    private val onCancel: Int,
    private val onDispose: Int,
) {
    /**
     * Calls a composable, so it must run within composition; it keeps no state of its own and
     * reads the captured fields on each call.
     */
    @Composable
    operator fun invoke(): Unit = AppUtils.SwipeCards(
        primaryPair,
        secondaryPair,
        onPrimary,
        onSecondary,
        onReset,
        onOpen,
        onDismissBlocked,
        onOpenScreen,
        onConversion,
        onPopUp,
        onClose,
        onMute,
        onSend,
        onPurchase,
        onAction,
    )
}
