/*
 * Packs many unrelated tasks into one Function0: kind picks a branch of invoke, and data and
 * payload are cast to whatever types that branch needs. The branches forward a value to a
 * callback, send a match task, place or draw Compose layout nodes, inflate data bindings, sync
 * accessibility scroll state and create dependency injection instances. Others build message
 * strings or lazy list and grid item providers, update text field state, launch activities or
 * compute a text magnifier position. Any kind outside 0 to 28 falls to the magnifier branch. The
 * only state that carries between calls is what the branches write into the data or payload
 * objects.
 */
package app.ui.actions

import activityresult.ResultLauncher
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.B_2
import androidx.lifecycle.K_2
import app.cards.TinderFeedViewModel
import app.chat.actions.Emotion
import chatinput.ChatInputViewModel
import chatinput.EditingMode
import choices.ChoiceEvent
import choices.ChoiceItem
import choices.ChoiceOption
import com.cytero.rolechat.R
import com.cytero.rolechat.common.toolbar.ToolbarView
import com.cytero.rolechat.features.chat.messages.image.ChatImageView
import com.cytero.rolechat.features.chat.messages.input.ChatInputView
import com.stripe.android.ui.core.cardscan.CardScanActivity
import androidx.databinding.DataBindingUtil as BindingDefaults
import androidx.databinding.ViewDataBinding as BindingInflater
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate as DataStoreFile
import org.koin.core.instance.ScopedInstanceFactory as ScopedFactory
import org.koin.core.instance.SingleInstanceFactory as SingleFactory
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueFlow
import gems.GemsPaymentSession
import androidx.compose.ui.geometry.Offset as PointValue
import androidx.compose.ui.geometry.Rect as RectValue
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import org.koin.core.scope.Scope as ScopeResolver
import installments.InstallmentsHeader
import androidx.compose.ui.viewinterop.AndroidViewHolder as EmbeddedViewHolder
import androidx.compose.ui.text.intl.LocaleList as Locales
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import layout.LayoutNodes
import androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate as LayoutPass
import androidx.compose.ui.node.NodeCoordinator as NodeWrapper
import layout.PlacementRequest
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent as GridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl as GridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridState as GridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as KeyIndexMap
import androidx.compose.foundation.lazy.LazyListIntervalContent as ListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl as ListItemProvider
import androidx.compose.foundation.lazy.LazyListState as ListState
import paywallbinding.ImagePaywallLayoutBinding
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat as AccessibilityBridge
import androidx.compose.ui.platform.AbstractComposeView as ComposeContainerView
import androidx.compose.ui.platform.AndroidComposeView as ComposeHostView
import platform.DetachListener
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds as NodeEntry
import androidx.compose.ui.platform.ScrollObservationScope as ScrollObservation
import profiles.UserProfile
import resolution.ResolutionContext
import androidx.compose.runtime.MutableState as MutableObservableValue
import androidx.compose.runtime.State as ObservableValue
import org.koin.core.scope.Scope as InjectionScope
import androidx.compose.foundation.text.selection.SelectionManager
import services.InjectedService
import shapes.PointBuilder
import shapes.RectBuilder
import tasks.MatchTask
import androidx.compose.ui.text.TextRange as TextSpan
import androidx.compose.foundation.text.LegacyTextFieldState as FieldState
import androidx.compose.foundation.text.Handle as HandleKind
import androidx.compose.ui.text.input.TextFieldValue as EditValue
import androidx.compose.ui.text.input.ImeAction as ImeActionCode
import androidx.compose.ui.text.input.ImeOptions
import timepicker.TimeSelection
import toolbarbinding.ToolbarLayoutBinding
import tracking.AnalyticsEvent
import androidx.compose.ui.unit.IntSize as SizeValue
import viewport.LayoutAwareNode
import widgets.toSize

/**
 * kind selects the branch, and data and payload have no fixed type. They must match the casts of
 * that branch, otherwise invoke throws ClassCastException; null passes only where the cast target
 * is nullable.
 */
