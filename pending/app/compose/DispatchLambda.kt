/*
 * Packs many unrelated zero-argument actions into one callable object: invoke chooses a branch by
 * kind, casts target to the type that branch needs and returns that branch's result, or Unit. The
 * branches cover Compose upkeep (focus search, subcomposition, bring-into-view, modifier locals,
 * measure and placement), a listing of classpath roots that parses jar archives, view binding
 * inflation, messages, analytics, and closing a Koin scope. The pair (target, kind) is the only
 * state, and each branch reads or changes only what target holds. When kind does not match the
 * type of target, the cast throws ClassCastException at invoke time. Any kind outside 0..28 falls
 * to the last branch.
 */
package app.compose

import analytics.AnalyticsEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.node.LayoutNode
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings as ViewFinder
import app.cards.SuggestedFriendsFragment
import app.cards.TimedState
import challenge.ChallengeScreen
import chat.item.UserInfo
import okio.internal.ResourceFileSystem as ClasspathFileSystem
import okio.internal.ResourceFileSystem.Companion as EntryFilter
import classpath.ZipEntries
import okio.internal.ZipEntry
import androidx.compose.runtime.collection.MutableVector as GrowableArray
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.cytero.rolechat.R
import com.cytero.rolechat.features.chat.messages.image.ChatImageView
import com.stripe.android.ui.core.cardscan.CardScanActivity
import okio.Path.Companion as PathConversions
import databinding.SubmitDialogBinding
import org.koin.core.instance.ScopedInstanceFactory as ScopedFactory
import okio.ZipFileSystem as ZipFileStore
import focus.FocusEnterHandler
import focus.FocusSearch
import androidx.compose.ui.focus.FocusTargetNode as FocusTargetModifier
import androidx.compose.foundation.gestures.ContentInViewNode as BringIntoViewNode
import androidx.compose.foundation.gestures.ContentInViewNode.Request as BringRequest
import foundation.DensityObserverNode
import foundation.PredicateNode
import androidx.compose.foundation.gestures.ScrollableNode as ScrollableModifierNode
import androidx.compose.ui.geometry.Rect as Bounds
import gift.GiftAlertAction
import app.gift.send.SendGiftViewModel
import org.koin.core.registry.InstanceRegistry as InstanceHolder
import holders.ValueHolder
import app.image.ImageLoadParams
import app.insets2.KeyboardInsetsController
import lazylayout.ItemsMeasurement
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import measure.MeasureContext
import androidx.compose.ui.modifier.ModifierLocal as ModifierLocalKey
import androidx.compose.ui.modifier.ModifierLocalManager
import node.AlignmentLineCallbacks
import androidx.compose.ui.node.BackwardsCompatNode as CompatModifierNode
import androidx.compose.ui.node.NodeCoordinator as CoordinatorNode
import androidx.compose.ui.node.DelegatingNode as DelegatingModifierNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate as LayoutDelegate
import node.LocalReads
import androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate as MeasureDelegate
import node.NodeTraversal
import paint.PaintHolder
import app.paywall.ui.PremiumOfferBottomSheet
import platform.DeferredAction
import app.compose2.LocalContextKey
import app.compose2.LocalDensityKey
import providers.ProviderHolder
import org.koin.core.registry.ScopeRegistry
import requests.FocusRequests
import scanning.CardScanBinding
import org.koin.core.scope.Scope as ScopeInstance
import segment.WordSegmenter
import okio.Okio as Sources
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState
import androidx.compose.ui.layout.SubcomposeLayoutState as SubcomposeState
import support.Outlined
import androidx.compose.foundation.text.LegacyTextFieldState as TextLayoutState
import textlayout.LayoutMetrics
import androidx.compose.ui.text.android.TextLayout as LayoutWrapper
import timer.TimerText
import tracking.TrackedEvent
import androidx.compose.ui.Modifier.Node as ModifierNode
import widgets.ValueSource
import okio.internal.EocdRecord as EndOfCentralDirectory
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/**
 * Both fields are fixed at construction, so one instance always runs the same branch on the same
 * receiver; Lambda(0) gives it arity zero.
 */
class DispatchLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Target is cast again on each call, so repeated calls repeat any side effects, such as
     * resuming requests, clearing vectors, logging events or closing a scope.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val stateHolder = target as AppStateHolder
                // The view walk below runs only when the local read through readLocal(a_2.d) is
                // false; a true value returns true at once.
                if (stateHolder.readLocal(androidx.compose.foundation.gestures.a_2.d) as Boolean) {
                    true
                } else {
                    // Walk up the view hierarchy looking for a parent that delays pressed state
                    var view = LocalReads.currentValue(stateHolder, LocalContextKey.view) as View
                    // Example: a view whose parent is a scrolling ViewGroup that returns true from
                    // shouldDelayChildPressedState gives true; reaching a parent that is not a
                    // ViewGroup, or a null parent, ends the walk with false.
                    var delayed = false
                    while (true) {
                        val parentAny = view.parent
                        if (parentAny == null || parentAny !is ViewGroup) {
                            break
                        }
                        if (parentAny.shouldDelayChildPressedState()) {
                            delayed = true
                            break
                        }
                        view = parentAny
                    }
                    delayed
                }
            }
            1 -> {
                // Finds one FocusTargetModifier for the owner, searching the node itself and its
                // delegates first and then its descendants, and returns a focus request or a child
                // search on it, or false when none exists.
                val owner: ModifierNode = target as ChatContext
                var focusTarget: FocusTargetModifier? = null
                // First look at the node itself and its delegates
                var current: ModifierNode? = owner.node
                var delegates: GrowableArray? = null
                while (current != null) {
                    if (current is FocusTargetModifier) {
                        focusTarget = current
                        break
                    }
                    // Only delegating nodes whose kindSet has the 0x400 bit are opened. With
                    // exactly one matching delegate, current moves straight into it and no stack
                    // is built; with two or more, the first (held in current) and each later match
                    // go on the delegates stack, and the next node comes from NodeTraversal.pop.
                    if ((current.kindSet and 0x400) != 0 && current is DelegatingModifierNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                    }
                                    if (current != null) {
                                        delegates.add(current)
                                        current = null
                                    }
                                    delegates.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // A count of 1 means current already holds the only matching delegate, so
                        // the pop is skipped; a count of 0 or 2 and above falls through to the
                        // pop.
                        if (count == 1) {
                            continue
                        }
                    }
                    current = NodeTraversal.pop(delegates)
                }
                // Otherwise take the first focus target among the children
                if (focusTarget == null) {
                    val root = owner.node
                    // The descendant search requires an attached node and throws
                    // IllegalStateException otherwise.
                    if (!root.isAttached) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                    val firstChild = root.child
                    // With no child chain on root, the next level is queued through
                    // NodeTraversal.addChildrenOf; otherwise the search begins at root.child.
                    if (firstChild == null) {
                        NodeTraversal.addChildrenOf(branches, root)
                    } else {
                        branches.add(firstChild)
                    }
                    search@ while (branches.isNotEmpty()) {
                        // Taking from the end of the vector makes the search last-in first-out,
                        // which is depth-first.
                        val branch = branches.removeAt(branches.size - 1) as ModifierNode
                        // When aggregateChildKindSet lacks the 0x400 bit, this chain is not walked
                        // and only its next level is queued.
                        if ((branch.aggregateChildKindSet and 0x400) == 0) {
                            NodeTraversal.addChildrenOf(branches, branch)
                            continue
                        }
                        var child: ModifierNode? = branch
                        // Walks the child chain to the first node whose kindSet has the bit, then
                        // opens its delegates the same way the owner's were opened.
                        while (child != null) {
                            if ((child.kindSet and 0x400) != 0) {
                                var candidate: ModifierNode? = child
                                var stack: GrowableArray? = null
                                while (candidate != null) {
                                    if (candidate is FocusTargetModifier) {
                                        focusTarget = candidate
                                        break@search
                                    }
                                    if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingModifierNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = NodeTraversal.pop(stack)
                                }
                                // If that node yields no focus target, the rest of this chain is
                                // dropped and the next queued branch is tried.
                                continue@search
                            }
                            child = child.child
                        }
                    }
                }
                // The result is false when nothing was found, the result of
                // FocusRequests.requestFocus when fetchProperties().canFocus is true, and
                // otherwise FocusSearch.searchChildren with 7 and FocusEnterHandler.INSTANCE.
                val found = focusTarget
                if (found == null) {
                    false
                } else if (found.fetchProperties().canFocus) {
                    FocusRequests.requestFocus(found)
                } else {
                    FocusSearch.searchChildren(found, 7, FocusEnterHandler.INSTANCE)
                }
            }
            2 -> {
                // Acts only when state.currentIndex differs from root.o().size. Example:
                // currentIndex 3 with size 5 flags every tracked NodeState with forceRecompose and
                // then calls LayoutNode.Q unless root.P.measurePending is already true.
                val state = (target as SubcomposeState).state()
                val root = state.root
                val size = root.o().size
                if (state.currentIndex != size) {
                    for (entry in state.nodeStates.entries) {
                        (entry.value as NodeState).forceRecompose = true
                    }
                    if (!root.P.measurePending) {
                        LayoutNode.Q(root, false, 3)
                    }
                }
                Unit
            }
            3 -> {
                val fragment = target as SuggestedFriendsFragment
                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached; the controller is given a new View that is not in any
                // hierarchy.
                val activity = fragment.requireActivity()
                KeyboardInsetsController(activity, fragment, View(fragment.requireContext()))
            }
            4 -> {
                // Splits timeLeft into minutes and seconds, each padded to two characters: 125
                // gives "02" and "05", and 3725 gives "62" and "05" because minutes are not
                // capped; -5 gives "00" and "-5".
                val timedState = target as TimedState
                TimerText(
                    "",
                    (timedState.timeLeft / 60).toString().padStart(2, '0'),
                    (timedState.timeLeft % 60).toString().padStart(2, '0'),
                )
            }
            5 -> {
                // Builds the list of roots searched for classpath resources: each file directory
                // from getResources("") paired with the system file system, then one zip store per
                // jar that holds a META-INF/MANIFEST.MF, paired with ClasspathFileSystem.ROOT.
                val classpathFileSystem = target as ClasspathFileSystem
                val classLoader = classpathFileSystem.classLoader
                val fileStore = classpathFileSystem.systemFileSystem
                val resources = classLoader.getResources("")
                // Only file: URLs are kept here; other protocols are dropped from this part of the
                // list.
                val fsResourceEntries = Collections.list(resources)
                    .filter { it.protocol == "file" }
                    .map { Pair(fileStore, PathConversions.toPath(File(it.toURI()))) }
                val manifestUrls = classLoader.getResources("META-INF/MANIFEST.MF")
                val jarResourceEntries = Collections.list(manifestUrls)
                    .mapNotNull { url ->
                        val line = url.toString()
                        if (!line.startsWith("jar:file:")) {
                            return@mapNotNull null
                        }
                        val i = line.indexOf("!")
                        if (i == -1) {
                            return@mapNotNull null
                        }
                        // Example: "jar:file:/x/app.jar!/META-INF/MANIFEST.MF" gives i at the "!",
                        // and substring(4, i) leaves "file:/x/app.jar" for URI.create. URLs that
                        // do not start with "jar:file:" or have no "!" add nothing.
                        val jarPath = line.substring(4, i)
                        val zipFile = PathConversions.toPath(File(URI.create(jarPath)))
                        // A central directory entry is added to the store only when this predicate
                        // returns true for it.
                        val predicate = EntryFilter.INSTANCE
                        // The handle is closed on both paths: after a failure, with any close
                        // error added to the original as suppressed; after success, with close
                        // errors ignored.
                        val handle = fileStore.openReadOnly(zipFile)
                        val zipFileStore = try {
                            // Scan backwards for the end of central directory record
                            var scanOffset = handle.size() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + handle.size())
                            }
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            lateinit var record: EndOfCentralDirectory
                            var commentByteCount = 0
                            while (true) {
                                val source = Sources.buffer(handle.source(scanOffset))
                                try {
                                    // Each offset opens a new buffered source that finally closes.
                                    // On a signature match, the two entry counts must agree and
                                    // both disk numbers must be 0, or the archive is refused as
                                    // spanned.
                                    if (source.readIntLe() == 101010256) {
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() ||
                                            diskNumber != 0 || diskWithCentralDir != 0
                                        ) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        source.skip(4L)
                                        // The masks read the fields as unsigned, so 0xFFFF in a
                                        // short field becomes 65535 rather than -1.
                                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        commentByteCount = source.readShortLe().toInt() and 0xffff
                                        record = EndOfCentralDirectory(commentByteCount, entryCount, centralDirectoryOffset)
                                        // The comment text is read and discarded; only its byte
                                        // count is kept in the record.
                                        source.readUtf8(commentByteCount.toLong())
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                // On no match, the next offset tried is one byte earlier; going
                                // below stopOffset ends the scan with IOException.
                                scanOffset -= 1L
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }
                            // A zip64 locator may precede the record
                            val locatorOffset = scanOffset - 20
                            if (locatorOffset > 0L) {
                                Sources.buffer(handle.source(locatorOffset)).use { locator ->
                                    if (locator.readIntLe() == 117853008) {
                                        val diskWithZip64Record = locator.readIntLe()
                                        val zip64RecordOffset = locator.readLongLe()
                                        // The last locator field must be 1 and the disk field 0,
                                        // or the archive is refused as spanned.
                                        if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        Sources.buffer(handle.source(zip64RecordOffset)).use { zip64 ->
                                            val signature = zip64.readIntLe()
                                            // A wrong signature at the offset given by the locator
                                            // fails with both values shown through ZipEntries.hex.
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + ZipEntries.hex(101075792) +
                                                        " but was " + ZipEntries.hex(signature)
                                                )
                                            }
                                            zip64.skip(12L)
                                            val diskNumber = zip64.readIntLe()
                                            val diskWithCentralDir = zip64.readIntLe()
                                            val entryCount = zip64.readLongLe()
                                            // As in the shorter record, both 64-bit entry counts
                                            // must agree and both disk numbers must be 0.
                                            if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64.skip(8L)
                                            val centralDirectoryOffset = zip64.readLongLe()
                                            record = EndOfCentralDirectory(commentByteCount, entryCount, centralDirectoryOffset)
                                        }
                                    }
                                }
                            }
                            // Entries are read one after another from centralDirectoryOffset,
                            // entryCount times. An entry whose local header offset is at or past
                            // the directory offset fails the whole jar.
                            val entries = ArrayList<ZipEntry>()
                            Sources.buffer(handle.source(record.centralDirectoryOffset)).use { directory ->
                                for (index in 0L until record.entryCount) {
                                    val entry = ZipEntries.readEntry(directory)
                                    if (entry.offset >= record.centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    if (predicate.invoke(entry) as Boolean) {
                                        entries.add(entry)
                                    }
                                }
                            }
                            // The store is built from the path, the system file system and the
                            // index that ZipEntries.buildIndex makes from the kept entries.
                            ZipFileStore(zipFile, fileStore, ZipEntries.buildIndex(entries))
                        } catch (e: Throwable) {
                            try {
                                handle.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            // The error leaves mapNotNull and invoke, so one broken jar ends the
                            // whole listing instead of being skipped.
                            throw e
                        }
                        try {
                            handle.close()
                        } catch (ignored: Throwable) {
                        }
                        Pair(zipFileStore, ClasspathFileSystem.ROOT)
                    }
                // Directory roots come before jar roots in the returned list.
                fsResourceEntries + jarResourceEntries
            }
            6 -> {
                // The predicate result is cast to Boolean, so a non-Boolean result throws
                // ClassCastException.
                val predicateNode = target as PredicateNode
                (predicateNode.predicate.invoke()) as Boolean
            }
            7 -> {
                // Resumes queued requests from the end of the queue while their bounds are null or
                // fully visible in viewportSize, and stops at the first request that is not;
                // requests left over stay queued.
                val bringIntoView = target as BringIntoViewNode
                val queue: ValueHolder = bringIntoView.requests
                while ((queue.value as GrowableArray).isNotEmpty()) {
                    val requests = queue.value as GrowableArray
                    if (requests.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (requests.content[requests.size - 1] as BringRequest).bounds.invoke() as Bounds?
                    if (bounds != null && !bringIntoView.isFullyVisible(bounds, bringIntoView.viewportSize)) {
                        break
                    }
                    // removeAt on the last index takes the same request whose bounds were just
                    // checked, and its continuation is resumed with Unit.
                    val continuation = (requests.removeAt(requests.size - 1) as BringRequest).continuation
                    continuation.resume(Unit)
                }
                // Focus tracking ends only when the focused bounds exist and are fully visible;
                // null bounds leave it on.
                if (bringIntoView.trackingFocus) {
                    val focusedBounds = bringIntoView.focusedBounds()
                    if (focusedBounds != null &&
                        bringIntoView.isFullyVisible(focusedBounds, bringIntoView.viewportSize)
                    ) {
                        bringIntoView.trackingFocus = false
                    }
                }
                // The scroll target is computed last, after the queue and the tracking flag have
                // been updated.
                bringIntoView.scrollTarget.value = BringIntoViewNode.computeScrollDelta(bringIntoView)
                Unit
            }
            8 -> {
                val controller = (target as ScrollableModifierNode).controller
                // Returns true while the scroll state reports progress or nestedFlinging is true.
                // Otherwise it is true only when an overscroll exists and is in progress, and a
                // null overscroll gives false.
                if (!controller.state.isScrollInProgress() && !(controller.nestedFlinging.value as Boolean)) {
                    val overscroll = controller.overscroll
                    overscroll != null && overscroll.isInProgress()
                } else {
                    true
                }
            }
            9 -> {
                val observer = target as DensityObserverNode
                // Reads the current LocalDensityKey.density value for the observer; the value is
                // not kept, and the branch returns Unit.
                LocalReads.currentValue(
                    observer,
                    LocalDensityKey.density,
                )
                Unit
            }
            10 -> {
                val manager = target as ModifierLocalManager
                // invalidated is cleared before the pending changes are processed.
                manager.invalidated = false
                // A HashSet holds the consumers, so a node reached through several removals or
                // insertions gets updateConsumer once.
                val actionsChange = HashSet<CompatModifierNode>()
                val removedNodes = manager.removedLayoutNodes
                val removedKeys = manager.removedKeys
                // removedLayoutNodes and removedKeys are parallel: index i pairs a node with its
                // key, so both must grow and be cleared together. The search starts from
                // layoutNode.O.e and only when it is attached.
                for (i in 0 until removedNodes.size) {
                    val layoutNode = removedNodes.content[i] as LayoutNode
                    val key = removedKeys.content[i] as ModifierLocalKey
                    val head = layoutNode.O.e
                    if (head.isAttached) {
                        ModifierLocalManager.collectConsumers(head, key, actionsChange)
                    }
                }
                removedNodes.clear()
                removedKeys.clear()

                val insertedNodes = manager.insertedNodes
                val insertedKeys = manager.insertedKeys
                // Inserted nodes and insertedKeys are paired the same way, and the search starts
                // from the node itself when it is attached.
                for (i in 0 until insertedNodes.size) {
                    val node = insertedNodes.content[i] as CompatModifierNode
                    val key = insertedKeys.content[i] as ModifierLocalKey
                    if (node.isAttached) {
                        ModifierLocalManager.collectConsumers(node, key, actionsChange)
                    }
                }
                insertedNodes.clear()
                insertedKeys.clear()
                // Consumers are updated only after both pairs of vectors are processed and
                // cleared.
                actionsChange.forEach { node ->
                    node.updateConsumer()
                }
                Unit
            }
            11 -> {
                val layoutNode = target as LayoutNode
                val delegate = layoutNode.P
                // The lookahead delegate is marked only when it exists; ?. skips it when null.
                delegate.measureDelegate.childrenDirty = true
                delegate.lookaheadDelegate?.childrenDirty = true
                Unit
            }
            12 -> {
                val measureDelegate = target as MeasureDelegate
                val layoutDelegate = measureDelegate.layoutDelegate
                // Place order restarts at 0. Each child saves placeOrder in previousPlaceOrder and
                // is reset to Int.MAX_VALUE and isPlaced false, so a child not placed in this pass
                // keeps Int.MAX_VALUE. Usage 2 becomes 3; other values stay.
                layoutDelegate.nextChildPlaceOrder = 0
                val children = layoutDelegate.layoutNode.t()
                for (i in 0 until children.size) {
                    val child = (children.content[i] as LayoutNode).P.measureDelegate
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    child.isPlaced = false
                    if (child.usage == 2) {
                        child.usage = 3
                    }
                }
                // The order is fixed: beforePlacement callbacks, then placeChildren on the inner
                // coordinator's measure result, then afterPlacement callbacks.
                measureDelegate.forEachChildAlignmentOwner(AlignmentLineCallbacks.beforePlacement)
                measureDelegate.innerCoordinator().measureResult().placeChildren()
                val layoutNode = measureDelegate.layoutDelegate.layoutNode
                val placedChildren = layoutNode.t()
                for (i in 0 until placedChildren.size) {
                    val child = placedChildren.content[i] as LayoutNode
                    // A child whose r() differs from previousPlaceOrder causes layoutNode.J() and
                    // layoutNode.w(); when r() is still Int.MAX_VALUE, the child is also marked
                    // not placed.
                    if (child.P.measureDelegate.previousPlaceOrder != child.r()) {
                        layoutNode.J()
                        layoutNode.w()
                        if (child.r() == Int.MAX_VALUE) {
                            child.P.measureDelegate.markNotPlaced()
                        }
                    }
                }
                measureDelegate.forEachChildAlignmentOwner(AlignmentLineCallbacks.afterPlacement)
                Unit
            }
            13 -> {
                val delegate = target as LayoutDelegate
                // Measures the outer coordinator with the constraints already stored on the
                // delegate.
                delegate.outerCoordinator().measure(delegate.constraints)
                Unit
            }
            14 -> {
                val coordinator = target as CoordinatorNode
                // Nothing happens when wrappedBy is null.
                coordinator.wrappedBy?.invalidateLayer()
                Unit
            }
            15 -> {
                // Returns the imageView from the binding of the view.
                ChatImageView.bindingOf(target as ChatImageView).imageView
            }
            16 -> {
                val p = target as ImageLoadParams
                "Can't parse color - ${p.averageColorHex}"
            }
            17 -> {
                val deferred = target as DeferredAction
                // Drops the reference held in action and returns Unit.
                deferred.action = null
                Unit
            }
            18 -> {
                val re = target as RuntimeException
                "${re.message ?: "unknown"}"
            }
            19 -> {
                val holder = target as ProviderHolder
                // get() is called again on each invoke, so the returned value is whatever the
                // provider gives at that time.
                holder.provider.get()
            }
            20 -> {
                val measureContext = target as MeasureContext
                // The measurement starts with an empty list of items.
                ItemsMeasurement(measureContext, emptyList())
            }
            21 -> {
                val vm = target as SendGiftViewModel
                val event = TrackedEvent.SAFE_U2U_ALERT_ACCEPTED
                // Both tracking calls run before DISMISS is dispatched: the event tracker gets
                // SAFE_U2U_ALERT_ACCEPTED, and the analytics tracker gets the named
                // continue-clicked event.
                vm.eventTracker.client.log(event)
                vm.analyticsTracker.analytics.track(
                    AnalyticsEvent("safe_u2u_alert_continue_clicked")
                )
                vm.actions.dispatch(GiftAlertAction.DISMISS)
                Unit
            }
            22 -> {
                val screen = target as ChallengeScreen
                // Inflates with no parent and attachToRoot false, so the root must be a
                // FrameLayout or the cast throws ClassCastException. A missing progress_bar view
                // throws NullPointerException with the resource name.
                val rootView = screen.layoutInflater.inflate(
                    R.layout.stripe_challenge_submit_dialog,
                    null,
                    false
                )
                val progressBar =
                    ViewFinder.findChildViewById(rootView, R.id.progress_bar) as CircularProgressIndicator?
                        ?: run {
                            val missingId = rootView.resources.getResourceName(R.id.progress_bar)
                            throw NullPointerException("Missing required view with ID: $missingId")
                        }
                SubmitDialogBinding(rootView as FrameLayout, progressBar)
            }
            23 -> {
                val p = target as PremiumOfferBottomSheet
                // Dismisses the sheet even after the host has saved its state, which dismiss()
                // does not allow.
                p.dismissAllowingStateLoss()
            }
            24 -> {
                val m = target as UserInfo
                "unsupported chatItem: $m"
            }
            25 -> {
                val cardScan = target as CardScanActivity
                val rootView =
                    cardScan.layoutInflater.inflate(R.layout.stripe_activity_card_scan, null, false)
                // fragment_container is only checked for presence; the binding keeps just the
                // ConstraintLayout root.
                ViewFinder.findChildViewById(rootView, R.id.fragment_container) as FragmentContainerView?
                    ?: run {
                        val missingId = rootView.resources.getResourceName(R.id.fragment_container)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }
                CardScanBinding(rootView as ConstraintLayout)
            }
            26 -> {
                val scope = target as ScopeInstance
                // The scope is marked closed and sourceValue dropped before callbacks and
                // factories are handled. The closing message is written only when the logger is at
                // DEBUG level.
                scope.closed = true
                scope.sourceValue = null
                val container = scope.container
                val debugEnabled = (container.logger as Logger).isAt(Level.DEBUG)
                val scopeId = scope.id
                if (debugEnabled) {
                    (container.logger as Logger).log(Level.INFO, "closing scope:'$scopeId'")
                }
                val callbacks = scope.callbacks
                val iterator = callbacks.iterator()
                if (iterator.hasNext()) {
                    Outlined.checkCallback(iterator.next())
                    throw NullPointerException()
                }
                callbacks.clear()
                val registry = container.registry as ScopeRegistry
                val instances =
                    (registry.owner.instanceRegistry as InstanceHolder).instances as ConcurrentHashMap<*, *>
                // Scoped factories are copied out of the live ConcurrentHashMap first, so onClose
                // runs over that copy.
                val factories = ArrayList<ScopedFactory>()
                for (instance in instances.values) {
                    if (instance is ScopedFactory) {
                        factories.add(instance)
                    }
                }
                for (factory in factories) {
                    // Each factory's onClose, when set, gets the factory's value for this scope
                    // id; that entry is then removed, and finally the scope id leaves
                    // registry.scopes.
                    val onClose = factory.definition.callbacks.onClose
                    val values = factory.values
                    onClose?.invoke(values[scopeId])
                    values.remove(scopeId)
                }
                registry.scopes.remove(scopeId)
                Unit
            }
            27 -> {
                val state = target as TextLayoutState
                // Segments the text of the current layout using the locale of the text paint;
                // either holder of another type throws ClassCastException.
                WordSegmenter(
                    (state.paintHolder as PaintHolder).textPaint.textLocale,
                    (state.layoutHolder as LayoutWrapper).layout.text,
                )
            }
            28 -> {
                val wrapper = target as LayoutWrapper
                // Builds metrics from the layout held by the wrapper.
                LayoutMetrics(wrapper.layout)
            }
            else -> {
                // Any kind above 28 or below 0 reads the ValueSource, so target must be of that
                // type.
                val source = target as ValueSource
                source.read()
            }
        }
    }
}
