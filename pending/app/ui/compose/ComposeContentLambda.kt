/*
 * Packs many unrelated three-argument lambda bodies into one Function3. Each instance stores one
 * captured value and an integer kind, and invoke switches on kind, then casts captured and the
 * three arguments to whatever that body needs. Many bodies are composable content that use the
 * Composer passed as p2 to emit buttons, images, progress indicators, tab indicators or a tiled
 * background. Others are composed-modifier factories returning a Modifier, measure blocks taking
 * MeasureScope, Measurable and Constraints, or plain builders returning card-brand state, payment
 * form content or grid spans. Kind 4 returns a layout modifier backed by a kind 3 instance that
 * shares its ResolvedStyleHolder, and kind 19 composes kind 8 for the animated tab indicator. A
 * kind paired with arguments of the wrong runtime types makes the first failing cast throw.
 */
package app.ui.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.InsetsPaddingModifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bot2.GoalProgress
import app.chat.actions.MainHeaderItem
import app.domain.entity.GemsPaywallProduct
import app.payments.brand.BrandChoiceState
import app.payments.brand.BrandItem
import app.payments.brand.DefaultBrandState
import app.payments.brand.PairBrandState
import app.payments.card.CardState
import app.payments.form.PaymentFormContent
import app.payments.lookup.CardBrandLookup
import com.stripe.android.model.CardBrand
import app.payments.model.PaymentMethodRepository
import com.stripe.android.model.SetupIntent
import app.payments.options.PaymentOptionsScope
import app.payments.options.TaskStatus
import app.payments.sizes.PaymentIconSizes
import app.payments.ui.PaymentMode
import app.paymentsheet.parcel.PaymentSelectionEvent
import app.payment2.PaymentMethodItem
import app.ui.actions.PaymentViewModel
import app.ui.actions.StatusItem
import app.ui.actions.TaskLambda
import app.quavevex.AccentButtonState
import app.ui.cards.RoundedCardLayout
import app.ui.datasource.DataSourceHolder
import app.chat.compose.ItemIndexHolder
import app.chat.compose.TextStyles
import app.ui.design.ThemeColors
import app.ui.shared.UiHelpers
import app.ui.gallery.GalleryGroup
import app.ixnono.GoalImage
import app.ui.helpers.ComposeHelpers
import app.ui.helpers.InlineStatus
import app.provider.common.ComposeSections
import app.ui.icons.GiftCard
import app.ui.media.ImageHelper
import app.ui.modifiers.ModifierFactoryLambda
import onboarding6.NotificationPermissionFragment
import app.ui.overlays.ImageHolder
import app.ui.placement.OffsetPlacementLambda
import app.profile5.ProfileFragment
import app.onboarding7.ActionReference
import app.ui.resources.ResourceHelper
import app.ui.sections.ProfileSections
import app.ui.selection.SelectionCallbackLambda
import app.ui.shapes.Shapes
import app.ui.sizing.SizeCallbackLambda
import app.chatsettings.SwitchLambda
import app.ui.text.ResolvedStyleHolder
import app.ui.text.TextSizing
import app.ui.textstyle.TextUtils
import app.ui.transitions.TimeValue
import appupdate.UpdateState
import app.util.ValueChecks
import com.cytero.rolechat.R
import kotlin.jvm.internal.Lambda
import kotlin.math.ceil

