package app.chatsettings

//PENDING import android.content.Context
//PENDING import android.graphics.Rect
//PENDING import android.view.LayoutInflater
import android.view.View
//PENDING import android.widget.FrameLayout
//PENDING import androidx.compose.ui.node.a_2
//PENDING import androidx.fragment.app.F_2
//PENDING import androidx.lifecycle.M_2
//PENDING import androidx.lifecycle.s0_2
//PENDING import auth.HostStarter
//PENDING import auth.LauncherStarter
//PENDING import androidx.compose.ui.autofill.AndroidAutofill
//PENDING import androidx.compose.ui.autofill.Autofill
//PENDING import androidx.compose.ui.autofill.AutofillNode
//PENDING import cards.CardKeys
//PENDING import com.stripe.android.stripe3ds2.transaction.ChallengeResult
//PENDING import kotlinx.coroutines.channels.BufferedChannel
//PENDING import channels.ChannelSymbols
//PENDING import chat.FocusRequestTask
//PENDING import chat.FocusViewModel
//PENDING import chat.InputViewModel
//PENDING import chat.PagerModel
//PENDING import chat.SwitchViewModel
//PENDING import checkout.CheckoutViewModel
//PENDING import androidx.compose.runtime.collection.ScatterSetWrapper as IdentityArraySet
import com.cytero.core.notification.inapp.impl.InAppNotificationBehavior
//PENDING import com.cytero.rolechat.R
//PENDING import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
//PENDING import common.LazyValue
//PENDING import common.Throwables
//PENDING import app.collections.ComposableLambda
//PENDING import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract.Args.IntentConfirmationArgs as ConfirmIntentRequest
//PENDING import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract.Args as ConfirmationRequest
//PENDING import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract.Args.PaymentIntentNextActionArgs as NextActionRequest
//PENDING import androidx.constraintlayout.compose.Measurer
//PENDING import coroutines.Builders
//PENDING import kotlinx.coroutines.CancellableContinuation
//PENDING import kotlinx.coroutines.CoroutineScope
//PENDING import kotlinx.coroutines.android.HandlerContext as HandlerDispatcher
//PENDING import androidx.compose.ui.focus.FocusState
//PENDING import androidx.constraintlayout.core.state.WidgetFrame
//PENDING import gallery.GalleryLifecycleHandler
//PENDING import gallery.GalleryLoaded
//PENDING import androidx.compose.runtime.DisposableEffectResult as ObserverDisposeResult
//PENDING import grid.ItemContentLambda
//PENDING import grid.LambdaExpressionSimple
//PENDING import host.AuthActivityHost
//PENDING import kotlin.jvm.functions.Function3 as BindingFactory
//PENDING import javax.inject.Provider
//PENDING import keyboard.GlobalLayoutListener
//PENDING import lambdas.FrameLayerBlock
//PENDING import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel as PaymentLauncher
//PENDING import launcher.PaymentLauncherArgs
//PENDING import androidx.compose.ui.layout.Measurable
//PENDING import androidx.compose.ui.layout.Placeable
//PENDING import androidx.compose.ui.layout.Placeable.PlacementScope
//PENDING import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent as LazyGridScopeImpl
//PENDING import math.Rounding
//PENDING import offsets.IntOffsets
//PENDING import overlay.SegmentHolder
//PENDING import overlay.WindowLayout
//PENDING import platform.LifecycleObserverAdapter
//PENDING import androidx.compose.runtime.DisposableEffectResult as ListenerDisposeResult
//PENDING import androidx.compose.runtime.DisposableEffectResult as ViewDisposeResult
//PENDING import androidx.compose.runtime.DisposableEffectResult as EmptyDisposeResult
//PENDING import androidx.compose.ui.window.PopupLayout
//PENDING import androidx.compose.ui.window.PopupPositionProvider as PositionProvider
//PENDING import profile.ProfileViewModel
//PENDING import requests.RequestOptions
//PENDING import resources.ReleaseTarget
//PENDING import androidx.compose.runtime.CompositionImpl
//PENDING import androidx.compose.runtime.MutableState
//PENDING import androidx.compose.runtime.Recomposer
//PENDING import androidx.compose.runtime.Recomposer.State as RecomposerState
//PENDING import androidx.compose.runtime.MutableState as SnapshotState
//PENDING import androidx.compose.runtime.State
//PENDING import androidx.compose.foundation.relocation.BringIntoViewRequester as IntoViewRequester
//PENDING import starters.StarterRegistry
//PENDING import sync.Latch
//PENDING import androidx.compose.ui.text.AnnotatedString as AnnotatedText
//PENDING import androidx.compose.ui.text.input.CommitTextCommand
//PENDING import androidx.compose.ui.text.input.DeleteAllCommand
//PENDING import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
//PENDING import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
//PENDING import androidx.compose.ui.text.input.EditCommand
//PENDING import androidx.compose.ui.text.input.EditProcessor
//PENDING import androidx.compose.ui.text.input.FinishComposingTextCommand
//PENDING import androidx.compose.ui.text.input.SetComposingRegionCommand
//PENDING import androidx.compose.ui.text.input.SetComposingTextCommand
//PENDING import androidx.compose.ui.text.input.SetSelectionCommand
//PENDING import transaction.ChallengeResultTask
//PENDING import androidx.compose.animation.core.Transition.SegmentImpl as StateSegment
//PENDING import transition.TransitionState
//PENDING import androidx.compose.ui.unit.LayoutDirection
//PENDING import androidx.viewbinding.ViewBinding as Binding
//PENDING import androidx.constraintlayout.core.widgets.ConstraintWidget
//PENDING import java.util.ArrayList
//PENDING import java.util.LinkedHashMap
//PENDING import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/** Shared one-argument lambda; [kind] selects the body, [target] and [argument] are the captured values. */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * This constructor swaps the order: the function becomes target and the value becomes
     * argument, so callers pass the captured value first.
     */
    constructor(kind: Int, argument: Any?, function: Function1<*, *>) : this(kind, function, argument)

    /**
     * Each kind casts p1, target and argument to its own types, so pairing a kind with other
     * values fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
//PENDING             0 -> {
//PENDING                 val selected = p1 as Boolean
//PENDING                 // The callback always receives the captured item; the Boolean is only cast.
//PENDING                 val callback = target as (BehTagItem) -> Unit
//PENDING                 val item = argument as BehTagItem
//PENDING                 callback(item)
//PENDING             }
//PENDING             1 -> {
//PENDING                 val editCommand = p1 as EditCommand
//PENDING                 val start = target as EditCommand?
//PENDING                 argument as EditProcessor
//PENDING                 buildString {
//PENDING                     // The command identical to target (by reference) is marked " > ", and the
//PENDING                     // others get three spaces so lines align. For example, committing "hi" with
//PENDING                     // cursor 1 prints " > CommitTextCommand(text.length=2, newCursorPosition=1)".
//PENDING                     append(if (start === editCommand) " > " else "   ")
//PENDING                     val cmd = editCommand
//PENDING                     // Commit and composing commands show only their text length, not the text.
//PENDING                     // Other known commands use their own toString. Unknown ones are named by
//PENDING                     // class, or "{anonymous EditCommand}" when the class has no simple name.
//PENDING                     append(when (cmd) {
//PENDING                         is CommitTextCommand -> "CommitTextCommand(text.length=${cmd.annotatedString.text.length}, newCursorPosition=${cmd.newCursorPosition})"
//PENDING                         is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${cmd.annotatedString.text.length}, newCursorPosition=${cmd.newCursorPosition})"
//PENDING                         is SetComposingRegionCommand, is DeleteSurroundingTextCommand, is DeleteSurroundingTextInCodePointsCommand, is SetSelectionCommand -> cmd.toString()
//PENDING                         is FinishComposingTextCommand -> "FinishComposingTextCommand()"
//PENDING                         is DeleteAllCommand -> "DeleteAllCommand()"
//PENDING                         else -> "Unknown EditCommand: " + (cmd::class.simpleName ?: "{anonymous EditCommand}")
//PENDING                     })
//PENDING                 }
//PENDING             }
//PENDING             2 -> {
//PENDING                 val window = target as WindowLayout
//PENDING                 val layoutDirection = argument as LayoutDirection
//PENDING                 val params = window.layoutParams
//PENDING                 // The window is added with its current layout params before the direction is
//PENDING                 // applied. The result wraps the window.
//PENDING                 window.windowManager.addView(window, params)
//PENDING                 window.applyLayoutDirection(layoutDirection)
//PENDING                 ViewDisposeResult(window, 4)
//PENDING             }
//PENDING             3 -> {
//PENDING                 // The segment runs from the captured state (argument) to the new one (p1), and it
//PENDING                 // replaces the previous segment.
//PENDING                 val segment = StateSegment(argument as TransitionState, p1 as TransitionState)
//PENDING                 (target as SegmentHolder).segmentState.value = segment
//PENDING                 Unit
//PENDING             }
//PENDING             4 -> {
//PENDING                 val dispatcher = target as HandlerDispatcher
//PENDING                 val block = argument as Runnable
//PENDING                 // Removes pending posts of this exact Runnable; a run already in progress is not
//PENDING                 // stopped.
//PENDING                 dispatcher.handler.removeCallbacks(block)
//PENDING                 Unit
//PENDING             }
//PENDING             5 -> {
//PENDING                 val challengeResult = p1 as ChallengeResult
//PENDING                 val activity = target as Stripe3ds2TransactionActivity
//PENDING                 val scope = s0_2.i(activity)
//PENDING                 val lazyValue = argument as LazyValue
//PENDING                 Builders.launch(scope, null, null, ChallengeResultTask(activity, challengeResult, lazyValue, null), 3)
//PENDING             }
//PENDING             6 -> {
//PENDING                 val zoom = (p1 as Number).toInt()
//PENDING                 val current = (argument as State<*>).value as Number
//PENDING                 (target as PagerModel).pager.page(current.toInt())
//PENDING             }
//PENDING             7 -> {
//PENDING                 val focused = p1 as FocusState
//PENDING                 // Only gaining focus launches the bring-into-view task; losing focus does nothing.
//PENDING                 if (focused.hasFocus()) {
//PENDING                     val task = FocusRequestTask(argument as IntoViewRequester, null)
//PENDING                     Builders.launch(target as CoroutineScope, null, null, task, 3)
//PENDING                 }
//PENDING                 Unit
//PENDING             }
//PENDING             8 -> {
//PENDING                 val focused = p1 as FocusState
//PENDING                 val mutableState = argument as MutableState<Boolean>
//PENDING                 // The flow is written only when focus actually changes, so repeated events with
//PENDING                 // the same focus do not re-emit. The local state is updated on every call.
//PENDING                 if (mutableState.value != focused.hasFocus()) {
//PENDING                     (target as FocusViewModel).focusedFlow.setValue(focused.hasFocus())
//PENDING                 }
//PENDING                 mutableState.value = focused.hasFocus()
//PENDING                 Unit
//PENDING             }
//PENDING             9 -> {
//PENDING                 p1 as Boolean
//PENDING                 // The stored value becomes the inverse of the current state, whatever Boolean is
//PENDING                 // passed, so each call flips it.
//PENDING                 val checked = !(argument as State<Boolean>).value
//PENDING                 (target as SwitchViewModel).checkedFlow.setValue(checked)
//PENDING                 Unit
//PENDING             }
//PENDING             10 -> {
//PENDING                 val text = p1 as String
//PENDING                 val model = argument as InputViewModel
//PENDING                 // The visible profile's name is reported before the text is forwarded. With no
//PENDING                 // visible profile, only the text is forwarded.
//PENDING                 val type = model.visibleProfile()
//PENDING                 if (type != null) {
//PENDING                     (target as (String) -> Unit)(type.name)
//PENDING                 }
//PENDING                 model.onTextChanged(text)
//PENDING                 Unit
//PENDING             }
//PENDING             11 -> {
//PENDING                 val focused = p1 as FocusState
//PENDING                 val mutableState = target as MutableState<Boolean>
//PENDING                 // Same change-only rule as kind 8, but here the state is target and the view model
//PENDING                 // is argument.
//PENDING                 if (mutableState.value != focused.hasFocus()) {
//PENDING                     (argument as InputViewModel).visibleConversation(focused.hasFocus())
//PENDING                 }
//PENDING                 mutableState.value = focused.hasFocus()
//PENDING                 Unit
//PENDING             }
//PENDING             12 -> {
//PENDING                 val closed = ChannelSymbols.closed
//PENDING                 if (target !== closed) {
//PENDING                     // Any value other than the closed marker ends in a NullPointerException.
//PENDING                     val onUndeliveredElement = (argument as BufferedChannel).onUndeliveredElement
//PENDING                     throw NullPointerException()
//PENDING                 }
//PENDING                 Unit
//PENDING             }
//PENDING             13 -> {
//PENDING                 val latch = target as Latch
//PENDING                 val lock = latch.lock
//PENDING                 val awaiter = argument as CancellableContinuation
//PENDING                 // The awaiter is removed under the latch lock, so this cannot interleave with
//PENDING                 // other code holding that lock. Removing an awaiter that is already gone changes
//PENDING                 // nothing.
//PENDING                 synchronized(lock) {
//PENDING                     (latch.awaiters as MutableList<Any?>).remove(awaiter)
//PENDING                 }
//PENDING                 Unit
//PENDING             }
//PENDING             14 -> {
//PENDING                 var pendingException = p1 as Throwable?
//PENDING                 val recomposer = target as Recomposer
//PENDING                 val lock = recomposer.stateLock
//PENDING                 var newException = argument as Throwable?
//PENDING                 synchronized(lock) {
//PENDING                     if (newException != null) {
//PENDING                         if (pendingException != null) {
//PENDING                             if (pendingException is CancellationException) {
//PENDING                                 pendingException = null
//PENDING                             }
//PENDING                             if (pendingException != null) {
//PENDING                                 Throwables.addSuppressed(newException, pendingException)
//PENDING                             }
//PENDING                         }
//PENDING                     } else {
//PENDING                         newException = null
//PENDING                     }
//PENDING                     recomposer.closeCause = newException
//PENDING                     recomposer.stateFlow.setValue(RecomposerState.ShutDown)
//PENDING                 }
//PENDING                 Unit
//PENDING             }
//PENDING             15 -> {
//PENDING                 (target as CompositionImpl).recordReadOf(p1)
//PENDING                 (argument as IdentityArraySet<Any?>?)?.add(p1)
//PENDING                 Unit
//PENDING             }
//PENDING             16 -> {
//PENDING                 val youtubeExtractor = p1 as AuthActivityHost
//PENDING                 // A registered result launcher takes precedence; the host starter with the request
//PENDING                 // options is only the fallback.
//PENDING                 val imageCountBody = ((target as Provider<*>).get() as StarterRegistry).resultLauncher
//PENDING                 if (imageCountBody != null) {
//PENDING                     LauncherStarter(imageCountBody)
//PENDING                 } else {
//PENDING                     HostStarter(youtubeExtractor, argument as RequestOptions)
//PENDING                 }
//PENDING             }
//PENDING             17 -> {
//PENDING                 val handler = argument as GalleryLifecycleHandler
//PENDING                 val observer = LifecycleObserverAdapter(handler, 1)
//PENDING                 val owner = target as M_2
//PENDING                 owner.lifecycle.a(observer)
//PENDING                 ObserverDisposeResult(owner, observer, 0)
//PENDING             }
//PENDING             18 -> {
//PENDING                 val state = p1 as PaymentLauncher
//PENDING                 (target as CheckoutViewModel).savedState.put(true, "AwaitingPaymentResult")
//PENDING                 val paymentSettingsResponse = argument as ConfirmationRequest?
//PENDING                 if (paymentSettingsResponse is ConfirmIntentRequest) {
//PENDING                     // Both request types build the same arguments from the launcher's settings;
//PENDING                     // only the request differs.
//PENDING                     val args = PaymentLauncherArgs(
//PENDING                         state.publishableKeyProvider.invoke() as String,
//PENDING                         state.stripeAccountIdProvider.invoke() as String,
//PENDING                         state.enableLogging,
//PENDING                         state.productUsage,
//PENDING                         state.includePaymentSheetAuthenticators,
//PENDING                         paymentSettingsResponse,
//PENDING                         state.statusBarColor
//PENDING                     )
//PENDING                     state.resultLauncher.launch(args, null)
//PENDING                 } else if (paymentSettingsResponse is NextActionRequest) {
//PENDING                     val args = PaymentLauncherArgs(
//PENDING                         state.publishableKeyProvider.invoke() as String,
//PENDING                         state.stripeAccountIdProvider.invoke() as String,
//PENDING                         state.enableLogging,
//PENDING                         state.productUsage,
//PENDING                         state.includePaymentSheetAuthenticators,
//PENDING                         paymentSettingsResponse,
//PENDING                         state.statusBarColor
//PENDING                     )
//PENDING                     state.resultLauncher.launch(args, null)
//PENDING                 }
//PENDING                 Unit
//PENDING             }
//PENDING             19 -> (p1 as Context).let { ctx ->
//PENDING                 val frag = target as F_2?
//PENDING                 val inflater: LayoutInflater? = frag?.layoutInflater
//PENDING                 val fl = inflater ?: LayoutInflater.from(ctx)
//PENDING                 val container = FrameLayout(ctx);
//PENDING                 // The binding is created with a fresh FrameLayout and false. Its root is tagged
//PENDING                 // with the binding under binding_reference and returned.
//PENDING                 with(argument as BindingFactory) {
//PENDING                     with(invoke(fl, container, false) as Binding) {
//PENDING                         root.apply { setTag(R.id.binding_reference, this@with) }
//PENDING                     }
//PENDING                 }
//PENDING             }
//PENDING             20 -> {
//PENDING                 val contributedViaModifier = p1 as ui.Modifier
//PENDING                 // The modifier from p1 comes first, and the captured one is chained after it.
//PENDING                 val combined = contributedViaModifier.then(argument as ui.Modifier)
//PENDING                 (target as a_2).X(combined)
//PENDING                 Unit
//PENDING             }
//PENDING             21 -> {
//PENDING                 p1 as Boolean
//PENDING                 // As in kind 9, the new visibility is the inverse of the current state, not the
//PENDING                 // passed Boolean.
//PENDING                 val visible = !(argument as State<Boolean>).value
//PENDING                 (target as ProfileViewModel).visibleFlow.setValue(visible)
//PENDING                 Unit
//PENDING             }
//PENDING             22 -> ((target as PopupLayout).apply {
//PENDING                 // The provider is set before updatePosition so the new position is computed from
//PENDING                 // it.
//PENDING                 setPositionProvider(argument as PositionProvider)
//PENDING                 updatePosition()
//PENDING             }).let { EmptyDisposeResult() }
//PENDING             23 -> {
//PENDING                 (target as ReleaseTarget).release(argument)
//PENDING                 Unit
//PENDING             }
//PENDING             24 -> {
//PENDING                 val scope = p1 as PlacementScope
//PENDING                 val measurer = target as Measurer
//PENDING                 val measurables = argument as List<Measurable>
//PENDING                 val frameCache = measurer.frameCache as LinkedHashMap<Any?, WidgetFrame>
//PENDING                 // The frame cache is filled only when empty, from root children whose companion
//PENDING                 // widget is a Measurable. Each entry is a new WidgetFrame keyed by that
//PENDING                 // Measurable. A non-empty cache is reused as it stands.
//PENDING                 if (frameCache.isEmpty()) {
//PENDING                     for (child in measurer.root.children as ArrayList<ConstraintWidget>) {
//PENDING                         val layoutReference = child.companionWidget
//PENDING                         if (layoutReference !is Measurable) {
//PENDING                             continue
//PENDING                         }
//PENDING                         val frame = child.frame
//PENDING                         val widget = frame.widget
//PENDING                         if (widget != null) {
//PENDING                             // The frame's left and top are refreshed from the widget position
//PENDING                             // before the cached frame is built.
//PENDING                             frame.left = widget.positionX()
//PENDING                             frame.top = widget.positionY()
//PENDING                             widget.positionX()
//PENDING                             widget.positionY()
//PENDING                             frame.updateAttributes(widget.frame)
//PENDING                         }
//PENDING                         frameCache[layoutReference] = WidgetFrame(frame)
//PENDING                     }
//PENDING                 }

//PENDING                 for (measurable in measurables) {
//PENDING                     // Placement stops at the first measurable without a cached frame, so
//PENDING                     // measurables after it are not placed in this pass.
//PENDING                     val frame = frameCache[measurable] ?: break
//PENDING                     val placeables = measurer.placeables as LinkedHashMap<Any?, Placeable>
//PENDING                     // When every transform and alpha is NaN (unset), the child is placed directly
//PENDING                     // at its cached left and top. Any set value sends it through a graphics layer
//PENDING                     // instead.
//PENDING                     if (frame.rotationX.isNaN() &&
//PENDING                         frame.rotationY.isNaN() &&
//PENDING                         frame.rotationZ.isNaN() &&
//PENDING                         frame.translationX.isNaN() &&
//PENDING                         frame.translationY.isNaN() &&
//PENDING                         frame.translationZ.isNaN() &&
//PENDING                         frame.scaleX.isNaN() &&
//PENDING                         frame.scaleY.isNaN() &&
//PENDING                         frame.alpha.isNaN()
//PENDING                     ) {
//PENDING                         val left = frameCache[measurable]!!.left
//PENDING                         val top = frameCache[measurable]!!.top
//PENDING                         val placeable = placeables[measurable]
//PENDING                         // A measurable with no placeable is passed over without placing anything.
//PENDING                         if (placeable != null) {
//PENDING                             PlacementScope.place(scope, placeable, IntOffsets.pack(left, top))
//PENDING                         }
//PENDING                     } else {
//PENDING                         val layerBlock = FrameLayerBlock(frame, 26)
//PENDING                         val left = frameCache[measurable]!!.left
//PENDING                         val top = frameCache[measurable]!!.top
//PENDING                         // An unset translationZ gives a zIndex of 0. For example, NaN gives 0f and
//PENDING                         // 4f stays 4f.
//PENDING                         val zIndex = if (frame.translationZ.isNaN()) 0f else frame.translationZ
//PENDING                         val placeable = placeables[measurable]
//PENDING                         if (placeable != null) {
//PENDING                             PlacementScope.placeWithLayer(placeable, left, top, zIndex, layerBlock)
//PENDING                         }
//PENDING                     }
//PENDING                 }
//PENDING                 Unit
//PENDING             }
            25 -> {
                (target as (View) -> Unit)(p1 as View)
                (argument as InAppNotificationBehavior).onLayoutListener = null
                Unit
            }
//PENDING             26 -> {
//PENDING                 val focusState = p1 as FocusState
//PENDING                 val node = target as AutofillNode
//PENDING                 // Nothing is reported while the node has no bounds or no autofill is present. The
//PENDING                 // autofill must be an AndroidAutofill, or the cast fails.
//PENDING                 if (node.bounds != null) {
//PENDING                     val autofill = argument as Autofill?
//PENDING                     if (autofill != null) {
//PENDING                         val focused = focusState.hasFocus()
//PENDING                         val id = node.id
//PENDING                         val androidAutofill = autofill as AndroidAutofill
//PENDING                         // Gaining focus reports entry with the bounds rounded to whole pixels;
//PENDING                         // losing focus reports exit.
//PENDING                         if (focused) {
//PENDING                             val bounds = node.bounds
//PENDING                                 ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
//PENDING                             val manager = androidAutofill.autofillManager
//PENDING                             val rect = Rect(
//PENDING                                 Rounding.roundToInt(bounds.left),
//PENDING                                 Rounding.roundToInt(bounds.top),
//PENDING                                 Rounding.roundToInt(bounds.right),
//PENDING                                 Rounding.roundToInt(bounds.bottom)
//PENDING                             )
//PENDING                             manager.notifyViewEntered(androidAutofill.view, id, rect)
//PENDING                         } else {
//PENDING                             androidAutofill.autofillManager.notifyViewExited(androidAutofill.view, id)
//PENDING                         }
//PENDING                     }
//PENDING                 }
//PENDING                 Unit
//PENDING             }
//PENDING             27 -> {
//PENDING                 val subGroup = argument as AnnotatedText
//PENDING                 val i = (p1 as Number).toInt()
//PENDING                 // Looks up URL annotations covering the single offset i and passes the list, which
//PENDING                 // may be empty, to the callback.
//PENDING                 val list = subGroup.annotationsInRange(i, i, "URL")
//PENDING                 (target as (Any?) -> Unit)(list)
//PENDING                 Unit
//PENDING             }
//PENDING             28 -> {
//PENDING                 val lazyGridScope = p1 as LazyGridScopeImpl
//PENDING                 val items = (argument as GalleryLoaded).items
//PENDING                 // The item count is fixed at the list size when this runs.
//PENDING                 val k = items.size
//PENDING                 val keySelector = CardKeys.keySelector
//PENDING                 // Without a key selector the items get no keys. Content type always comes from
//PENDING                 // typeSelector.
//PENDING                 val m = if (keySelector != null) {
//PENDING                     LambdaExpressionSimple(keySelector, items, 19)
//PENDING                 } else null
//PENDING                 val p = LambdaExpressionSimple(CardKeys.typeSelector, items, 20)
//PENDING                 val x = ItemContentLambda(items, target as Function1<*, *>, 3)
//PENDING                 lazyGridScope.items(k, m, null, p, ComposableLambda(699646206, true, x))
//PENDING                 Unit
//PENDING             }
//PENDING             else -> {
//PENDING                 val view = target as View
//PENDING                 val state = argument as SnapshotState
//PENDING                 // Every kind outside 0 to 28 ends here. The result holds both view and listener.
//PENDING                 val listener = GlobalLayoutListener(view, state)
//PENDING                 view.viewTreeObserver.addOnGlobalLayoutListener(listener)
//PENDING                 ListenerDisposeResult(4, view, listener)
//PENDING             }
            else -> error("kind $kind is not in the build yet") //PENDING the commented kinds above
        }
    }
}
