/*
 * Bundles many small callbacks into one callable whose behaviour is picked by kind, with receiver
 * and argument cast to whatever that kind expects. Kinds 0 to 28 each return their own result,
 * mostly Unit. Any other kind falls through to treating receiver as a LambdaEvent handler. Several
 * kinds share a pattern: 2 builds a ModalSheetState that 1 may later hide, 0 and 9 push drag
 * progress into a holder, and 20 to 23 hand payment or prediction work to a view model. A caller
 * must pair each kind with receiver and argument of the types its branch casts to, or invoke
 * throws ClassCastException.
 */
package app.onboarding

import android.content.Context
import android.net.Uri
import android.widget.TextView
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import app.compose3.ActivityLauncherWrapper
import app.welratro.prompt.SelectablePromptSuggest
import welratro.SelectablePromptSuggestV2
import app.analytics.throwAlreadyDefined
import app.avatar.picker.AvatarItem
import app.avatar.picker.AvatarViewModel
import app.callbacks.DisposableCallback
import app.cells.CategorizedChipCell
import app.cells.ChipCell
import app.chathistory.ChatHistoryViewModel
import app.chatsettings.ChatSettingsViewModel
import createbot.presets.Preset
import app.di4.StatsRepositoryRef
import app.disposal.Lifecycle
import model.IconElement
import app.lambda.LambdaEvent
import app.model.screen.ScreenSource
import app.onboarding.genre.SelectableGenre
import onboarding3.SelectableOption
import app.params.ParamMaps
import app.payment2.PaymentFlowViewModel
import app.payment2.PaymentFormState
import app.payment2.PaymentMethodViewModel
import app.payment2.PaymentSheetViewModel
import app.paymentform.PaymentFormViewModel
import app.payments.options.PaymentOption
import app.paymentsheet.parcel.PaymentSelectionEvent
import app.popup.PopupHolder
import app.predictions.Prediction
import app.reporting.AnalyticsFactory
import app.reporting.AnalyticsLogger
import app.sheets.ContentHolder
import app.sheets.ContentState
import app.sheets.NodeKey
import app.sheets.PendingValue
import app.sheets.SheetHolder
import app.sheets.SheetValue
import app.tracking.AnalyticsEvent
import app.ui.shared.UiHelpersKt
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind is fixed at construction, so one instance always runs the same branch; receiver and
 * argument are held as Any? and only cast when invoke runs.
 */
class ActionLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : () -> Any? {