// Several three-argument lambda bodies share this class; kind selects the body that invoke runs.
class ComposeContentLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments are cast inside each branch, so only the parameters a kind actually reads must
     * have the right type. Unread ones may be anything, such as p1 in kinds 2, 7 and 10 or p3 in
     * kind 0. Every branch returns a value: Unit for content-emitting kinds, and otherwise a
     * Modifier, a MeasureResult, a state object, a span or the captured value.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty is the marker rememberedValue returns for a slot that has never been
        // written. Each `=== c` test below therefore means "first composition of this group" and
        // forces the value to be created and stored.
        val c = Composer.Empty
        // The Modifier companion is the empty chain that bodies extend when they build their own
        // modifiers.
        val noop = Modifier
        // Each kind casts the captured value to a different type, such as Modifier, WindowInsets,
        // TextStyle or CardState. A null captured value is accepted by kind 2's nullable cast and
        // by kinds 9, 13 and 27, which pass it on without a cast.
        val prev = captured
        // Kinds 0 to 27 have dedicated bodies. Any other value, including a negative one, falls to
        // the else body that draws the balance row.
        when (kind) {
            0 -> {
                // Applies the materialized modifier and the composite key to the emitted node.
                val updater = (p1 as SkippableUpdater<*>).composer
                val composer = p2 as Composer
                // The compound key hash is read before this body opens any group, and it is stored
                // on the node next to the modifier.
                val key = composer.compoundKeyHash
                val mod = composer.materialize(prev as Modifier)
                // Both node writes sit inside one replaceable group on the updater's composer.
                // Updater.set reapplies a value only when it differs from the last one stored, so
                // an unchanged modifier causes no node update.
                updater.startReplaceableGroup(509942095)
                Updater<ComposeUiNode>(updater).set(mod, ComposeUiNode.SetModifier)
                Updater<ComposeUiNode>(updater).set(key, ComposeUiNode.SetCompositeKeyHash)
                updater.endReplaceableGroup()
                return Unit
            }

            1 -> {
                // p1 is not read; the body returns a Modifier. The inner group must be closed
                // before the outer one, as done below.
                val composer = p2 as Composer
                composer.startReplaceableGroup(-1415685722)
                composer.startReplaceableGroup(1157296644)
                val insets = prev as WindowInsets
                // changed(insets) both compares the insets and records them in the slot table. A
                // new InsetsPaddingModifier is built only on first composition or when the insets
                // differ from last time; otherwise the remembered instance is returned, so the
                // modifier stays the same object across recompositions.
                val key = composer.changed(insets)
                var state = composer.rememberedValue()
                if (key || (state === c)) {
                    state = InsetsPaddingModifier(insets)
                    composer.updateRememberedValue(state)
                }
                composer.endReplaceableGroup()
                val holder = state as InsetsPaddingModifier
                composer.endReplaceableGroup()
                return holder
            }

            2 -> {
                val composer = p2 as Composer
                // p3 carries the caller's changed flags as a boxed Int. When the masked flags
                // report no change and the composer is skipping, the whole body is skipped and the
                // content emitted earlier stays.
                val changed = (p3 as Number).toInt()
                // For example, changed 16 or 18 gives 16 after masking with 81 and allows a skip,
                // while 17 gives 17 and forces the body to run even when the composer is skipping.
                if (((changed and 81) != 16) || (!composer.skipping)) {
                    val product = prev as GemsPaywallProduct?
                    val priceText = product?.newPrice
                    // The price is the single format argument. A null product or a null newPrice
                    // yields an empty string, so the label still renders, only without a price.
                    val label = ResourceHelper.getString(
                        R.string.paywall_gems_purchase_button,
                        arrayOf<Any>(priceText ?: ""),
                        composer
                    )
                    // Only the label, 20dp horizontal padding and TextStyles.primaryTextStyle are
                    // set; the remaining arguments keep their zero or null defaults.
                    Text(
                        label,
                        noop.padding(horizontal = 20.dp),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.primaryTextStyle,
                        composer,
                        48,
                        0,
                        65532
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                // Measures with the cached minimum size as the lower bound of the constraints.
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                noop.defaultMinSize()
                // minSize packs two Ints into one Long, with the minimum width in the high 32 bits
                // and the minimum height in the low 32 bits. For example, (120L shl 32) or 48
                // under constraints with minWidth 0 and maxWidth 100 yields minWidth 100 after
                // clamping, and minHeight 48 if 48 lies in the height range.
                val minSize = (prev as ResolvedStyleHolder).minSize
                // The clamp keeps each new minimum inside the incoming range, so the copied
                // Constraints never have a minimum above the maximum and the parent's maximums are
                // kept. Only the minimums can rise; a cached size below the incoming minimum
                // leaves it unchanged.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = (minSize shr 32).toInt()
                            .coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = (minSize and 0xFFFFFFFFL).toInt()
                            .coerceIn(constraints.minHeight, constraints.maxHeight)
                    )
                )
                // The layout reports the child's measured size exactly, and placement is handed to
                // a PlacementLambda built with the placeable and 7.
                return measureScope.layout(
                    placeable.width,
                    placeable.height,
                    placementBlock = PlacementLambda(placeable, 7)
                )
            }

            4 -> {
                // p1 is not read. The body returns Modifier.layout backed by a kind 3 instance
                // that holds the same ResolvedStyleHolder, so measurement sees the minSize
                // computed here.
                val composer = p2 as Composer
                composer.startReplaceableGroup(1582736677)
                // Density, font family resolver and layout direction come from composition locals,
                // so a change to any of them recomposes this body and may refresh the cached
                // holder below.
                val density = composer.consume(LocalDensity)
                val resolver = composer.consume(LocalFontFamilyResolver)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                composer.startReplaceableGroup(511388516)
                val style = prev as TextStyle
                val keyA = composer.changed(style)
                val keyB = composer.changed(layoutDirection)
                var resolved = composer.rememberedValue()
                // The style is resolved against the layout direction only when the style or the
                // direction changed. Both changed() calls already ran as keyA and keyB, so both
                // key slots are updated on every composition whatever the other returns.
                if ((keyA or keyB) || (resolved === c)) {
                    resolved = TextUtils.resolveTextStyle(style, layoutDirection)
                    composer.updateRememberedValue(resolved)
                }
                composer.endReplaceableGroup()
                val merged = resolved as TextStyle
                composer.startReplaceableGroup(511388516)
                val keyC = composer.changed(resolver)
                val keyD = composer.changed(merged)
                var state = composer.rememberedValue()
                if ((keyC or keyD) || (state === c)) {
                    // A missing weight, style or synthesis falls back to Normal, Normal and All.
                    // The resolver returns a State whose value is read below, so the result is
                    // remembered until the resolver or the merged style changes.
                    state = resolver.resolve(
                        merged.fontFamily,
                        merged.fontWeight ?: FontWeight.Normal,
                        merged.fontStyle ?: FontStyle.Normal,
                        merged.fontSynthesis ?: FontSynthesis.All
                    )
                    composer.updateRememberedValue(state)
                }
                composer.endReplaceableGroup()
                // typeface.value is read in composition, so a later change of that State
                // recomposes this body and, through the comparison below, leads to a new minSize.
                val typeface = state as State<*>
                composer.startReplaceableGroup(-492369756)
                var cache = composer.rememberedValue()
                // The holder has no keys and is created once per position, and its fields are kept
                // current by the comparison below instead of recreating it. The first pass stores
                // the unmerged style, so when resolution changed the style, the comparison
                // immediately replaces it with the merged one and recomputes minSize.
                if (cache === c) {
                    val holder = ResolvedStyleHolder()
                    holder.layoutDirection = layoutDirection
                    holder.density = density
                    holder.fontFamilyResolver = resolver
                    holder.style = style
                    holder.typeface = typeface.value
                    holder.minSize = TextSizing.minSizeFor(style, density, resolver)
                    cache = holder
                    composer.updateRememberedValue(holder)
                }
                composer.endReplaceableGroup()
                val styleCache = cache as ResolvedStyleHolder
                val currentTypeface = typeface.value
                // Any difference among the five inputs rewrites all five fields and recomputes
                // minSize. Equal inputs leave the holder untouched, so measurement reuses the
                // cached size.
                if ((layoutDirection != styleCache.layoutDirection) || (density != styleCache.density) || (resolver != styleCache.fontFamilyResolver) || (merged != styleCache.style) || (currentTypeface != styleCache.typeface)) {
                    styleCache.layoutDirection = layoutDirection
                    styleCache.density = density
                    styleCache.fontFamilyResolver = resolver
                    styleCache.style = merged
                    styleCache.typeface = currentTypeface
                    styleCache.minSize = TextSizing.minSizeFor(merged, density, resolver)
                }
                // A new kind 3 lambda is created on each composition, but it always captures this
                // same holder, so measurement reads the latest fields.
                val result = noop.layout(
                    ComposeContentLambda(styleCache, 3) as MeasureScope.(Measurable, Constraints) -> MeasureResult
                )
                // Closes the outer group opened at the start of this body, after every nested
                // group above has been closed in pairs.
                composer.endReplaceableGroup()
                return result
            }

            5 -> {
                // Builds the brand choice shown for the entered card number.
                val number = p1 as String
                val brands = p2 as List<*>
                val preselected = p3 as CardBrand
                val state = prev as CardState
                // The brand choice list is offered only when the state is enabled and the number
                // text is not empty. An empty number falls through to the icon-only results below.
                if (state.isEnabled && (number.length > 0)) {
                    // The "no selection" item uses the Unknown brand's code and icon with a
                    // localized label. It becomes the shown selection only when no fallback brand
                    // is found.
                    val none = CardBrand.Unknown
                    val cardItem = BrandItem(
                        none.code,
                        ComposeHelpers.resource(R.string.stripe_card_brand_choice_no_selection),
                        none.icon
                    )
                    // With exactly one brand, that brand is the selection even if preselected
                    // differs. Otherwise the caller's preselected brand is used unless it is
                    // Unknown. For example, brands [A, B] with preselected Unknown gives null
                    // here, so the "no selection" item is shown.
                    val fallback = if (brands.size == 1) {
                        val only = brands[0] as CardBrand
                        BrandItem(only.code, ComposeHelpers.label(only.displayName), only.icon)
                    } else {
                        when (preselected) {
                            CardBrand.Unknown -> null
                            else -> BrandItem(
                                preselected.code,
                                ComposeHelpers.label(preselected.displayName),
                                preselected.icon
                            )
                        }
                    }
                    // Every brand from p2 becomes an item in input order, each cast to CardBrand;
                    // duplicates stay as separate items.
                    val list = ArrayList<BrandItem>(brands.size)
                    val chosen = brands.iterator()
                    while (chosen.hasNext()) {
                        val brand = chosen.next() as CardBrand
                        list.add(BrandItem(brand.code, ComposeHelpers.label(brand.displayName), brand.icon))
                    }
                    // The second argument is true when fewer than two brands were supplied. That
                    // includes an empty list, where the item list stays empty and the selection
                    // comes from the rules above.
                    return BrandChoiceState(
                        ComposeHelpers.resource(R.string.stripe_card_brand_choice_selection_header),
                        brands.size < 2,
                        fallback ?: cardItem,
                        list
                    )
                }
                // When no choice list is offered, a card held by the state takes priority, and
                // only its brand icon is returned.
                val selectedCard = state.card
                if (selectedCard.current() != null) {
                    val brand = selectedCard.current()!!.details.brand
                    return DefaultBrandState(brand.icon, false, null, 10)
                }
                // Without a held card, brands are looked up from the number text, and the first
                // three become leading icons while the rest become trailing ones. Both lists come
                // from the same lookup, so each brand appears once. Five matches give three
                // leading and two trailing; two matches give two leading and none trailing.
                val all = CardBrandLookup.brandsFor(number) as Iterable<CardBrand>
                val leading = all.map { brand -> DefaultBrandState(brand.icon, false, null, 10) }
                val trailing = all.map { brand -> DefaultBrandState(brand.icon, false, null, 10) }
                return PairBrandState(
                    leading.take(3),
                    trailing.drop(3)
                )
            }

            6 -> {
                // The result is p1 with the composed element appended, so callers keep their own
                // chain in front.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(1980580247)
                val density = composer.consume(LocalDensity)
                composer.startReplaceableGroup(-492369756)
                // The size state has no key, so it survives recompositions at this position and
                // holds IntSize.Zero until something writes to it.
                var sizeState = composer.rememberedValue()
                if (sizeState === c) {
                    sizeState = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(sizeState)
                }
                composer.endReplaceableGroup()
                val heightState = sizeState as MutableState<IntSize>
                // The selection lambda and the size callback share heightState, which links the
                // two parts of the composed modifier. The selection lambda is built anew on each
                // composition, while the callback below is remembered.
                val center = SelectionCallbackLambda(29, prev as TextFieldSelectionManager, heightState)
                composer.startReplaceableGroup(-753410549)
                val keyA = composer.changed(heightState)
                val keyB = composer.changed(density)
                var callback = composer.rememberedValue()
                // heightState is the same remembered instance every time, so only first
                // composition or a density change rebuilds the callback.
                if ((keyA or keyB) || (callback === c)) {
                    callback = SizeCallbackLambda(density, heightState, 2)
                    composer.updateRememberedValue(callback)
                }
                val sizeCallback = callback as Function1<*, *>
                composer.endReplaceableGroup()
                // NoInspectorInfo attaches no inspector data. The factory receives both the
                // selection lambda and the size callback.
                val result = modifier.composed(
                    NoInspectorInfo,
                    ModifierFactoryLambda(5, center, sizeCallback)
                )
                composer.endReplaceableGroup()
                return result
            }

            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same skip test as in kind 2, written the other way round: the body
                // is skipped only when the masked flags equal 16 and the composer is skipping.
                if (((changed and 81) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // viewModel.value is read on every run of the body, and its overlay passes
                    // through ComposeHelpers.pick with the composer before it reaches
                    // GalleryGroup.
                    val viewModel = (prev as DataSourceHolder).viewModel.value
                    // Kinds 7, 14 and 17 make this same GalleryGroup call and differ only in where
                    // the view model comes from.
                    GalleryGroup.invoke(
                        0,
                        29,
                        composer,
                        ComposeHelpers.pick(viewModel.overlay, composer),
                        null,
                        null,
                        false,
                        false
                    )
                }
                return Unit
            }

            8 -> {
                // Moves and resizes the tab indicator with the selected tab.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // p1 is the modifier being composed onto. Both animations start at the tab
                // position seen on first composition and then move toward each new position passed
                // in.
                composer.startReplaceableGroup(-1541271084)
                val insets = prev as TabPosition
                // verticalSize animates insets.width and horizontalSize animates insets.left. Both
                // use the same 250 ms tween with FastOutSlowInEasing and no delay.
                val sizeDp = insets.width
                val topAnim = FastOutSlowInEasing
                val verticalSize = animateDpAsState(
                    sizeDp,
                    tween(250, 0, topAnim),
                    null,
                    composer,
                    0,
                    12
                )
                val horizontalSize = animateDpAsState(
                    insets.left,
                    tween(250, 0, topAnim),
                    null,
                    composer,
                    0,
                    12
                )
                // The modifier fills the row width and aligns its content to the bottom start,
                // then shifts it by the animated left edge and gives it the animated width, so the
                // indicator slides and stretches together. For example, moving from a tab at 0dp
                // with width 90dp to one at 90dp with width 120dp ends at offset 90dp and width
                // 120dp.
                val result = modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.BottomStart)
                    .offset(x = horizontalSize.value)
                    .width(verticalSize.value)
                composer.endReplaceableGroup()
                return result
            }

            9 -> {
                // p1 is passed to ValueChecks.ensure and not used otherwise. p2 is not read, and
                // p3 and the captured value go to SwitchLambda kind 12.
                ValueChecks.ensure(p1)
                return SwitchLambda(12, p3, prev)
            }

            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((changed and 81) != 16) || (!composer.skipping)) {
                    val holder = prev as GoalImage
                    // The chat button icon, 32dp square, is emitted only when the goal content
                    // allows it. Otherwise this body emits nothing.
                    if (holder.content.showChatButton) {
                        Image(
                            UiHelpers.drawable(composer, R.drawable.ic_goals_chat_button),
                            null,
                            noop.size(32.dp),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            440,
                            120
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((changed and 81) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured holder's image fills all available space.
                    val drawable = (prev as ImageHolder).image
                    ImageHelper.painter(
                        drawable,
                        noop.fillMaxSize(),
                        null,
                        ImageScales.standard,
                        0.0f,
                        composer,
                        1573304,
                        4024
                    )
                }
                return Unit
            }

            12 -> {
                // The three arguments are forwarded to PaymentFormContent in this order, together
                // with values read from the view model's current state.
                val isLoading = p1 as Boolean?
                val error = p2 as String?
                val counterText = p3 as Boolean
                val viewModel = prev as PaymentViewModel
                // The state is read once per call, so the returned content reflects the form state
                // at the moment of invocation, and a later change needs another call.
                val formState = viewModel.state.value.formState
                val enabled = formState.isEnabled
                val items = formState.items()
                val path = PaymentMode.Pay
                // Adding an entry is enabled only when the form's intent is a SetupIntent; any
                // other intent, or null, leaves it off.
                val addEntryEnabled = formState.intent is SetupIntent
                // The mode is always PaymentMode.Pay and the seventh argument is null. Two
                // TaskLambda instances with kinds 0 and 1, both bound to the same view model, are
                // passed along.
                return PaymentFormContent.invoke(
                    isLoading,
                    error,
                    enabled,
                    path,
                    counterText,
                    items,
                    null,
                    TaskLambda(viewModel, 0),
                    TaskLambda(viewModel, 1),
                    addEntryEnabled
                )
            }

            13 -> {
                // This works like kind 9, except that the captured value and p2 go to SwitchLambda
                // kind 23 and p3 is not read.
                ValueChecks.ensure(p1)
                return SwitchLambda(23, prev, p2)
            }

            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((changed and 81) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as kind 7, with the view model taken from the fragment.
                    val viewModel = (prev as NotificationPermissionFragment).viewModel.value
                    GalleryGroup.invoke(
                        0,
                        29,
                        composer,
                        ComposeHelpers.pick(viewModel.overlay, composer),
                        null,
                        null,
                        false,
                        false
                    )
                }
                return Unit
            }

            15 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((changed and 81) != 16) || (!composer.skipping)) {
                    // The progress part sits in its own group, so the Text after it keeps a stable
                    // position whether or not the indicator and spacer are emitted.
                    composer.startReplaceableGroup(1921448024)
                    val viewModel = prev as UpdateState
                    if (viewModel.isLoading) {
                        // While loading, a positive progress shows a determinate indicator filled
                        // to that fraction, while 0 or below shows an indeterminate spinner. For
                        // example, 0.4 fills 40% and 0.0 spins. The two calls sit in different
                        // groups, so switching between them replaces the indicator.
                        if (viewModel.updateProgress > 0.0f) {
                            composer.startReplaceableGroup(1921448124)
                            CircularProgressIndicator(
                                viewModel.updateProgress,
                                noop.size(20.dp),
                                Color.White,
                                0.dp,
                                0L,
                                0,
                                composer,
                                432,
                                56
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(1921448401)
                            CircularProgressIndicator(
                                noop.size(20.dp),
                                Color.White,
                                0.dp,
                                0L,
                                0,
                                composer,
                                54,
                                28
                            )
                            composer.endReplaceableGroup()
                        }
                        // The 8dp spacer separates the indicator from the label and exists only
                        // while loading.
                        Spacer(noop.width(8.dp), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // Loading takes priority over downloaded, so an update that is downloaded and
                    // still loading shows the in-progress text. With neither flag set, the start
                    // text is shown.
                    Text(
                        ResourceHelper.stringRes(
                            composer,
                            if (viewModel.isLoading)
                                R.string.app_update_button_in_progress
                            else
                                if (viewModel.isDownloaded)
                                    R.string.app_update_button_install_update
                                else
                                    R.string.app_update_button_start
                        ),
                        null,
                        Color.White,
                        16.sp,
                        null,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        200064,
                        0,
                        131026
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                // The last item spans three grid cells, the others one.
                val index = (p2 as Number).toInt()
                val list = prev as List<*>
                // For example, a list of 5 items has lastIndex 4, so index 4 spans 3 cells and
                // indices 0 to 3 span 1. An empty list has lastIndex -1 and never matches a valid
                // index. p1 is not read.
                val span = if (list.lastIndex == index) 3 else 1
                return GridItemSpan(span)
            }

            17 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((changed and 81) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as kinds 7 and 14, but the view model is obtained by calling
                    // viewModel() on the profile sections.
                    val viewModel = (prev as ProfileSections).viewModel()
                    GalleryGroup.invoke(
                        0,
                        29,
                        composer,
                        ComposeHelpers.pick(viewModel.overlay, composer),
                        null,
                        null,
                        false,
                        false
                    )
                }
                return Unit
            }

            18 -> {
                // Tiles the sparkles animation over the available space, then draws the wrapped content.
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller left the scope's changed bits under mask 14 at zero, they are
                // filled here from composer.changed(scope): 4 when the scope changed and 2 when it
                // did not, so the skip test below has a value to compare.
                if ((changed and 14) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // For example, changed 18 with the composer skipping skips the body, while changed
                // 20 gives 16 after masking with 91 and so runs it.
                if (((changed and 91) == 18) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-483455358)
                    // The outer column stacks the rows from the top and centers them horizontally.
                    // Its node is created on first composition and reused afterwards, with the
                    // measure policy, locals and key reapplied through Updater.
                    val measure = columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.CenterHorizontally,
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and the current locals are read before startNode and written to
                    // the node after it, so each node records its own position and locals.
                    val startNodeIndex = composer.compoundKeyHash
                    val compositionLocals = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val modifier = materializerOf(noop)
                    // Emitting a ComposeUiNode needs the composer's applier to be an Applier;
                    // otherwise composition stops through invalidApplier().
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measure, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(
                        compositionLocals,
                        ComposeUiNode.SetResolvedCompositionLocals
                    )
                    Updater<ComposeUiNode>(composer).set(startNodeIndex, ComposeUiNode.SetCompositeKeyHash)
                    modifier.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val tileHeight = 240.dp
                    // Counts round up so the tiles cover the whole box even if the last row and
                    // column overflow. For example, maxHeight 500dp gives ceil(2.08) = 3 rows and
                    // maxWidth 360dp gives ceil(2.67) = 3 columns, nine tiles in all. A zero
                    // height or width yields no tiles.
                    val rowCount = ceil(scope.maxHeight / tileHeight).toInt()
                    val tileWidth = 135.dp
                    val columns = ceil(scope.maxWidth / tileWidth).toInt()
                    composer.startReplaceableGroup(477217496)
                    // Each row repeats the column's node emission with its own row measure policy.
                    // Its groups and node are closed in exactly the reverse order they were opened
                    // before the next iteration starts.
                    for (row in 0 until rowCount) {
                        composer.startReplaceableGroup(693286680)
                        val rowMeasure = rowMeasurePolicy(
                            Arrangement.Start,
                            Alignment.Top,
                            composer,
                            0
                        )
                        composer.startReplaceableGroup(-1323940314)
                        val rowKey = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowFactory = ComposeUiNode.Constructor
                        val rowModifier = materializerOf(noop)
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowMeasure, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(
                            rowLocals,
                            ComposeUiNode.SetResolvedCompositionLocals
                        )
                        Updater<ComposeUiNode>(composer).set(rowKey, ComposeUiNode.SetCompositeKeyHash)
                        rowModifier.invoke(SkippableUpdater(composer), composer, 0)
                        composer.startReplaceableGroup(2058660585)
                        composer.startReplaceableGroup(1262514226)
                        for (column in 0 until columns) {
                            // Each tile has the same 240dp by 135dp size used in the counts above,
                            // so the rows and columns line up with the computed grid.
                            ImageHelper.painter(
                                R.drawable.sparkles_animation,
                                noop.height(tileHeight).width(tileWidth),
                                null,
                                ImageScales.standard,
                                0.3f,
                                composer,
                                14156208,
                                3896
                            )
                        }
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                    // These calls close the column's groups and node only after every row has been
                    // emitted.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    // After the tile column is closed, the captured content lambda runs in the
                    // same BoxWithConstraints scope with only the scope's changed bits (mask 14).
                    // Because it comes later in the box, it is drawn above the tiles.
                    composer.endReplaceableGroup()
                    (prev as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed and 14)
                }
                return Unit
            }

            19 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                val selected = prev as ItemIndexHolder
                // The indicator is drawn only when the held index is below the number of tab
                // positions; an index at or beyond the size emits nothing.
                if (selected.index < tabPositions.size) {
                    val tab = tabPositions[selected.index] as TabPosition
                    // The indicator modifier is a kind 8 instance for the selected tab, so a new
                    // selection recomposes with a new TabPosition and the animations move toward
                    // it. The indicator is 1dp high and white.
                    TabRowDefaults.Indicator(
                        noop.composed(NoInspectorInfo, ComposeContentLambda(tab, 8)),
                        1.dp,
                        Color.White,
                        composer,
                        432,
                        0
                    )
                }
                return Unit
            }

            20 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((changed and 81) != 16) || (!composer.skipping)) {
                    // iconSize is 20dp and serves both as the row's horizontal padding and as the
                    // gem icon's width.
                    val iconSize = 20.dp
                    val modifier = noop.padding(horizontal = iconSize)
                    val horizontal = Arrangement.Center
                    val vertical = Alignment.CenterVertically
                    // This emits a Row node directly, with its content centered on both axes.
                    composer.startReplaceableGroup(693286680)
                    val measure = rowMeasurePolicy(horizontal, vertical, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val nodeKey = composer.compoundKeyHash
                    val compositionLocals = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val apply = materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measure, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(
                        compositionLocals,
                        ComposeUiNode.SetResolvedCompositionLocals
                    )
                    Updater<ComposeUiNode>(composer).set(nodeKey, ComposeUiNode.SetCompositeKeyHash)
                    apply.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val state = prev as AccentButtonState
                    val textStyle = TextStyles.primaryTextStyle
                    // The text is white when the button is locked by gems; otherwise it keeps the
                    // primary style's color.
                    Text(
                        state.text,
                        null,
                        if (state.lockedByGems) Color.White else textStyle.color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    composer.startReplaceableGroup(-2093414085)
                    // The gem icon follows the text only when the button is locked, with 4dp start
                    // padding inside its 20dp width. Its own group keeps the row's structure
                    // stable when the flag flips.
                    if (state.lockedByGems) {
                        val drawable = UiHelpers.drawable(composer, R.drawable.ic_gem)
                        Image(
                            drawable,
                            null,
                            noop.width(iconSize).padding(start = 4.dp),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            440,
                            120
                        )
                    }
                    composer.endReplaceableGroup()
                    // These calls close the content group, then the node, the setup group and the
                    // outer row group, mirroring the order in which they were opened.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                // Progress track with a slider thumb placed along it by the goal progress.
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 14) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The changed bits are completed and tested for skipping exactly as in kind 18.
                if (((changed and 91) != 18) || (!composer.skipping)) {
                    // The track is a 6dp bar filling the width with the rounded shape and the
                    // theme's bar color, centered in the box.
                    val modifier = noop
                        .fillMaxWidth()
                        .height(6.dp)
                        .background(ThemeColors.barBackground, Shapes.rounded)
                    with(scope) {
                        Box(modifier.align(Alignment.Center), composer, 0)
                        val thumbSize = 16.dp
                        val progress = (prev as GoalProgress).progress
                        // The thumb moves over the width minus its own 16dp, so it stays inside
                        // the box. For example, maxWidth 216dp and progress 0.5 give an offset of
                        // 100dp; progress 0 puts the thumb at the start and 1 puts it flush with
                        // the end. Progress outside 0 to 1 places it past an edge.
                        val offset = (scope.maxWidth - thumbSize) * progress
                        Image(
                            UiHelpers.drawable(composer, R.drawable.ic_goal_progress_slider),
                            null,
                            noop.size(thumbSize).offset(x = offset).align(Alignment.CenterStart),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            56,
                            120
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val composer = p2 as Composer
                val modifier = noop.padding(top = 14.dp)
                // This body has no skip test and runs on every invocation. The view model is
                // fetched from the fragment and wrapped in an ActionReference for the card layout,
                // which gets 14dp of top padding.
                val viewModel = (prev as ProfileFragment).viewModel()
                RoundedCardLayout.invoke(
                    6,
                    0,
                    composer,
                    modifier,
                    ActionReference(viewModel)
                )
                return Unit
            }

            23 -> {
                (prev as PaymentOptionsScope).javaClass
                return PaymentOptionsScope.build(
                    p1 as PaymentSelectionEvent?,
                    p2 as PaymentMethodRepository?,
                    p3 as List<*>
                )
            }

            24 -> {
                // The captured status item is shown with TaskStatus.Complete. p1 and p3 are not
                // read, so this body has no skip test.
                InlineStatus.invoke(
                    prev as StatusItem,
                    TaskStatus.Complete,
                    null,
                    p2 as Composer,
                    56,
                    4
                )
                return Unit
            }

            25 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((changed and 81) != 16) || (!composer.skipping)) {
                    // The icon is resolved from the payment method's icon with the second flag set
                    // to true. It is drawn centered, sized by PaymentIconSizes, with 4dp padding
                    // on every side.
                    val brand = ComposeHelpers.iconFor((prev as PaymentMethodItem).icon, true)
                    GiftCard.invoke(
                        brand,
                        null,
                        Alignment.Center,
                        noop
                            .padding(4.dp)
                            .height(PaymentIconSizes.height)
                            .width(PaymentIconSizes.width),
                        composer,
                        3504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                // The child is measured with the incoming constraints unchanged and the layout
                // takes its exact size. Only placement differs, handed to OffsetPlacementLambda
                // kind 6 with the captured TimeValue.
                val placeable = measurable.measure(p3 as Constraints)
                return measureScope.layout(
                    placeable.width,
                    placeable.height,
                    placementBlock = OffsetPlacementLambda(6, placeable, prev as TimeValue)
                )
            }

            27 -> {
                val composer = p2 as Composer
                // An empty replaceable group is opened and closed so this body still occupies one
                // group. The captured value is returned as is, and p1 is not read.
                composer.startReplaceableGroup(438406499)
                composer.endReplaceableGroup()
                return prev
            }

            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This handles every kind outside 0 to 27. The balance row fills the width with
                // 8dp side padding, 10dp above and 16dp below, and receives the captured header
                // item.
                if (((changed and 81) != 16) || (!composer.skipping)) {
                    val horizontalPadding = 8.dp
                    ComposeSections.BalanceRow(
                        noop.fillMaxWidth().padding(
                            start = horizontalPadding,
                            top = 10.dp,
                            end = horizontalPadding,
                            bottom = 16.dp
                        ),
                        prev as MainHeaderItem,
                        composer,
                        0,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