public class TaskLambda(
    public val kind: Int,
    public val `data`: Any?,
    public val payload: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind 1 task with the block in data and the profile in payload, so the block runs
     * only when the profile is non-null.
     */
    public constructor(profile: UserProfile?, block: Function1<UserProfile?, Unit>) : this(1, block, profile)

    /**
     * Effect-only branches return Unit. The others return what they build: a binding, a string, an
     * item provider, a resolved service, true, a File, a rect or a packed point.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Forwards the emotion, which may be null, to the callback.
            0 -> {
                ((data as Function1<Emotion?, Unit>)).invoke(payload as Emotion?)
                return Unit
            }

            1 -> {
                val `it`: UserProfile? = payload as UserProfile?
                if (`it` != null) {
                    ((data as Function1<UserProfile?, Unit>)).invoke(`it`)
                }
                return Unit
            }

            // Reads the profile id and sends a MatchTask with a null second argument through the
            // view model's router; payload must be a non-null profile.
            2 -> {
                val router = (data as TinderFeedViewModel).router
                val profileId: Long = (payload as UserProfile).profileId
                router.send(MatchTask(profileId, null))
                return Unit
            }

            3 -> {
                val pass = data as LayoutPass
                // Prefer the lookahead placement scope, otherwise fall back to the owner's one
                val scope = pass.outerCoordinator().lookahead?.placementScope
                    ?: (LayoutNodes.requireOwner(pass.layoutNode) as ComposeHostView).placementScope
                // Places the node's outer coordinator at the requested position and z-index.
                // placeWithLayerAt is used only when the request carries a layer block.
                val request = payload as PlacementRequest
                val layerBlock = request.layerBlock
                if (layerBlock == null) {
                    scope.placeAt(pass.outerCoordinator(), request.position, request.zIndex)
                } else {
                    scope.placeWithLayerAt(pass.outerCoordinator(), request.position, request.zIndex, layerBlock)
                }
                return Unit
            }

            // Draws the coordinator's layer content onto the canvas given as payload.
            4 -> {
                ((data as NodeWrapper).drawLayerContent(payload as DrawCanvas))
                return Unit
            }

            // Inflates the image paywall layout with the payload view as its parent and attaches
            // it, since the attach flag is true. The cast allows a null parent.
            5 -> {
                val inflater: LayoutInflater =
                    LayoutInflater.from(data as Context)
                val component = BindingDefaults.defaultComponent
                return BindingInflater.inflateInternal(
                    inflater,
                    R.layout.image_paywall_layout,
                    payload as ChatImageView?,
                    true,
                    component
                ) as ImagePaywallLayoutBinding
            }

            // Detaches an embedded view holder by removing it from the handler's view group
            // without requesting layout, then updating both maps. The holder to node entry is
            // removed first, because the node it returns is the key for the node to holder map.
            6 -> {
                val hostView = data as ComposeHostView
                val group: ViewGroup = hostView.`getAndroidViewsHandler$ui_release`()
                val view = payload as EmbeddedViewHolder
                group.removeViewInLayout(view)
                val layoutNodeToHolder = hostView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val removedNode = hostView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(view)
                layoutNodeToHolder.remove(removedNode)
                // 0 resets the view's accessibility importance to auto, the platform default.
                view.setImportantForAccessibility(0)
                return Unit
            }

            // Compares the current scroll values with the last recorded ones, and an axis with no
            // range or no recorded value counts as unchanged. For example, a horizontal value of
            // 120 against a last value of 100 gives deltaX 20, so the bridge is updated.
            7 -> {
                val scrollState = data as ScrollObservation
                val horizontal = scrollState.horizontalRange
                val vertical = scrollState.verticalRange
                val oldHorizontal = scrollState.lastHorizontalValue
                val oldVertical = scrollState.lastVerticalValue
                val deltaX: Float =
                    if (horizontal != null && oldHorizontal != null) horizontal.value.invoke() - oldHorizontal else 0.0F
                val deltaY: Float =
                    if (vertical != null && oldVertical != null) vertical.value.invoke() - oldVertical else 0.0F
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    val bridge = payload as AccessibilityBridge
                    val virtualId: Int = bridge.toVirtualViewId(scrollState.semanticsId)
                    // If a node has accessibility focus, its screen bounds are refreshed after the
                    // scroll. An IllegalStateException while doing so is swallowed so the rest of
                    // the update still runs.
                    val focusedEntry = bridge.currentNodes().get(bridge.focusedVirtualViewId) as NodeEntry?
                    if (focusedEntry != null) {
                        try {
                            val info: AccessibilityNodeInfo? = bridge.focusedNodeInfo
                            if (info != null) {
                                info.setBoundsInScreen(bridge.boundsInScreen(focusedEntry))
                            }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    // Invalidates the host view. Only when the scrolled node and its layout node
                    // both exist are its scroll ranges recorded under its virtual id and its
                    // subtree reported as changed.
                    bridge.view.invalidate()
                    val scrolledEntry = bridge.currentNodes().get(virtualId) as NodeEntry?
                    if (scrolledEntry != null) {
                        val semanticsNode = scrolledEntry.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    bridge.pendingHorizontalScrolls.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    bridge.pendingVerticalScrolls.put(virtualId, vertical)
                                }
                                bridge.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // The last values are stored even when nothing changed, so the next call measures
                // its delta from now.
                if (horizontal != null) {
                    scrollState.lastHorizontalValue = horizontal.value.invoke()
                }
                if (vertical != null) {
                    scrollState.lastVerticalValue = vertical.value.invoke()
                }
                return Unit
            }

            8 -> {
                ((data as ComposeContainerView).removeOnAttachStateChangeListener(payload as DetachListener?))
                return Unit
            }

            9 -> {
                ((data as B_2).c(payload as K_2))
                return Unit
            }

            // Cancels message editing: clears the editing message, tracks a cancel event keyed by
            // the original message id and resets the input controller. Nothing happens when the
            // view has no view model.
            10 -> {
                val viewModel: ChatInputViewModel? =
                    (data as ChatInputView).viewModel
                if (viewModel != null) {
                    val originalMessageId: String = (payload as EditingMode).originalMessageId
                    (viewModel.editingMessage.state as MutableValueFlow<Any?>).set(null)
                    val analytics = viewModel.analytics
                    analytics.tracker.track(
                        AnalyticsEvent("edited_message_cancel", mapOf("message_id" to originalMessageId))
                    )
                    viewModel.inputController.reset()
                }
                return Unit
            }

            // Creates at most one instance per scope id. The factory is called only when no
            // instance is stored under the context's scope id.
            11 -> {
                val factory = data as ScopedFactory
                val instances = factory.instances
                val context = payload as ResolutionContext?
                val scopeId = (context?.scope as InjectionScope?)?.id
                if (instances.get(scopeId) == null) {
                    factory.instances.put((context!!.scope as InjectionScope).id, factory.create(context))
                }
                return Unit
            }

            12 -> {
                // Creates the single instance on the first call and keeps it for every later call.
                val factory = data as SingleFactory
                if (factory.instance == null) {
                    factory.instance = factory.create(payload as ResolutionContext)
                }
                return Unit
            }

            // Works like kind 5 but inflates the toolbar layout into the toolbar view.
            13 -> {
                val inflater: LayoutInflater =
                    LayoutInflater.from(data as Context)
                val component = BindingDefaults.defaultComponent
                return BindingInflater.inflateInternal(
                    inflater,
                    R.layout.toolbar_layout,
                    payload as ToolbarView?,
                    true,
                    component
                ) as ToolbarLayoutBinding
            }

            // Builds the message text only when invoked, from the session id in data and the
            // payment link of the session. A null part appears as the text null.
            14 -> {
                val paywallLink: String? = (payload as GemsPaymentSession).paymentLink
                return "Impossible to check gems paywall payment status. SessionId: " + (data as String?) +
                    ", payment link: " + paywallLink
            }

            // Builds a grid item provider from the interval content held in the state and a key to
            // index map over the grid's nearest range of indices.
            15 -> {
                val paymentIntent = (data as ObservableValue<*>).value as GridIntervalContent
                val paywallBucket: GridState = payload as GridState
                // The nearest range is read on each invoke, so the provider follows the scroll
                // position at that moment.
                val candidate: IntRange = paywallBucket.scrollPosition.nearestRange.value as IntRange
                return GridItemProvider(paywallBucket, paymentIntent, KeyIndexMap(candidate, paymentIntent))
            }

            16 -> {
                // Works like kind 15 but for a lazy list.
                val paymentIntent = (data as ObservableValue<*>).value as ListIntervalContent
                val paywallBucket: ListState = payload as ListState
                val candidate: IntRange = paywallBucket.scrollPosition.nearestRange.value as IntRange
                return ListItemProvider(paywallBucket, paymentIntent, KeyIndexMap(candidate, paymentIntent))
            }

            17 -> {
                // Passes the selected time in milliseconds, which may be null, to the callback.
                val time: Long? = ((payload as TimeSelection)).selection.selectedMillis
                ((data as Function1<Long?, Unit>)).invoke(time)
                return Unit
            }

            // Kinds 20 to 22 forward the nullable payload to a callback of the matching type.
            20 -> {
                ((data as Function1<ChoiceEvent?, Unit>)).invoke(payload as ChoiceEvent?)
                return Unit
            }

            21 -> {
                ((data as Function1<ChoiceItem?, Unit>)).invoke(payload as ChoiceItem?)
                return Unit
            }

            22 -> {
                ((data as Function1<ChoiceOption?, Unit>)).invoke(payload as ChoiceOption?)
                return Unit
            }

            // Resolves an InjectedService from the scope, passing the payload function as the
            // parameters and null for the two other arguments.
            23 -> {
                val serviceClass = InjectedService::class
                val parameters = payload as Function0<*>
                return ScopeResolver.resolve(data as InjectionScope, null, parameters, serviceClass, null)
            }

            // Writes the new text field value into the state when its selection range differs from
            // the current one. When the ranges match, it writes only if the composition differs.
            24 -> {
                val newValue = data as EditValue
                val selection: Long = newValue.selection
                val state = payload as MutableObservableValue<EditValue>
                if (TextSpan.sameRange(selection, state.value.selection)) {
                    val composition = state.value.composition
                    if (newValue.composition != composition) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                return Unit
            }

            // Runs the field's IME action handler with the action code taken from the options,
            // then returns true.
            25 -> {
                val handler = (data as FieldState).imeActionHandler
                val slotSet: ImeOptions = payload as ImeOptions
                val itemId: Int = slotSet.imeAction
                handler.invoke(ImeActionCode(itemId))
                return true
            }

            // Launches the card scan activity through the result launcher with no launch options.
            27 -> {
                val context = payload as Context
                val intent = Intent(context, CardScanActivity::class.java)
                val contract: ResultLauncher = data as ResultLauncher
                contract.launch(intent, null)
                return Unit
            }

            // Resolves the data store file as datastore/ plus its file name under the files
            // directory, always using the application context of the passed context.
            28 -> {
                return File(
                    (data as Context).getApplicationContext().getFilesDir(),
                    "datastore/" + (payload as DataStoreFile).fileName
                )
            }

            26 -> {
                // data must be an InstallmentsHeader or the cast throws; nothing else reads it.
                data as InstallmentsHeader
                // Builds a locale tag from the first platform locale with a lower case language
                // and an upper case country, so language en and country us give en_US. The tag is
                // formatted into the page address, which opens through a VIEW intent from the
                // payload context.
                val current = Locales.platform.current().first()
                val language: String = current.delegate.javaLocale.getLanguage().lowercase(Locale.ROOT)
                val country: String = current.delegate.javaLocale.getCountry().uppercase(Locale.ROOT)
                val locale: String = language + "_" + country
                val modalUrl: String = String.format(
                    "https://static.afterpay.com/modal/%s.html",
                    locale
                )
                ((payload as Context).startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(modalUrl)
                    )
                ))
                return Unit
            }

            18 -> {
                // Returns the rect in data when present. Otherwise it returns a rect at the origin
                // sized like the node's coordinates, or null when the node has no coordinates.
                val message: RectValue? = data as RectValue?
                if (message == null) {
                    val logger1 = (payload as LayoutAwareNode).coordinates()
                    return if (logger1 == null) null else RectBuilder.fromOriginAndSize(
                        PointValue.ZERO,
                        toSize(logger1.size())
                    )
                } else {
                    return message
                }
            }

            19 -> {
                // Joins the prefix with the two strings, where a null part appears as null.
                return "Firebase accepts event params only under 40 symbols; current: " + (data as String?) +
                    (payload as String?)
            }

            else -> {
                // Magnifier branch. The packed size keeps the magnifier width in its high 32 bits,
                // which the distance check below uses.
                val magnifierSize: Long = (payload as MutableObservableValue<SizeValue>).value.packed
                val manager = data as SelectionManager
                val position: PointValue? = manager.dragPosition()
                // Magnifier center next to the dragged handle, unspecified when it should not be shown
                val center: Long = run center@{
                    if (position != null) {
                        val text = manager.state?.textDelegate?.text
                        if (text != null && text.plain.length != 0) {
                            // The packed selection holds the start in its high 32 bits and the end
                            // in its low 32 bits. A selection from 3 to 7 gives 3 for the cursor
                            // or start handle and 7 for the end handle, and no dragging handle
                            // means no magnifier.
                            val rawOffset: Int = when (manager.draggingHandle.value) {
                                null -> return@center PointValue.UNSPECIFIED
                                HandleKind.Cursor, HandleKind.SelectionStart ->
                                    (manager.value().selection shr 32).toInt()
                                HandleKind.SelectionEnd ->
                                    (manager.value().selection and 0xffffffffL).toInt()
                            }
                            val layoutProxy = manager.state?.layoutProxy()
                            if (layoutProxy != null) {
                                val currentText = manager.state?.textDelegate?.text
                                if (currentText != null) {
                                    // The offset is mapped into the transformed text and clamped
                                    // to the text length, so lineForOffset always gets an offset
                                    // inside the text.
                                    val offset = manager.offsetMapping.originalToTransformed(rawOffset)
                                        .coerceIn(0, currentText.plain.length)
                                    // x is the drag position in the layout's local coordinates. It
                                    // is clamped between the line's left and right edges, taken in
                                    // either order so right to left lines work too.
                                    val x: Float = PointValue.xOf(layoutProxy.translateToLocal(position.packed))
                                    val layout = layoutProxy.layout
                                    val line = layout.lineForOffset(offset)
                                    val lineLeft: Float = layout.lineLeft(line)
                                    val lineRight: Float = layout.lineRight(line)
                                    val clampedX: Float =
                                        x.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                    // Hide the magnifier when the finger is too far from the line horizontally
                                    if (!(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)) {
                                        // For example, a line from 10 to 200, a finger at 230 and
                                        // a magnifier 100 wide give clampedX 200 and a distance of
                                        // 30, within 50. The center is then 200 across and midway
                                        // between the line's top and bottom.
                                        val lineTop: Float = layout.lineTop(line)
                                        return@center PointBuilder.of(
                                            clampedX,
                                            (layout.lineBottom(line) - lineTop) / 2 + lineTop
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Reached with no drag position, empty or missing text, no layout, or a finger
                    // too far from the line.
                    PointValue.UNSPECIFIED
                }
                // Wraps the packed center, which may be the unspecified point.
                return PointValue(center)
            }
        }
    }
}