    /**
     * Makes a kind-2 instance whose invoke creates a fresh ModalSheetState from ChatPair.Closed
     * and the given function each time it is called.
     */
    constructor(function: (ChatPair) -> Boolean) : this(2, ChatPair.Closed, function)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val holder = receiver as AppStateHolder
                val dragScope = holder.pollingStateHolder
                // The holder's density converts argument to a pixel value; a NaN result skips the
                // reset, so only a usable value overwrites progress.
                val value = holder.density().toPx(argument)
                if (!value.isNaN()) {
                    val progressFlow = dragScope.state
                    // Progress is set and offset zeroed before onDragEnd(null) runs, so that call
                    // sees the new value; onDrag(argument) below runs whether or not the value was
                    // NaN.
                    progressFlow.progress.floatValue = value
                    progressFlow.offset.floatValue = 0f
                    holder.onDragEnd(null)
                }
                holder.onDrag(argument)
                return Unit
            }
            1 -> {
                val holder = receiver as ModalSheetState
                // The sheet is hidden only when onStateChange accepts ChatPair.Closed, and
                // hideSheet runs in a coroutine launched in argument's scope, so invoke does not
                // wait for it; true is returned either way.
                if ((holder.settings.onStateChange(ChatPair.Closed) as Boolean)) {
                    (argument as CoroutineScope).launch { holder.hideSheet() }
                }
                return true
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                return ModalSheetState(
                    receiver as ChatPair,
                    argument as (ChatPair) -> Boolean
                )
            }
            3 -> {
                (receiver as ComposeHolder).density = argument as Density
                return Unit
            }
            4 -> {
                val viewModel = receiver as ChatSettingsViewModel
                // emitModel is launched without waiting, so the callback in argument may run
                // before the model has been emitted.
                viewModel.scope.launch { viewModel.emitModel() }
                @Suppress("UNCHECKED_CAST")
                (argument as () -> Unit).invoke()
                return Unit
            }
            5 -> {
                (receiver as TextView).removeTextChangedListener(argument as text.TextWatcherHolder)
                return Unit
            }
            6 -> {
                val ctx = receiver as Context
                val location = argument as StatsRepositoryRef
                // For a StatsRepositoryRef named "stats" this returns
                // filesDir/datastore/stats.preferences_pb; going through applicationContext makes
                // an Activity and the Application resolve to the same path.
                return File(
                    ctx.applicationContext.filesDir,
                    "datastore/${location.name}.preferences_pb"
                )
            }
            7 -> {
                val selectedItem = argument as AvatarItem
                @Suppress("UNCHECKED_CAST")
                (receiver as (Uri) -> Unit).invoke(selectedItem.uri)
                return Unit
            }
            8 -> {
                val viewModel = receiver as AvatarViewModel
                val source = ScreenSource.chooseFromGallery
                val tracker = viewModel.tracker
                val event = AnalyticsEvent(
                    "avatar_choose_from_gallery_pressed",
                    ParamMaps.of("source", source.value)
                )
                tracker.analytics.track(event)
                (argument as ActivityLauncherWrapper).launch("image/*", null)
                return Unit
            }
            9 -> {
                val holder = receiver as ContentHolder
                val state = holder.state as ContentState
                // Same drag-reset sequence as kind 0, writing progress into the ContentState's
                // owner instead of a polling state holder.
                val value = holder.density().toPx(argument)
                if (!value.isNaN()) {
                    val progressFlow = state.owner
                    progressFlow.progress.floatValue = value
                    progressFlow.offset.floatValue = 0f
                    holder.onDragEnd(null)
                }
                holder.onDrag(argument)
                return Unit
            }
            10 -> {
                (receiver as SheetHolder).density = argument as Density
                return Unit
            }
            11 -> {
                val holder = receiver as SheetHolder
                @Suppress("UNCHECKED_CAST")
                if ((holder.sheetAction.onChange as (SheetValue) -> Boolean)(SheetValue.Hidden)) {
                    (argument as CoroutineScope).launch { holder.hideSheet() }
                }
                return true
            }
            12 -> {
                val targetState = argument as PendingValue
                val targetValue = targetState.value
                val holder = receiver as NodeKey
                // Entries keyed by receiver are dropped only when receiver does not equal the
                // pending value, and a null scope skips invalidation. Example: value B and
                // receiver A remove every A entry and invalidate the scope, while receiver B
                // changes nothing.
                if (holder != targetValue) {
                    targetState.list.removeAll { it.key == holder }
                    targetState.scope?.invalidate()
                }
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (SelectableOption) -> Unit).invoke(argument as SelectableOption)
                return Unit
            }
            14 -> {
                // enabled is read outside the try, so a failing cast of receiver is not caught
                // below; argument is cast to Context only on the failure path.
                val enabled = (receiver as PaymentFormState).enabled
                // The handler registry is read reflectively; any failure is reported and yields no handlers.
                return try {
                    if (enabled) {
                        // The map comes from the static INSTANCE field and its no-argument get
                        // method; a disabled form skips reflection entirely and returns an empty
                        // map.
                        val instance = PaymentSheetNextActionHandlers::class.java
                            .getDeclaredField("INSTANCE")
                            .get(null)
                        instance.javaClass.getDeclaredMethod("get").invoke(instance) as Map<*, *>
                    } else {
                        emptyMap<Any, Any>()
                    }
                } catch (t: Exception) {
                    AnalyticsFactory.create(argument as Context).throwAlreadyDefined(
                        AnalyticsLogger.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
                        UiHelpersKt.wrapException(t)
                    )
                    emptyMap<Any, Any>()
                }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (SelectablePromptSuggest) -> Unit).invoke(argument as SelectablePromptSuggest)
                return Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (IconElement) -> Unit).invoke(argument as IconElement)
                return Unit
            }
            17 -> {
                // The loop stops at size rather than the length of values, so only the set's
                // filled slots reach recordWriteOf; an empty set records nothing.
                val set = receiver as IdentityArraySet<*>
                val values = set.values
                val count = set.size
                val composition = argument as ControlledComposition
                for (i in 0 until count) {
                    composition.recordWriteOf(values[i] as Any)
                }
                return Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (SelectableGenre) -> Unit).invoke(argument as SelectableGenre)
                return Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (SelectablePromptSuggestV2) -> Unit).invoke(argument as SelectablePromptSuggestV2)
                return Unit
            }
            20 -> {
                val holder = receiver as PaymentSheetViewModel
                val option = argument as PaymentOption
                // submitPaymentOption runs in a coroutine in the view model's scope, so invoke
                // returns before submission finishes.
                holder.scope.launch { holder.submitPaymentOption(option) }
                return Unit
            }
            21 -> {
                val payment = argument as PaymentMethodViewModel
                // The selection is read first, so submit gets it as it stood before clearSelection
                // runs.
                val event = payment.selection.state.value
                (receiver as PaymentFormViewModel).submit(event as PaymentSelectionEvent)
                payment.clearSelection()
                return Unit
            }
            22 -> {
                val flow = argument as PaymentFlowViewModel
                // As in kind 21, the selection is captured before flow.finish() is called.
                val sel = flow.selection.state.value
                (receiver as PaymentFormViewModel).submit(sel as PaymentSelectionEvent)
                flow.finish()
                return Unit
            }
            23 -> {
                val holder = receiver as ChatHistoryViewModel
                val pred = argument as Prediction
                // handlePrediction runs in viewModelScope, so it is cancelled along with the view
                // model and invoke does not wait for it.
                holder.viewModelScope.launch { holder.handlePrediction(pred) }
                return Unit
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (ChipCell) -> Unit).invoke(argument as ChipCell)
                return Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (CategorizedChipCell) -> Unit).invoke(argument as CategorizedChipCell)
                return Unit
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Preset) -> Unit).invoke(argument as Preset)
                return Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val state = receiver as MutableState<Boolean>
                // Flips the Boolean and marks the popup dismissed in one call; a second invoke
                // flips it back but leaves dismissed true.
                state.value = !state.value
                (argument as PopupHolder).dismissed = true
                return Unit
            }
            28 -> {
                (receiver as Lifecycle).dispose()
                val callback = argument as DisposableCallback?
                callback?.dispose()
                return Unit
            }
        }
        // Reached only when kind is outside 0 to 28, since every branch above returns.
        @Suppress("UNCHECKED_CAST")
        (receiver as (LambdaEvent) -> Unit).invoke(argument as LambdaEvent)
        return Unit
    }
}
