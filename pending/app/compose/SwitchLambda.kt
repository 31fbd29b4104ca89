/*
 * Gives one Function1 class a different behaviour for each value of kind. Each branch casts
 * captured, argument and the call's parameter to the types it expects, so a value of the wrong
 * type for the chosen kind fails with a ClassCastException when the lambda is called, not when it
 * is built. The branches cover drawing over content, forwarding swipe, scroll and key input,
 * registering listeners and returning a DisposeAction, sending payment analytics requests,
 * building bottom sheet semantics and resolving typefaces. Typeface resolution has its own helper,
 * and a separate branch writes its results into a locked cache.
 */
package app.compose

import android.content.Context
import android.graphics.Typeface
import android.view.Choreographer
import android.view.View
import app.compose2.ChoreographerClock
import app.compose2.CompositionWrapper
import app.compose2.ConfigurationCallbacks
import app.compose2.ContentBlock
import app.compose2.DisposeAction
import app.compose2.FrameScheduler
import app.compose2.KeyboardController
import app.compose2.ViewTreeOwners
import app.di4.FailureFactory
import app.onboarding.InsetsConsumer
import app.onboarding.SheetAction
import app.onboarding.SheetState
import app.onboarding.SheetValue
import app.proto.KeyEventTypes
import app.ui.actions2.DeltaAccumulator
import app.ui.actions2.Interaction
import app.ui.actions2.ScrollScope
import app.ui.actions2.ScrollingLogic
import androidx.compose.ui.text.caches.LruCache as RecentCache
import androidx.compose.ui.text.caches.SimpleArrayMap as StaticCache
import com.stripe.android.networking.PaymentAnalyticsEvent
import concurrency.Launcher
import kotlinx.coroutines.CoroutineScope as Scope
import kotlinx.coroutines.CoroutineStart as StartMode
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedReference
import androidx.constraintlayout.compose.DimensionDescription as Dimension
import androidx.constraintlayout.compose.Dimension.Companion as DimensionKind
import constraints.DimensionTask
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import effects.EffectTarget
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.text.font.AsyncTypefaceCache as FontCache
import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.TypefaceResult.Async as AsyncTypefaceResult
import androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult as CacheEntry
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.AsyncTypefaceCache.Key as FontCacheKey
import androidx.compose.ui.text.font.FontListFontFamily as FontListFamily
import androidx.compose.ui.text.font.FontStyle as FontStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.TypefaceResult.Immutable as ImmutableTypefaceResult
import fonts.LoadFontsTask
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.FontFamilyResolverImpl as TypefaceResolver
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.FontLoadingStrategy as LoadingStrategy
import fontutil.TypefaceSynthesis
import androidx.compose.ui.geometry.Offset
import gestures.TapDetector
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor as ColorBrush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Outline.Generic as PathOutline
import handlers.ItemHandler
import holders.ValueHolder
import androidx.constraintlayout.compose.HorizontalAnchorable as CommonHelpers
import androidx.compose.ui.input.key.KeyEvent as KeyEventHolder
import androidx.compose.foundation.layout.WindowInsets as Insets
import androidx.compose.foundation.layout.WindowInsetsHolder as InsetsHolder
import androidx.compose.foundation.layout.UnionInsets
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import items.ListItem
import androidx.constraintlayout.compose.VerticalAnchorable as Anchors
import androidx.compose.ui.layout.LayoutInfo as LayoutNodeInfo
import androidx.compose.ui.text.platform.SynchronizedObject as Lock
import kotlin.Result as Outcome
import kotlin.Result.Failure as OutcomeFailure
import com.stripe.android.uicore.elements.CheckboxFieldController as CheckboxController
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import ranges.RangeMath
import registry.Registry
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableBlock
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration as SemanticsConfig
import state.LockedCache
import kotlin.jvm.internal.Ref.ObjectRef as Ref
import com.stripe.android.model.ConfirmPaymentIntentParams as PaymentConfirmParams
import com.stripe.android.model.PaymentMethodCreateParams as PaymentMethodParams
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.model.ConfirmSetupIntentParams as SetupConfirmParams
import com.stripe.android.model.PaymentMethodUpdateParams.Card as TokenedUpdateParams
import com.stripe.android.networking.PaymentAnalyticsRequestFactory as AnalyticsRequestFactory
import com.stripe.android.networking.StripeApiRepository as StripeRepository
import swipe.ActionOrigin
import swipe.Direction
import swipe.DirectionAction
import swipe.SwipeTarget
import tasks.HandleItemTask
import androidx.compose.foundation.text.HandleState
import textfield.KeyMatching
import androidx.compose.foundation.text.LegacyTextFieldState as TextFieldState
import androidx.compose.ui.text.input.TextFieldValue as EditingValue
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import ui.compose.StateObserver
import androidx.compose.runtime.State as ValueState
import androidx.core.view.ViewCompat as InsetsCompat
import androidx.core.view.ViewCompat as ViewCompatHelper
import kotlin.jvm.internal.Lambda

