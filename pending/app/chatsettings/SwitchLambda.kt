package app.chatsettings

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.node.a_2
import androidx.fragment.app.F_2
import androidx.lifecycle.M_2
import androidx.lifecycle.s0_2
import auth.HostStarter
import auth.LauncherStarter
import androidx.compose.ui.autofill.AndroidAutofill
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import cards.CardKeys
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import kotlinx.coroutines.channels.BufferedChannel
import channels.ChannelSymbols
import chat.FocusRequestTask
import chat.FocusViewModel
import chat.InputViewModel
import chat.PagerModel
import chat.SwitchViewModel
import checkout.CheckoutViewModel
import androidx.compose.runtime.collection.ScatterSetWrapper as IdentityArraySet
import com.cytero.core.notification.inapp.impl.InAppNotificationBehavior
import com.cytero.rolechat.R
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import common.LazyValue
import common.Throwables
import app.collections.ComposableLambda
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract.Args.IntentConfirmationArgs as ConfirmIntentRequest
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract.Args as ConfirmationRequest
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract.Args.PaymentIntentNextActionArgs as NextActionRequest
import androidx.constraintlayout.compose.Measurer
import coroutines.Builders
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext as HandlerDispatcher
import androidx.compose.ui.focus.FocusState
import androidx.constraintlayout.core.state.WidgetFrame
import gallery.GalleryLifecycleHandler
import gallery.GalleryLoaded
import androidx.compose.runtime.DisposableEffectResult as ObserverDisposeResult
import grid.ItemContentLambda
import grid.LambdaExpressionSimple
import host.AuthActivityHost
import kotlin.jvm.functions.Function3 as BindingFactory
import javax.inject.Provider
import keyboard.GlobalLayoutListener
import lambdas.FrameLayerBlock
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel as PaymentLauncher
import launcher.PaymentLauncherArgs
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent as LazyGridScopeImpl
import math.Rounding
import offsets.IntOffsets
import overlay.SegmentHolder
import overlay.WindowLayout
import platform.LifecycleObserverAdapter
import androidx.compose.runtime.DisposableEffectResult as ListenerDisposeResult
import androidx.compose.runtime.DisposableEffectResult as ViewDisposeResult
import androidx.compose.runtime.DisposableEffectResult as EmptyDisposeResult
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider as PositionProvider
import profile.ProfileViewModel
import requests.RequestOptions
import resources.ReleaseTarget
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.Recomposer.State as RecomposerState
import androidx.compose.runtime.MutableState as SnapshotState
import androidx.compose.runtime.State
import androidx.compose.foundation.relocation.BringIntoViewRequester as IntoViewRequester
import starters.StarterRegistry
import sync.Latch
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import transaction.ChallengeResultTask
import androidx.compose.animation.core.Transition.SegmentImpl as StateSegment
import transition.TransitionState
import androidx.compose.ui.unit.LayoutDirection
import androidx.viewbinding.ViewBinding as Binding
import androidx.constraintlayout.core.widgets.ConstraintWidget
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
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
            0 -> {
                val selected = p1 as Boolean
                // The callback always receives the captured item; the Boolean is only cast.
                val callback = target as (BehTagItem) -> Unit
                val item = argument as BehTagItem
                callback(item)
            }
            1 -> {
                val editCommand = p1 as EditCommand
                val start = target as EditCommand?
                argument as EditProcessor
                buildString {
                    // The command identical to target (by reference) is marked " > ", and the
                    // others get three spaces so lines align. For example, committing "hi" with
                    // cursor 1 prints " > CommitTextCommand(text.length=2, newCursorPosition=1)".
                    append(if (start === editCommand) " > " else "   ")
                    val cmd = editCommand
                    // Commit and composing commands show only their text length, not the text.
                    // Other known commands use their own toString. Unknown ones are named by
                    // class, or "{anonymous EditCommand}" when the class has no simple name.
                    append(when (cmd) {
                        is CommitTextCommand -> "CommitTextCommand(text.length=${cmd.annotatedString.text.length}, newCursorPosition=${cmd.newCursorPosition})"
                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${cmd.annotatedString.text.length}, newCursorPosition=${cmd.newCursorPosition})"
                        is SetComposingRegionCommand, is DeleteSurroundingTextCommand, is DeleteSurroundingTextInCodePointsCommand, is SetSelectionCommand -> cmd.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: " + (cmd::class.simpleName ?: "{anonymous EditCommand}")
                    })
                }
            }
            2 -> {
                val window = target as WindowLayout
                val layoutDirection = argument as LayoutDirection
                val params = window.layoutParams
                // The window is added with its current layout params before the direction is
                // applied. The result wraps the window.
                window.windowManager.addView(window, params)
                window.applyLayoutDirection(layoutDirection)
                ViewDisposeResult(window, 4)
            }
            3 -> {
                // The segment runs from the captured state (argument) to the new one (p1), and it
                // replaces the previous segment.
                val segment = StateSegment(argument as TransitionState, p1 as TransitionState)
                (target as SegmentHolder).segmentState.value = segment
                Unit
            }
            4 -> {
                val dispatcher = target as HandlerDispatcher
                val block = argument as Runnable
                // Removes pending posts of this exact Runnable; a run already in progress is not
                // stopped.
                dispatcher.handler.removeCallbacks(block)
                Unit
            }
            5 -> {
                val challengeResult = p1 as ChallengeResult
                val activity = target as Stripe3ds2TransactionActivity
                val scope = s0_2.i(activity)
                val lazyValue = argument as LazyValue
                Builders.launch(scope, null, null, ChallengeResultTask(activity, challengeResult, lazyValue, null), 3)
            }
            6 -> {
                val zoom = (p1 as Number).toInt()
                val current = (argument as State<*>).value as Number
                (target as PagerModel).pager.page(current.toInt())
            }
            7 -> {
                val focused = p1 as FocusState
                // Only gaining focus launches the bring-into-view task; losing focus does nothing.
                if (focused.hasFocus()) {
                    val task = FocusRequestTask(argument as IntoViewRequester, null)
                    Builders.launch(target as CoroutineScope, null, null, task, 3)
                }
                Unit
            }
            8 -> {
                val focused = p1 as FocusState
                val mutableState = argument as MutableState<Boolean>
                // The flow is written only when focus actually changes, so repeated events with
                // the same focus do not re-emit. The local state is updated on every call.
                if (mutableState.value != focused.hasFocus()) {
                    (target as FocusViewModel).focusedFlow.setValue(focused.hasFocus())
                }
                mutableState.value = focused.hasFocus()
                Unit
            }
            9 -> {
                p1 as Boolean
                // The stored value becomes the inverse of the current state, whatever Boolean is
                // passed, so each call flips it.
                val checked = !(argument as State<Boolean>).value
                (target as SwitchViewModel).checkedFlow.setValue(checked)
                Unit
            }
            10 -> {
                val text = p1 as String
                val model = argument as InputViewModel
                // The visible profile's name is reported before the text is forwarded. With no
                // visible profile, only the text is forwarded.
                val type = model.visibleProfile()
                if (type != null) {
                    (target as (String) -> Unit)(type.name)
                }
                model.onTextChanged(text)
                Unit
            }
            11 -> {
                val focused = p1 as FocusState
                val mutableState = target as MutableState<Boolean>
                // Same change-only rule as kind 8, but here the state is target and the view model
                // is argument.
                if (mutableState.value != focused.hasFocus()) {
                    (argument as InputViewModel).visibleConversation(focused.hasFocus())
                }
                mutableState.value = focused.hasFocus()
                Unit
            }
            12 -> {
                val closed = ChannelSymbols.closed
                if (target !== closed) {
                    // Any value other than the closed marker ends in a NullPointerException.
                    val onUndeliveredElement = (argument as BufferedChannel).onUndeliveredElement
                    throw NullPointerException()
                }
                Unit
            }
            13 -> {
                val latch = target as Latch
                val lock = latch.lock
                val awaiter = argument as CancellableContinuation
                // The awaiter is removed under the latch lock, so this cannot interleave with
                // other code holding that lock. Removing an awaiter that is already gone changes
                // nothing.
                synchronized(lock) {
                    (latch.awaiters as MutableList<Any?>).remove(awaiter)
                }
                Unit
            }
            14 -> {
                var pendingException = p1 as Throwable?
                val recomposer = target as Recomposer
                val lock = recomposer.stateLock
                var newException = argument as Throwable?
                synchronized(lock) {
                    if (newException != null) {
                        if (pendingException != null) {
                            if (pendingException is CancellationException) {
                                pendingException = null
                            }
                            if (pendingException != null) {
                                Throwables.addSuppressed(newException, pendingException)
                            }
                        }
                    } else {
                        newException = null
                    }
                    recomposer.closeCause = newException
                    recomposer.stateFlow.setValue(RecomposerState.ShutDown)
                }
                Unit
            }
            15 -> {
                (target as CompositionImpl).recordReadOf(p1)
                (argument as IdentityArraySet<Any?>?)?.add(p1)
                Unit
            }
            16 -> {
                val youtubeExtractor = p1 as AuthActivityHost
                // A registered result launcher takes precedence; the host starter with the request
                // options is only the fallback.
                val imageCountBody = ((target as Provider<*>).get() as StarterRegistry).resultLauncher
                if (imageCountBody != null) {
                    LauncherStarter(imageCountBody)
                } else {
                    HostStarter(youtubeExtractor, argument as RequestOptions)
                }
            }
            17 -> {
                val handler = argument as GalleryLifecycleHandler
                val observer = LifecycleObserverAdapter(handler, 1)
                val owner = target as M_2
                owner.lifecycle.a(observer)
                ObserverDisposeResult(owner, observer, 0)
            }
            18 -> {
                val state = p1 as PaymentLauncher
                (target as CheckoutViewModel).savedState.put(true, "AwaitingPaymentResult")
                val paymentSettingsResponse = argument as ConfirmationRequest?
                if (paymentSettingsResponse is ConfirmIntentRequest) {
                    // Both request types build the same arguments from the launcher's settings;
                    // only the request differs.
                    val args = PaymentLauncherArgs(
                        state.publishableKeyProvider.invoke() as String,
                        state.stripeAccountIdProvider.invoke() as String,
                        state.enableLogging,
                        state.productUsage,
                        state.includePaymentSheetAuthenticators,
                        paymentSettingsResponse,
                        state.statusBarColor
                    )
                    state.resultLauncher.launch(args, null)
                } else if (paymentSettingsResponse is NextActionRequest) {
                    val args = PaymentLauncherArgs(
                        state.publishableKeyProvider.invoke() as String,
                        state.stripeAccountIdProvider.invoke() as String,
                        state.enableLogging,
                        state.productUsage,
                        state.includePaymentSheetAuthenticators,
                        paymentSettingsResponse,
                        state.statusBarColor
                    )
                    state.resultLauncher.launch(args, null)
                }
                Unit
            }
            19 -> (p1 as Context).let { ctx ->
                val frag = target as F_2?
                val inflater: LayoutInflater? = frag?.layoutInflater
                val fl = inflater ?: LayoutInflater.from(ctx)
                val container = FrameLayout(ctx);
                // The binding is created with a fresh FrameLayout and false. Its root is tagged
                // with the binding under binding_reference and returned.
                with(argument as BindingFactory) {
                    with(invoke(fl, container, false) as Binding) {
                        root.apply { setTag(R.id.binding_reference, this@with) }
                    }
                }
            }
            20 -> {
                val contributedViaModifier = p1 as ui.Modifier
                // The modifier from p1 comes first, and the captured one is chained after it.
                val combined = contributedViaModifier.then(argument as ui.Modifier)
                (target as a_2).X(combined)
                Unit
            }
            21 -> {
                p1 as Boolean
                // As in kind 9, the new visibility is the inverse of the current state, not the
                // passed Boolean.
                val visible = !(argument as State<Boolean>).value
                (target as ProfileViewModel).visibleFlow.setValue(visible)
                Unit
            }
            22 -> ((target as PopupLayout).apply {
                // The provider is set before updatePosition so the new position is computed from
                // it.
                setPositionProvider(argument as PositionProvider)
                updatePosition()
            }).let { EmptyDisposeResult() }
            23 -> {
                (target as ReleaseTarget).release(argument)
                Unit
            }
            24 -> {
                val scope = p1 as PlacementScope
                val measurer = target as Measurer
                val measurables = argument as List<Measurable>
                val frameCache = measurer.frameCache as LinkedHashMap<Any?, WidgetFrame>
                // The frame cache is filled only when empty, from root children whose companion
                // widget is a Measurable. Each entry is a new WidgetFrame keyed by that
                // Measurable. A non-empty cache is reused as it stands.
                if (frameCache.isEmpty()) {
                    for (child in measurer.root.children as ArrayList<ConstraintWidget>) {
                        val layoutReference = child.companionWidget
                        if (layoutReference !is Measurable) {
                            continue
                        }
                        val frame = child.frame
                        val widget = frame.widget
                        if (widget != null) {
                            // The frame's left and top are refreshed from the widget position
                            // before the cached frame is built.
                            frame.left = widget.positionX()
                            frame.top = widget.positionY()
                            widget.positionX()
                            widget.positionY()
                            frame.updateAttributes(widget.frame)
                        }
                        frameCache[layoutReference] = WidgetFrame(frame)
                    }
                }

                for (measurable in measurables) {
                    // Placement stops at the first measurable without a cached frame, so
                    // measurables after it are not placed in this pass.
                    val frame = frameCache[measurable] ?: break
                    val placeables = measurer.placeables as LinkedHashMap<Any?, Placeable>
                    // When every transform and alpha is NaN (unset), the child is placed directly
                    // at its cached left and top. Any set value sends it through a graphics layer
                    // instead.
                    if (frame.rotationX.isNaN() &&
                        frame.rotationY.isNaN() &&
                        frame.rotationZ.isNaN() &&
                        frame.translationX.isNaN() &&
                        frame.translationY.isNaN() &&
                        frame.translationZ.isNaN() &&
                        frame.scaleX.isNaN() &&
                        frame.scaleY.isNaN() &&
                        frame.alpha.isNaN()
                    ) {
                        val left = frameCache[measurable]!!.left
                        val top = frameCache[measurable]!!.top
                        val placeable = placeables[measurable]
                        // A measurable with no placeable is passed over without placing anything.
                        if (placeable != null) {
                            PlacementScope.place(scope, placeable, IntOffsets.pack(left, top))
                        }
                    } else {
                        val layerBlock = FrameLayerBlock(frame, 26)
                        val left = frameCache[measurable]!!.left
                        val top = frameCache[measurable]!!.top
                        // An unset translationZ gives a zIndex of 0. For example, NaN gives 0f and
                        // 4f stays 4f.
                        val zIndex = if (frame.translationZ.isNaN()) 0f else frame.translationZ
                        val placeable = placeables[measurable]
                        if (placeable != null) {
                            PlacementScope.placeWithLayer(placeable, left, top, zIndex, layerBlock)
                        }
                    }
                }
                Unit
            }
            25 -> {
                (target as (View) -> Unit)(p1 as View)
                (argument as InAppNotificationBehavior).dismissCallback = null
                Unit
            }
            26 -> {
                val focusState = p1 as FocusState
                val node = target as AutofillNode
                // Nothing is reported while the node has no bounds or no autofill is present. The
                // autofill must be an AndroidAutofill, or the cast fails.
                if (node.bounds != null) {
                    val autofill = argument as Autofill?
                    if (autofill != null) {
                        val focused = focusState.hasFocus()
                        val id = node.id
                        val androidAutofill = autofill as AndroidAutofill
                        // Gaining focus reports entry with the bounds rounded to whole pixels;
                        // losing focus reports exit.
                        if (focused) {
                            val bounds = node.bounds
                                ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                            val manager = androidAutofill.autofillManager
                            val rect = Rect(
                                Rounding.roundToInt(bounds.left),
                                Rounding.roundToInt(bounds.top),
                                Rounding.roundToInt(bounds.right),
                                Rounding.roundToInt(bounds.bottom)
                            )
                            manager.notifyViewEntered(androidAutofill.view, id, rect)
                        } else {
                            androidAutofill.autofillManager.notifyViewExited(androidAutofill.view, id)
                        }
                    }
                }
                Unit
            }
            27 -> {
                val subGroup = argument as AnnotatedText
                val i = (p1 as Number).toInt()
                // Looks up URL annotations covering the single offset i and passes the list, which
                // may be empty, to the callback.
                val list = subGroup.annotationsInRange(i, i, "URL")
                (target as (Any?) -> Unit)(list)
                Unit
            }
            28 -> {
                val lazyGridScope = p1 as LazyGridScopeImpl
                val items = (argument as GalleryLoaded).items
                // The item count is fixed at the list size when this runs.
                val k = items.size
                val keySelector = CardKeys.keySelector
                // Without a key selector the items get no keys. Content type always comes from
                // typeSelector.
                val m = if (keySelector != null) {
                    LambdaExpressionSimple(keySelector, items, 19)
                } else null
                val p = LambdaExpressionSimple(CardKeys.typeSelector, items, 20)
                val x = ItemContentLambda(items, target as Function1<*, *>, 3)
                lazyGridScope.items(k, m, null, p, ComposableLambda(699646206, true, x))
                Unit
            }
            else -> {
                val view = target as View
                val state = argument as SnapshotState
                // Every kind outside 0 to 28 ends here. The result holds both view and listener.
                val listener = GlobalLayoutListener(view, state)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                ListenerDisposeResult(4, view, listener)
            }
        }
    }
}
