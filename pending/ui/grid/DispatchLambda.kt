/*
 * Provides one function object whose invoke behaviour is picked by mode, with data, extra, flag
 * and payload cast differently for each mode. Mode 0 dispatches to a list of Location components,
 * sending one chosen component its dispatch last, then reads an observed state. Mode 1 draws the
 * content and, when a condition function returns true, draws an outline on top, optionally
 * mirrored horizontally. Mode 2 builds a ScopedNode from a modifier scope. Any other mode fills a
 * grid item scope with one item per entry of an EntryList.
 */
package ui.grid

import app.canvas.OutlinePainter
import app.compose.ComposeContentLambda
import app.draw.ContentDrawer
import app.entries.ActionEntry
import app.entries.CustomEntry
import app.entries.EntryList
import app.entries.EntrySpan
import app.entries.GridEntry
import app.entries.HeaderEntry
import app.entries.NavigationEntry
import app.entries.SwitchEntry
import app.graphics.FillBrush
import app.graphics.ShapeOutline
import app.interaction.InteractionState
import app.items.SwitchEntryContent
import app.lazygrid.GridItemScope
import app.modifier.EntryContentLambda
import app.modifier.ModifierScope
import app.modifier.NodeDefaults
import app.modifier.ScopedNode
import app.nav.RouteController
import app.runtime.ContentBlock
import app.state.ObservedState
import app.transform.CanvasTransform
import app.compose.ComposeLambdaSwitch
import app.ui.compose.DispatchTarget
import app.unit.ScreenDensity
import kotlin.jvm.internal.Lambda

class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Mode 0: data is the component list, extra the component dispatched last, and payload the
     * state read after dispatch.
     */
    constructor(dispatchCollisions: ArrayList<*>, pendingRemovalFlags: Location?, dispatchRunning: Boolean, runner: ObservedState) : super(1) {
        this.mode = 0
        this.data = dispatchCollisions
        this.extra = pendingRemovalFlags
        this.flag = dispatchRunning
        this.payload = runner
    }
    /**
     * General constructor: the caller's mode decides how invoke casts data, extra, flag and
     * payload.
     */
    constructor(data: Any?, extra: Any?, flag: Boolean, payload: Any?, mode: Int) : super(1) {
        this.mode = mode
        this.data = data
        this.flag = flag
        this.extra = extra
        this.payload = payload
    }

    /**
     * Mode 2: extra is the interaction state and payload the function passed to ScopedNode, and
     * data is the density set on the node.
     */
    constructor(density: ScreenDensity, interactionState: InteractionState, function: Function1<*, *>, flag: Boolean) : super(1) {
        this.mode = 2
        this.data = density
        this.extra = interactionState
        this.payload = function
        this.flag = flag
    }

    @JvmField
    val mode: Int
    @JvmField
    val flag: Boolean
    @JvmField
    val data: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val payload: Any?

    override fun invoke(receiver: Any?): Any? {
        when (this.mode) {
            0 -> {
                // Despite its name, this local is the dispatch target handed to every component.
                val pendingRemovalFlags = receiver as DispatchTarget
                val uniqueCollisions = this.data as List<*>
                val pendingRemoval = this.extra as Location?
                for (index in 0 until uniqueCollisions.size) {
                    val component = uniqueCollisions[index] as Location
                    // The pending component is matched by identity and skipped here, however often
                    // it occurs. It is dispatched once afterwards whether or not it is in the
                    // list, so it always goes last: for [A, P, B] with P pending, the order is A,
                    // B, P.
                    if (component !== pendingRemoval) {
                        component.dispatch(pendingRemovalFlags, this.flag)
                    }
                }
                if (pendingRemoval != null) {
                    pendingRemoval.dispatch(pendingRemovalFlags, this.flag)
                }
                (this.payload as ObservedState).value
                return Unit
            }
            1 -> {
                val ctx = receiver as ContentDrawer
                // Content is drawn first so the outline lands on top of it.
                ctx.drawContent()
                // data is a predicate evaluated on every draw; when it returns false, only the
                // content is drawn.
                if ((this.data as Function0<*>).invoke() as Boolean) {
                    val layer = this.extra as ShapeOutline
                    val layout = this.payload as FillBrush
                    if (this.flag) {
                        // Mirror horizontally around the center while drawing.
                        val decoration = ctx.canvasScope
                        val im = decoration.center()
                        val graphicsContext = decoration.drawContext
                        // The current size is captured here and reapplied after the canvas
                        // restore, returning the draw context to its state before the mirror.
                        val layoutDirectionOld = graphicsContext.sizeSnapshot()
                        graphicsContext.canvasLayer().save()
                        (graphicsContext.transform as CanvasTransform).scale(-1.0f, 1.0f, im)

                        OutlinePainter.drawOutline(ctx, layer, layout)

                        graphicsContext.canvasLayer().restore()
                        graphicsContext.applySize(layoutDirectionOld)
                    } else {
                        OutlinePainter.drawOutline(ctx, layer, layout)
                    }
                }
                return Unit
            }
            2 -> {
                val mutableSourceInternal = receiver as ModifierScope
                // Read of the defaults; the value itself is not used.
                val key: Any? = NodeDefaults.minimumSize

                // The new node gets this lambda's interaction state, flag and function, then its
                // density is set from data before it is returned.
                return ScopedNode(mutableSourceInternal, this.extra as InteractionState, this.flag, this.payload as Function1<*, *>).also {
                    it.density = this.data as ScreenDensity
                }
            }

            else -> {
                val scope = receiver as GridItemScope
                val layout = this.data as EntryList
                // The type checks run in order, so an entry matching several types takes the first
                // matching branch.
                for (entry in layout.entries as List<GridEntry>) {
                    val openPage = this.extra as Function1<*, *>
                    val content: ContentBlock
                    // Switch, navigation and action entries fall through to the shared add at the
                    // end, which passes a null span.
                    if (entry is SwitchEntry) {
                        content = ContentBlock(-1473285250, true, SwitchEntryContent(this.flag, entry, openPage))
                    } else if (entry is NavigationEntry) {
                        content = ContentBlock(1609401703, true, EntryContentLambda(entry, openPage, layout, 7))
                    } else if (entry is ActionEntry) {
                        content = ContentBlock(-1347073338, true, ComposeContentLambda(23, entry, openPage))
                    } else {
                        // Header and custom entries are added with their own span.
                        val spanContent: ContentBlock
                        val span: EntrySpan
                        // Header and custom entries are added inside this branch with their own
                        // span, and continue skips the shared add below.
                        if (entry is HeaderEntry) {
                            spanContent = ContentBlock(-8581083, true, ComposeLambdaSwitch(entry, 28))
                            span = EntrySpan.HEADER
                        } else if (entry is CustomEntry) {
                            // Only custom entries use payload, cast to a RouteController.
                            spanContent = ContentBlock(1329911172, true, ComposeContentLambda(24, this.payload as RouteController, entry))
                            span = EntrySpan.CUSTOM
                        } else {
                            // Entries of any other type add no item.
                            continue
                        }
                        GridItemScope.addItem(scope, span, spanContent, 5)
                        continue
                    }
                    GridItemScope.addItem(scope, null, content, 7)
                }
                return Unit
            }
        }
    }

}