// A single callback class whose [kind] selects which captured behaviour runs.
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Uses kind 18 with a null captured event, so branch 18 never sends a request. Calling
     * SwitchLambda(repository).invoke(outcome) only returns Unit.
     */
    constructor(repository: StripeRepository) : this(18, null, repository)

    /**
     * The parameters are stored in swapped order: the state goes into captured and the brush into
     * argument. This matches the casts in branch 3, which reads the alpha from captured and paints
     * with argument.
     */
    constructor(brush: ColorBrush, state: ValueState) : this(3, state, brush)

    // Resolves the captured typeface request: list families pick the fonts closest to the
    // requested weight and style, anything else goes through the platform typefaces.
    private fun resolveFont(p1: Any?): Any? {
        // This callback is not used on the synchronous path. It is only passed to the
        // AsyncFontListLoader built when some fonts still need asynchronous loading.
        val onAsyncLoaded = p1 as Function1<Any?, Any?>
        val resolver = captured as TypefaceResolver
        val asyncLoader = resolver.asyncLoader
        val request = argument as TypefaceRequest
        val platformLoader = resolver.platformLoader
        val fallback = resolver.fallback
        val fontFamily = request.fontFamily
        // Stays null for families that are not font lists, which sends the request down the
        // platform path at the end of the method.
        var result: Any? = null
        if (fontFamily is FontListFamily) {
            var fonts: List<Any?> = fontFamily.fonts
            val weight = request.fontWeight
            val style = request.fontStyle
            // The first pass keeps only exact matches: the same weight and a matching style. For a
            // W400 normal request over fonts [W400 normal, W700 normal], this gives [W400 normal]
            // and skips the nearest-weight search.
            var matching = ArrayList<Any?>(fonts.size)
            for (i in 0 until fonts.size) {
                val candidate = fonts[i]
                val font = candidate as Font
                if (font.weight == weight && FontStyles.matches(font.style, style)) {
                    matching.add(candidate)
                }
            }
            // The nearest-weight search runs only when no font matches both weight and style.
            if (matching.isEmpty()) {
                val sameStyle = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val candidate = fonts[i]
                    if (FontStyles.matches((candidate as Font).style, style)) {
                        sameStyle.add(candidate)
                    }
                }
                // Narrows the search to fonts with the requested style only if at least one
                // exists. Otherwise every font stays a candidate, and the chosen list can then mix
                // styles.
                if (!sameStyle.isEmpty()) {
                    fonts = sameStyle
                }
                // Compares the request with the lower and upper bounds to choose one of three
                // searches. Each search returns a single weight, and every font with that weight
                // is then collected.
                val comparison = weight.compareTo(FontWeight.LowerBound)
                val target = weight.weight
                if (comparison < 0) {
                    // Below the normal range: prefer the closest lighter weight.
                    var below: FontWeight? = null
                    var above: FontWeight? = null
                    // Tracks below, the heaviest weight lighter than the target, and above, the
                    // lightest weight at or over the target. The else branch hits value <= target
                    // only when the weight equals the target, so an exact weight ends the scan
                    // with both set to it.
                    for (i in 0 until fonts.size) {
                        val candidate = (fonts[i] as Font).weight
                        val value = candidate.weight
                        if (candidate.weight < target) {
                            if (below == null || value > below.weight) {
                                below = candidate
                            }
                        } else {
                            if (value <= target) {
                                below = candidate
                                above = below
                                break
                            }
                            if (above == null || value < above.weight) {
                                above = candidate
                            }
                        }
                    }
                    // A lighter weight wins, and the closest heavier one is used only if none
                    // exists. For a target of 300: weights [200, 500] give 200, and weights [500,
                    // 600] give 500.
                    if (below == null) {
                        below = above
                    }
                    // Collects every font whose weight equals the chosen one. If fonts was empty,
                    // below is null, nothing matches, and the loop below goes straight to the
                    // fallback.
                    matching = ArrayList(fonts.size)
                    for (i in 0 until fonts.size) {
                        val candidate = fonts[i]
                        if ((candidate as Font).weight == below) {
                            matching.add(candidate)
                        }
                    }
                } else {
                    val upperBound = FontWeight.UpperBound
                    if (weight.compareTo(upperBound) > 0) {
                        // Above the normal range: prefer the closest heavier weight.
                        var below: FontWeight? = null
                        var above: FontWeight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as Font).weight
                            val value = candidate.weight
                            if (candidate.weight < target) {
                                if (below == null || value > below.weight) {
                                    below = candidate
                                }
                            } else {
                                if (value <= target) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || value < above.weight) {
                                    above = candidate
                                }
                            }
                        }
                        // Unlike the light case, a heavier weight wins here, and the closest
                        // lighter one is used only when no heavier font exists. For a target of
                        // 800, weights [600, 900] give 900, and [500, 600] give 600.
                        if (above != null) {
                            below = above
                        }
                        matching = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val candidate = fonts[i]
                            if ((candidate as Font).weight == below) {
                                matching.add(candidate)
                            }
                        }
                    } else {
                        // Inside the normal range: search up to the upper bound first.
                        var below: FontWeight? = null
                        var above: FontWeight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as Font).weight
                            // The first pass ignores any weight above the upper bound. This keeps
                            // requests inside the range from jumping past it while a font within
                            // it exists.
                            if (candidate.weight <= upperBound.weight) {
                                val value = candidate.weight
                                if (candidate.weight < target) {
                                    if (below == null || value > below.weight) {
                                        below = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.weight) {
                                        above = candidate
                                    }
                                }
                            }
                        }
                        // Within the bound, the closest weight at or over the target wins, and the
                        // lighter side is the fallback. With a target of 500 and candidates 300
                        // and 600, both within the bound, the result is 600.
                        if (above != null) {
                            below = above
                        }
                        matching = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val candidate = fonts[i]
                            if ((candidate as Font).weight == below) {
                                matching.add(candidate)
                            }
                        }
                        // The list is empty here only when every candidate is heavier than the
                        // upper bound, so this second pass looks at those fonts.
                        if (matching.isEmpty()) {
                            val lowerLimit: FontWeight? = FontWeight.UpperBound
                            var lower: FontWeight? = null
                            var higher: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as Font).weight
                                // lowerLimit is assigned a non-null value, so the null test never
                                // passes. Only weights at or above the upper bound are kept.
                                if (lowerLimit == null || candidate.weight >= lowerLimit.weight) {
                                    val value = candidate.weight
                                    if (candidate.weight < target) {
                                        if (lower == null || value > lower.weight) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || value < higher.weight) {
                                            higher = candidate
                                        }
                                    }
                                }
                            }
                            // The target is at most the upper bound and every kept weight is at
                            // least that bound, so every candidate counts as heavier. This pass
                            // therefore ends on the lightest remaining weight.
                            if (higher != null) {
                                lower = higher
                            }
                            matching = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val candidate = fonts[i]
                                if ((candidate as Font).weight == lower) {
                                    matching.add(candidate)
                                }
                            }
                        }
                    }
                }
            }
            // Walks the chosen fonts in order and stops at the first one that gives a typeface.
            // Fonts that need asynchronous loading and are not cached are collected along the way.
            val cache = asyncLoader.cache
            val count = matching.size
            var index = 0
            // Stays null until a font needs asynchronous loading and has no cached entry. Whether
            // it is null decides between an immutable result and an async one.
            var pending: MutableList<Font>? = null
            while (true) {
                val pair: Pair<MutableList<Font>?, Any?>
                if (index < count) {
                    val font = matching[index] as Font
                    val strategy = font.loadingStrategy
                    // The three strategy branches differ in how they treat failure. The first
                    // nested branch turns a failure into a skip, the second waits for cached or
                    // asynchronous results, and the outer else branch throws.
                    if (!LoadingStrategy.isSame(strategy, 0)) {
                        if (LoadingStrategy.isSame(strategy, 1)) {
                            val lock = cache.lock as Lock
                            var loaded: Any?
                            val cached = synchronized(lock) {
                                val key = FontCacheKey(font)
                                var entry = (cache.resultCache as RecentCache).get(key) as CacheEntry?
                                if (entry == null) {
                                    entry = (cache.permanentCache as StaticCache).get(key) as CacheEntry?
                                }
                                entry
                            }
                            // A cached entry is used even when its value is null, so a font that
                            // failed before is skipped again without another platform load.
                            if (cached != null) {
                                loaded = cached.value
                            } else {
                                // A thrown load becomes a failure value, which is then cleared to
                                // null. The failure is cached as null instead of being thrown.
                                loaded = try {
                                    platformLoader.load(font)
                                } catch (e: Throwable) {
                                    FailureFactory.failure(e)
                                }
                                if (loaded is OutcomeFailure) {
                                    loaded = null
                                }
                                // Stores the result, including null, so later requests for this
                                // font reuse it instead of calling the platform loader again.
                                FontCache.store(cache, font, platformLoader, loaded)
                            }
                            // A font that did not load moves the search to the next candidate
                            // rather than failing the request.
                            if (loaded == null) {
                                index++
                                continue
                            }
                            // Applies the request's synthesis to the loaded typeface, using the
                            // requested weight and style, which may differ from the font's own.
                            val typeface = TypefaceSynthesis.apply(request.synthesis, loaded, font, request.fontWeight, request.fontStyle)
                            // The pair carries the asynchronous fonts queued so far next to the
                            // synchronous typeface, which ends the loop.
                            pair = Pair(pending, typeface)
                        } else {
                            if (!LoadingStrategy.isSame(strategy, 2)) {
                                // Any strategy outside the three handled ones is rejected.
                                throw IllegalStateException("Unknown font type $font")
                            }
                            val key = FontCacheKey(font)
                            val entry = synchronized(cache.lock as Lock) {
                                var found = (cache.resultCache as RecentCache).get(key) as CacheEntry?
                                if (found == null) {
                                    found = (cache.permanentCache as StaticCache).get(key) as CacheEntry?
                                }
                                found
                            }
                            // Not cached yet: the font is queued for background loading, and the
                            // search goes on for a font that can give a typeface now.
                            if (entry == null) {
                                if (pending == null) {
                                    pending = mutableListOf(font)
                                } else {
                                    pending.add(font)
                                }
                                index++
                                continue
                            }
                            val loaded = entry.value
                            // A cached null means an earlier load failed, so this font is skipped.
                            if (loaded == null) {
                                index++
                                continue
                            }
                            val typeface = TypefaceSynthesis.apply(request.synthesis, loaded, font, request.fontWeight, request.fontStyle)
                            pair = Pair(pending, typeface)
                        }
                    } else {
                        val lock = cache.lock as Lock
                        val loaded: Any?
                        val cached = synchronized(lock) {
                            val key = FontCacheKey(font)
                            var entry = (cache.resultCache as RecentCache).get(key) as CacheEntry?
                            if (entry == null) {
                                entry = (cache.permanentCache as StaticCache).get(key) as CacheEntry?
                            }
                            entry
                        }
                        if (cached != null) {
                            loaded = cached.value
                        } else {
                            // In this branch a load error or a null result throws, instead of
                            // moving to the next font as the optional branch does.
                            loaded = try {
                                platformLoader.load(font)
                            } catch (e: Exception) {
                                throw IllegalStateException("Unable to load font $font", e)
                            }
                            // Stores the loaded value before the null check, so a null result is
                            // cached as well as thrown.
                            FontCache.store(cache, font, platformLoader, loaded)
                        }
                        if (loaded == null) {
                            throw IllegalStateException("Unable to load font $font")
                        }
                        val typeface = TypefaceSynthesis.apply(request.synthesis, loaded, font, request.fontWeight, request.fontStyle)
                        pair = Pair(pending, typeface)
                    }
                } else {
                    // Reached when every candidate was skipped or queued, or the list was empty.
                    // The fallback typeface is used, and pending may still hold queued fonts.
                    val typeface = fallback.invoke(request)
                    pair = Pair(pending, typeface)
                }
                val pendingFonts = pair.first
                val typeface = pair.second
                // No font was queued, so the answer is final and marked cacheable.
                if (pendingFonts == null) {
                    result = ImmutableTypefaceResult(typeface, true)
                    break
                }
                val asyncCache = asyncLoader.cache
                // For example, fonts [A asynchronous and uncached, B blocking] give pending = [A]
                // and B's typeface. The loader receives both, the request, the cache and the
                // callback.
                val listLoader = AsyncFontListLoader(pendingFonts, typeface, request, asyncCache, onAsyncLoaded, platformLoader)
                // Starts the font loading task in the async loader's scope with undispatched
                // start. The returned async result wraps the same loader.
                Launcher.launch(asyncLoader.scope, null, StartMode.UNDISPATCHED, LoadFontsTask(listLoader, null), 1)
                result = AsyncTypefaceResult(listLoader)
                break
            }
        } else {
            // Families that are not font lists skip the list search entirely.
            result = null
        }
        // Also reached for list families if no result was set, although every path of the list
        // loop sets one before breaking.
        if (result == null) {
            val platformHolder = (captured as TypefaceResolver).platformResolver
            val sameRequest = argument as TypefaceRequest
            val family = sameRequest.fontFamily
            val typefaces = platformHolder.value as PlatformTypefaces
            val style = sameRequest.fontStyle
            val weight = sameRequest.fontWeight
            val immutable: ImmutableTypefaceResult? = run {
                val typeface: Typeface
                // A null or default family uses the platform default, and a generic family uses a
                // named platform typeface. A loaded family returns the typeface it already holds.
                if (family == null || family is DefaultFontFamily) {
                    typeface = typefaces.createDefault(weight, style)
                } else if (family is GenericFontFamily) {
                    typeface = typefaces.createNamed(family, weight, style)
                } else {
                    if (family !is LoadedFontFamily) {
                        // Any other family type produces null, which makes the check below throw.
                        return@run null
                    }
                    val loadedTypeface = family.typeface as ValueHolder
                    typeface = loadedTypeface.value as Typeface
                }
                ImmutableTypefaceResult(typeface, true)
            }
            if (immutable == null) {
                throw IllegalStateException("Could not load font")
            }
            result = immutable
        }
        return result
    }

    /**
     * Dispatches on kind. Most branches return Unit. Exceptions: 5 returns an Offset, 7, 11, 12
     * and 23 return a DisposeAction, 21 and 22 return whether the key was handled, and 28 returns
     * the typeface result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Draws the content first and then fills the outline's path with the brush, so the shape
        // is painted on top. Kind 1 does the same with a raw Path.
        0 -> { val drawScope = p1 as ContentDrawScope
                    drawScope.drawContent()
                    DrawScope.drawPath(drawScope, (captured as PathOutline).path, argument as Brush, 0.0f, null, 60)
                    Unit }
        1 -> { val drawScope = p1 as ContentDrawScope
                    drawScope.drawContent()
                    DrawScope.drawPath(drawScope, captured as Path, argument as Brush, 0.0f, null, 60)
                    Unit }
        // Wraps the swipe direction and the captured target in an action with the default origin,
        // then passes it to the captured callback.
        2 -> { val direction = p1 as Direction
                    val origin = ActionOrigin.Default
                    val target = argument as SwipeTarget
                    val action = DirectionAction(target, direction, origin)
                    (captured as Function1<Any?, Any?>).invoke(action)
                    Unit }
        3 -> { val drawScope = p1 as DrawScope
                    // Clamps the state's value to [0, 1] before using it as the rectangle's alpha,
                    // so 1.4 draws at 1.0 and -0.2 draws at 0.
                    val alpha = RangeMath.clamp(((captured as ValueState).value as Number).toFloat(), 0.0f, 1.0f)
                    DrawScope.drawRect(drawScope, argument as Brush, 0.0f, alpha, null, 118)
                    Unit }
        // The completion cause is ignored. The ref is read at call time, so the interaction goes
        // to whatever source the ref holds at that moment.
        4 -> { p1 as Throwable?
                    ((captured as Ref).target as InteractionSink).emit(argument as Interaction)
                    Unit }
        5 -> { val packed = (p1 as Offset).packed
                    val logic = captured as ScrollingLogic
                    // With reverseDirection set, the delta is negated before scrolling and the
                    // consumed amount negated back afterwards. For example, (0, 10) is scrolled as
                    // (0, -10), and a consumption of (0, -4) is returned as (0, 4).
                    val delta = if (logic.reverseDirection) Offset.scale(packed, -1.0f) else packed
                    val consumed = logic.performScroll(argument as ScrollScope, delta, 2)
                    val adjusted = if (logic.reverseDirection) Offset.scale(consumed, -1.0f) else consumed
                    Offset(adjusted) }
        // The frame time is read but unused. The pending delta is cleared before the callback
        // runs, so a delta added during the callback stays for the next frame.
        6 -> { (p1 as Number).toLong()
                    val accumulator = captured as DeltaAccumulator
                    val delta = accumulator.pendingDelta
                    accumulator.pendingDelta = 0.0f
                    (argument as Function1<Any?, Any?>).invoke(delta)
                    Unit }
        // Registers the callbacks on the application context and returns a DisposeAction built
        // from the same context and callbacks.
        7 -> { p1 as EffectScope?
                    val context = captured as Context
                    val applicationContext = context.applicationContext
                    val callbacks = argument as ConfigurationCallbacks
                    applicationContext.registerComponentCallbacks(callbacks)
                    DisposeAction(0, context, callbacks) }
        8 -> { p1 as Throwable?
                    val scheduler = captured as FrameScheduler
                    val callback = argument as Choreographer.FrameCallback
                    // Removes the frame callback while holding the scheduler's lock, which guards
                    // its callback list. The completion cause is ignored.
                    synchronized(scheduler.lock) { scheduler.callbacks.remove(callback) }
                    Unit }
        9 -> { p1 as Throwable?
                    (captured as ChoreographerClock).choreographer.removeFrameCallback(argument as Choreographer.FrameCallback)
                    Unit }
        10 -> { val owners = p1 as ViewTreeOwners
                    val wrapper = captured as CompositionWrapper
                    // A disposed wrapper ignores new owners entirely. Otherwise the latest content
                    // is always recorded first.
                    if (!wrapper.disposed) {
                        val lifecycle = owners.lifecycleOwner.lifecycle
                        val content = argument as Function2<Any?, Any?, Any?>
                        wrapper.lastContent = content
                        // On the first call the wrapper only records the lifecycle and registers
                        // itself on it. On later calls the content is applied at once only if the
                        // lifecycle's state check against CREATED passes.
                        if (wrapper.addedLifecycle == null) {
                            wrapper.addedLifecycle = lifecycle
                            lifecycle.a(wrapper)
                        } else if (lifecycle.b().a(androidx.lifecycle.A_2.CREATED)) {
                            val block = ContentBlock(wrapper, content, 1)
                            val composable = ComposableBlock(-2000640158, true, block)
                            wrapper.original.setContent(composable)
                        }
                    }
                    Unit }
        11 -> { p1 as EffectScope?
                    val holder = captured as InsetsHolder
                    val count = holder.accessCount
                    val view = argument as View
                    // Counts users of the holder. Only the first user, when the count goes from 0,
                    // installs the listener, the attach listener and the animation callback on the
                    // view. A second effect on the same view only raises the count to 2.
                    if (count == 0) {
                        val listener = holder.listener
                        InsetsCompat.setListener(view, listener)
                        // Insets are requested again only for a view that is already attached.
                        if (view.isAttachedToWindow) {
                            view.requestApplyInsets()
                        }
                        view.addOnAttachStateChangeListener(listener)
                        ViewCompatHelper.setAnimationCallback(view, listener)
                    }
                    holder.accessCount++
                    DisposeAction(1, holder, view) }
        12 -> { p1 as EffectScope?
                    val registry = captured as Registry
                    val entries = registry.entries
                    val entry = argument
                    // Adds the entry during setup and returns a DisposeAction that holds the same
                    // registry and entry.
                    entries.add(entry)
                    DisposeAction(2, registry, entry) }
        13 -> { val scope = p1 as ConstrainScope
                    // Links the top to the captured reference's top, and the bottom, start and end
                    // to the argument reference's edges. The element is therefore placed between
                    // two references.
                    CommonHelpers.linkTo(scope.top, (captured as ConstrainedReference).top)
                    val reference = argument as ConstrainedReference
                    val bottom = reference.bottom
                    CommonHelpers.linkTo(scope.bottom, bottom)
                    val start = reference.start
                    Anchors.linkTo(scope.start, start)
                    val end = reference.end
                    Anchors.linkTo(scope.end, end)
                    val fill = DimensionKind.Fill
                    val firstDimension = Dimension(fill)
                    val tasks = scope.tasks
                    // Queues two fill dimension tasks, one for each flag value. They run later
                    // with the scope's other tasks.
                    tasks.add(DimensionTask(scope, firstDimension, 1))
                    val secondDimension = Dimension(fill)
                    tasks.add(DimensionTask(scope, secondDimension, 0))
                    Unit }
        14 -> { val item = p1 as ListItem
                    // Each item launches its own HandleItemTask in the scope derived from the
                    // captured object, so calls do not wait for each other.
                    val scope = androidx.lifecycle.s0_2.i(captured as androidx.lifecycle.M_2)
                    val handler = argument as ItemHandler
                    Launcher.launch(scope, null, null, HandleItemTask(handler, item, null), 3)
                    Unit }
        15 -> { val outcome = (p1 as Outcome).value
                    val params = captured as PaymentConfirmParams
                    val methodParams = params.paymentMethodParams
                    val methodCode = methodParams?.code
                    // The payment method's code is preferred. Without it, the source type is used,
                    // with known types kept as they are and null or unrecognised ones sent as
                    // "unknown", so "klarna" becomes "unknown". With neither, the type is null.
                    val type: String? = if (methodParams != null && methodCode != null) {
                        methodCode
                    } else {
                        val sourceParams = params.sourceParams
                        var sourceCode: String? = null
                        if (sourceParams != null) {
                            val sourceType = sourceParams.type
                            sourceCode = when (sourceType) {
                                null -> "unknown"
                                "bancontact" -> "bancontact"
                                "alipay" -> "alipay"
                                "sofort" -> "sofort"
                                "three_d_secure" -> "three_d_secure"
                                "wechat" -> "wechat"
                                "unknown" -> "unknown"
                                "eps" -> "eps"
                                "p24" -> "p24"
                                "card" -> "card"
                                "giropay" -> "giropay"
                                "ideal" -> "ideal"
                                "multibanco" -> "multibanco"
                                "sepa_debit" -> "sepa_debit"
                                else -> "unknown"
                            }
                        }
                        sourceCode
                    }
                    val repository = argument as StripeRepository
                    val factory = repository.analyticsRequestFactory
                    // The outcome is turned into a description by the repository, and the request
                    // is then built from it and sent right away.
                    val description = StripeRepository.describeOutcome(repository, outcome)
                    val event = PaymentAnalyticsEvent.PaymentIntentConfirm
                    val request = AnalyticsRequestFactory.createRequest(factory, event, null, type, null, description, 26)
                    repository.fireAnalyticsRequest(request)
                    Unit }
        16 -> { val outcome = (p1 as Outcome).value
                    val repository = captured as StripeRepository
                    val factory = repository.analyticsRequestFactory
                    val params = argument as SetupConfirmParams
                    // For setup intents, only the payment method's code is sent as the type. There
                    // is no fallback to a source type.
                    val methodParams = params.paymentMethodParams
                    val code = methodParams?.code
                    val description = StripeRepository.describeOutcome(repository, outcome)
                    val event = PaymentAnalyticsEvent.SetupIntentConfirm
                    val request = AnalyticsRequestFactory.createRequest(factory, event, null, code, null, description, 26)
                    repository.fireAnalyticsRequest(request)
                    Unit }
        // The outcome is ignored. The request carries the creation params' code and their product
        // usage tokens.
        17 -> { p1 as Outcome
                    val repository = captured as StripeRepository
                    val factory = repository.analyticsRequestFactory
                    val params = argument as PaymentMethodParams
                    val code = params.code
                    val tokens = params.productUsageTokens()
                    val event = PaymentAnalyticsEvent.PaymentMethodCreate
                    val request = AnalyticsRequestFactory.createRequest(factory, event, tokens, code, null, null, 56)
                    repository.fireAnalyticsRequest(request)
                    Unit }
        18 -> { p1 as Outcome
                    val event = captured as PaymentAnalyticsEvent?
                    if (event != null) {
                        val repository = argument as StripeRepository
                        val factory = repository.analyticsRequestFactory
                        val request = AnalyticsRequestFactory.createRequest(factory, event, null, null, null, null, 62)
                        repository.fireAnalyticsRequest(request)
                    }
                    Unit }
        19 -> { p1 as Outcome
                    val repository = captured as StripeRepository
                    val factory = repository.analyticsRequestFactory
                    val params = argument as PaymentMethodUpdateParams
                    val methodType = params.paymentMethodType
                    val code = methodType.code
                    // The argument must be the card subtype of the update params, because its
                    // product usage tokens are read after the cast.
                    val tokenedParams = params as TokenedUpdateParams
                    val tokens = tokenedParams.productUsageTokens
                    val event = PaymentAnalyticsEvent.PaymentMethodUpdate
                    val request = AnalyticsRequestFactory.createRequest(factory, event, tokens, code, null, null, 56)
                    repository.fireAnalyticsRequest(request)
                    Unit }
        20 -> { val value = p1 as EditingValue?
                    if ((captured as EditingValue?) != value) {
                        (argument as Function1<Any?, Any?>).invoke(value)
                    }
                    Unit }
        21 -> { var handled = false
                    val keyEvent = (p1 as KeyEventHolder).nativeKeyEvent
                    // Reports handled, and clears the selection, only while the handle state is
                    // Selection and the event has the tested key code and event type. Any other
                    // event returns false.
                    if ((captured as TextFieldState).handleState() == HandleState.Selection && keyEvent.keyCode == 4 &&
                        KeyEventTypes.isSame(CommonHelpers.typeOf(keyEvent), 1)) {
                        val selectionManager = argument as SelectionManager
                        selectionManager.deselect(null)
                        handled = true
                    }
                    handled }
        22 -> { var handled = false
                    val keyEvent = (p1 as KeyEventHolder).nativeKeyEvent
                    val device = keyEvent.device
                    // Only events from a non-virtual device that supports the tested source, with
                    // the tested event type, are considered.
                    if (device != null && device.supportsSource(513) && !device.isVirtual &&
                        KeyEventTypes.isSame(CommonHelpers.typeOf(keyEvent), 2)) {
                        // Key codes map to focus moves: 19 to 5, 20 to 6, 21 to 3 and 22 to 4.
                        // Each reports the move's result. Key 23 shows the keyboard if one exists
                        // and always reports handled.
                        val isUp = KeyMatching.hasKeyCode(19, keyEvent)
                        val focusManager = captured as FocusManager
                        if (isUp) {
                            handled = (focusManager as FocusOwner).moveFocus(5)
                        } else if (!KeyMatching.hasKeyCode(20, keyEvent)) {
                            if (KeyMatching.hasKeyCode(21, keyEvent)) {
                                handled = (focusManager as FocusOwner).moveFocus(3)
                            } else if (KeyMatching.hasKeyCode(22, keyEvent)) {
                                handled = (focusManager as FocusOwner).moveFocus(4)
                            } else if (KeyMatching.hasKeyCode(23, keyEvent)) {
                                val keyboard = (argument as TextFieldState).keyboard
                                if (keyboard != null) {
                                    (keyboard as KeyboardController).show()
                                }
                                handled = true
                            }
                        } else {
                            handled = (focusManager as FocusOwner).moveFocus(6)
                        }
                    }
                    handled }
        23 -> { p1 as EffectScope?
                    val observer = captured as StateObserver
                    val target = argument as EffectTarget
                    // Does nothing at setup and only returns a DisposeAction that holds the
                    // observer and the target.
                    DisposeAction(3, observer, target) }
        24 -> { p1 as Boolean
                    // Ignores the passed value, reads the state's current value and sets the
                    // checkbox to its opposite: true becomes false.
                    val toggled = !((argument as ValueState).value as Boolean)
                    (captured as CheckboxController).checkedState.update(toggled)
                    Unit }
        25 -> { val change = p1 as PointerChange
                    val position = change.position
                    val layoutInfo = argument as LayoutNodeInfo
                    val detector = captured as TapDetector
                    // The pointer change is consumed only when the detector reports that it
                    // handled the tap.
                    if (detector.onTap(position, layoutInfo)) {
                        change.consume()
                    }
                    Unit }
        26 -> { val config = p1 as SemanticsConfig
                    val sheetState = captured as SheetState
                    // Semantics are added only while the sheet is visible. Dismiss is always
                    // offered then. Expand is offered when the sheet is half expanded, and
                    // Collapse is offered when it is not but has a half-expanded anchor.
                    if (sheetState.isVisible()) {
                        val scope = argument as Scope
                        val dismissAction = SheetAction(sheetState, scope, 1)
                        config.set(SemanticsActions.Dismiss, AccessibilityAction(null, dismissAction))
                        val swipeable = sheetState.swipeable
                        val current = swipeable.currentValue.value
                        val halfExpanded = SheetValue.HalfExpanded
                        if (current == halfExpanded) {
                            val expandAction = SheetAction(sheetState, scope, 2)
                            config.set(SemanticsActions.Expand, AccessibilityAction(null, expandAction))
                        } else if (swipeable.anchors().positions.containsKey(halfExpanded)) {
                            val collapseAction = SheetAction(sheetState, scope, 3)
                            config.set(SemanticsActions.Collapse, AccessibilityAction(null, collapseAction))
                        }
                    }
                    Unit }
        27 -> { val insets = p1 as Insets
                    val base = argument as Insets
                    // Combines the fixed base insets with the incoming ones and replaces the
                    // consumer's state value, so each call overwrites the previous union.
                    val union = UnionInsets(base, insets)
                    (captured as InsetsConsumer).insetsState.value = union
                    Unit }
        28 -> resolveFont(p1)
        else -> { val result = p1 as TypefaceResult
                    val lockedCache = captured as LockedCache
                    val lock = lockedCache.lock as Lock
                    val request = argument as TypefaceRequest
                    synchronized(lock) {
                        if (result.isCacheable()) {
                            (lockedCache.cache as RecentCache).put(request, result)
                        } else {
                            (lockedCache.cache as RecentCache).remove(request)
                        }
                    }
                    Unit }
    }
}
