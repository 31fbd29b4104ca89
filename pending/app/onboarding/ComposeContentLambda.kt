/*
 * Provides one three-argument function object that renders one of eight user-interface pieces,
 * chosen by the integer branch fixed at construction. Seven branches are Compose bodies: each
 * takes a layout scope, the runtime composer and an integer of change flags, draws through the
 * composer and returns Unit. The remaining branch takes a LayoutInflater, a parent ViewGroup and
 * an attach flag, and it returns a view binding. The three untyped fields carry whatever the
 * chosen branch needs and are cast when used, so a field of the wrong type fails with
 * ClassCastException only when invoke runs. In each Compose branch, the replaceable groups and
 * nodes are opened and closed in strict pairs, so the nesting order inside a branch must be kept.
 */
package app.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.onboarding.ActionLambda
import app.address.AddressController
import app.chatsettings.SwitchLambda
import app.checkbox.CheckboxComposables
import app.chat.ui.ChatComponentsKt
import app.config.FeatureState
import app.databinding.PrimaryButtonContainerBinding
import app.design.ComposeFeatures
import app.chat.compose.ShadowPresets
import app.chat.compose.TextStyles
import app.functions.ComposableContent
import app.genres.GenreCard
import app.genres.GenreCardDrawLambda
import app.gradients.GradientStops
import app.graphics.ColorPalette
import app.graphics.ColorUtils
import app.grid.GridCells
import app.grid.ItemScopeLike
import app.grid.LazyGrids
import app.chatbot.share.LabelLambda
import app.collections.ComposableLambdas
import app.layout.Arrangement
import app.layout.BoxMeasure
import app.layout.BoxScopeLike
import app.layout.ColumnMeasure
import app.layout.ComposeLayout
import app.layout.Layouts
import app.layout.PaddingValues
import app.layout.RowColumnLayout
import app.layout.RowMeasure
import app.lists.ListContentLambda
import app.material.SurfaceContent
import app.material.TextComposable
import app.ui.compose.ContentScale
import app.measure.ModifierMaterializer
import app.bots.ChatBotItem
import app.menu.MenuOption
import app.node.NodeSetters
import ui.compose.ComposeUtils
import app.painters.Painters
import app.premium.PremiumFeature
import app.session2.AppUtils
import app.runtime.Applier
import app.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as MutableStateHolder
import app.runtime.SkippableUpdater
import app.analytics.ComposeScreens
import app.shape.RoundedShapes
import app.chat.actions.EmotionItem
import app.chat.actions.ItemMapper
import app.chat.actions.SheetData
import app.style.TextAlign
import app.styles.ButtonStyles
import app.styles.ThemeProvider
import app.text.TextStyle
import app.proto.ComposeHelpers2
import app.theme.TitleFormatting
import app.core2.ValueUtils
import app.ui.Alignment
import app.ui.Modifier
import app.ui.ModifierCompanion
import app.units.TextUnits
import app.grpc.DialogContent
import com.cytero.rolechat.R
import com.stripe.android.paymentsheet.ui.PrimaryButton
import kotlin.jvm.internal.Lambda

/**
 * The fields have no fixed meaning of their own, because each branch casts them differently.
 * Branch 1 reads callback as the continue action, value as the genre list and extra as the
 * selection handler. Branch 6 reads callback as a feature state, value as a Context and extra as a
 * mutable state that receives the button. Any branch number outside 0 to 6 falls to the sheet item
 * body.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    val callback: Any?,
    val value: Any?,
    val extra: Any?,
    val branch: Int,
) : Lambda<Any?>(3), ComposableContent {

    /**
     * Builds the dropdown-menu variant. The selection function becomes callback, the menu item
     * becomes value and the state becomes extra, and branch is fixed to 5, so every instance made
     * this way takes the menu path in invoke.
     */
    constructor(menu: ChatBotItem, onSelect: Function2<*, *, *>, state: MutableState) : this(onSelect, menu, state, 5)

    /**
     * Dispatches on branch, and the meaning of p1, p2 and p3 depends on it. Every branch except 6
     * returns Unit; branch 6 returns the binding it created.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                // App bar row: navigation icon, title and actions.
                val rowScope = p1 as RowColumnLayout
                val composer = p2 as ComposerImpl
                // p3 arrives boxed, so it is read as a Number and converted before any bit test.
                val intValue = (p3 as Number).toInt()
                // When the caller left the low flag bits at zero, the row scope's own change state
                // is folded in. With p3 = 0, a changed scope gives 4 and an unchanged one gives 2.
                // With p3 = 16, the unchanged case becomes 18.
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(rowScope)) 4 else 2) else intValue
                // The body is skipped, keeping the previous output, only when the masked flags
                // equal 18 and the composer allows skipping. Trace p3 = 16 with an unchanged
                // scope: 18 and 0x5b is 18, so the row is skipped. A changed scope gives 20, and
                // 20 and 0x5b is 16, so the row is recomposed.
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignment.centerVertically
                    // A null navigation icon is allowed; in that case the title spacer is emitted
                    // in its place, so the row still gets a leading element.
                    val navigationIcon = callback as Function2<Any?, Any?, Unit>?
                    if (navigationIcon == null) {
                        // The null and non-null paths use different replaceable group keys. This
                        // lets the composer tell which path was emitted last time and replace that
                        // subtree when the icon appears or disappears.
                        composer.startReplaceableGroup(-512812154)
                        Layouts.spacer(composer, ComposerEmptyType.titleSpacer)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceableGroup(-512812095)
                        val iconModifier = ComposerEmptyType.iconModifier
                        // Wraps the icon in its own row node. The steps from here to endLayout
                        // follow a fixed node protocol: read the key hash and local map, check the
                        // applier, start a reusable node, create it or reuse it, then push the
                        // measure policy and local map into it.
                        composer.startReplaceableGroup(693286680)
                        val measurePolicy = RowMeasure.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap()
                        val factory = NodeSetters.factory
                        val materializer = ModifierMaterializer.materializerOf(iconModifier)
                        // These layout nodes can only be hosted by an Applier, so the applier is
                        // checked before any node is started.
                        if (composer.applier !is Applier) {
                            Composables.invalidApplier()
                        }
                        composer.startReusableNode()
                        // inserting is true on first composition, when there is no existing node
                        // to reuse.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Composables.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                        Composables.updateNode(composer, localMap, NodeSetters.setLocalMap)
                        val setKeyHash = NodeSetters.setKeyHash
                        // The key hash is written only on insertion or when it differs from the
                        // remembered one, so an unchanged node is not updated again on every
                        // recomposition.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeUtils.materializeModifier(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                        // The navigation icon content runs with the content color local set to the
                        // navigation icon color, so it picks the color up from the composition
                        // instead of from an argument.
                        Composables.provideLocal(ComposeUiHelpers.contentColor.provides(ComposeHelpers2.navigationIconColor(composer, 6)), navigationIcon, composer, 0)
                        // endLayout is the counterpart of the node and inner groups opened above.
                        // The endGroup after it closes the replaceable group of the non-null path;
                        // removing either call would leave the group stack unbalanced.
                        ComposeUtils.endLayout(composer, false, true, false, false)
                        composer.endGroup(false)
                    }
                    // The title row takes weight 1 with fill set to true, so it absorbs the width
                    // left between the icon and the actions.
                    val titleModifier = rowScope.weight(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.instance, 1.0F), 1.0F, true)
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy = RowMeasure.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val factory = NodeSetters.factory
                    val materializer = ModifierMaterializer.materializerOf(titleModifier)
                    if (composer.applier !is Applier) {
                        Composables.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Composables.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Composables.updateNode(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.materializeModifier(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    // The title content from value runs under the typography's title style. It is
                    // wrapped in a keyed composable lambda so the composer can track it across
                    // recompositions.
                    TextStyleProvider.provide(
                        (composer.consume(TypographyLocals.typography) as Typography).title,
                        ComposableLambdas.composableLambda(composer, -1654084516, SlotLambda(value as Function2<Any?, Any?, Unit>, 4)),
                        composer,
                        48,
                    )
                    ComposeUtils.endLayout(composer, false, true, false, false)
                    // The actions from extra are emitted after the title row closes, so they
                    // follow it in the row. They get the action icon color through the same
                    // content color local.
                    Composables.provideLocal(
                        ComposeUiHelpers.contentColor.provides(ComposeHelpers2.actionIconColor(composer)),
                        ComposableLambdas.composableLambda(composer, 2129753671, RowContentLambda(extra as ComposableContent, 0)),
                        composer,
                        48,
                    )
                }
                return Unit
            }
            1 -> {
                // Genre selection screen: title, subtitle, genre grid and continue button.
                p1 as BoxScopeLike
                val composer = p2 as ComposerImpl
                val intValue = (p3 as Number).toInt()
                // This body never reads its scope, so only the fixed bits of p3 are tested. For
                // example, p3 = 16 with a skipping composer skips, while p3 = 17 gives 17 and 0x51
                // = 17, which is not 16, so the screen is recomposed.
                if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = ModifierCompanion.instance
                    val fill = androidx.compose.foundation.layout.d_2.c
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = BoxMeasure.boxMeasurePolicy(Alignment.topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val factory = NodeSetters.factory
                    val materializer = ModifierMaterializer.materializerOf(fill)
                    // The applier check result is kept and reused for the nested column, because
                    // both nodes are created under the same composer.
                    val hasApplier = composer.applier is Applier
                    if (!hasApplier) {
                        Composables.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Composables.updateNode(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Composables.updateNode(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.materializeModifier(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    // The column modifier chains status-bar padding and then navigation-bar
                    // padding onto the same base modifier the box uses.
                    val columnModifier = Layouts.navigationBarsPadding(Layouts.statusBarsPadding(fill))
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnMaterializer = ModifierMaterializer.materializerOf(columnModifier)
                    if (!hasApplier) {
                        Composables.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Composables.updateNode(composer, columnPolicy, setMeasurePolicy)
                    Composables.updateNode(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeUtils.materializeModifier(0, columnMaterializer, SkippableUpdater(composer), composer, 2058660585)
                    // This weight-1 spacer comes first in the column and takes whatever height the
                    // other children leave, which pushes the title, grid and button below it.
                    Layouts.spacer(composer, ComposeLayout.weight(modifierCompanion, 1.0F))
                    // The same value, 20, is used for the horizontal title padding, the grid
                    // content padding on all four sides, and the button padding. Changing it moves
                    // all of them together.
                    val padding = 20f
                    val titleModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, padding, 0.0F, 2),
                        1.0F,
                    )
                    // The title is passed to TitleFormatting.highlightedTitle as three separate
                    // string resources. That call returns the annotated text drawn below.
                    val title = TitleFormatting.highlightedTitle(
                        AppUtils.stringResource(composer, R.string.onboarding_genre_title_prefix),
                        AppUtils.stringResource(composer, R.string.onboarding_genre_title_highlight),
                        AppUtils.stringResource(composer, R.string.onboarding_genre_title_suffix),
                    )
                    val titleStyle = TextStyles.title
                    val shadow = ShadowPresets.text
                    // Both the title and the subtitle copy their base text style with
                    // ShadowPresets.text given as the shadow, so the two lines share one shadow.
                    TextComposable.annotatedText(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        TextStyle.copy(titleStyle, 0L, 0L, null, null, 0L, null, shadow, null, 0, 0L, null, null, 16769023),
                        composer, 48, 0, 131068,
                    )
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F),
                        0.0F, 4f, 0.0F, 0.0F, 13,
                    )
                    TextComposable.text(
                        AppUtils.stringResource(composer, R.string.onboarding_genre_subtitle), subtitleModifier, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(TextStyles.subtitle, 0L, 0L, null, null, 0L, null, shadow, null, 0, 0L, null, null, 16769023),
                        composer, 48, 0, 65532,
                    )
                    // The grid has two columns with spacing 10 in both directions. Each cell comes
                    // from ListContentLambda over the genre list in value, with extra as the
                    // handler passed along for selection.
                    val columns = GridCells(2)
                    val contentPadding = PaddingValues(padding, padding, padding, padding)
                    val spacing = 10f
                    val horizontalSpacing = Arrangement.spacedBy(spacing)
                    LazyGrids.verticalGrid(
                        columns, null, null, contentPadding, false, Arrangement.spacedBy(spacing), horizontalSpacing, null, false,
                        ListContentLambda(value as List<*>, extra as Function1<Any?, Unit>, 12), composer, 1772544, 406,
                    )
                    // The continue button invokes callback when pressed. It is the last child of
                    // the column, below the grid.
                    ComposeFeatures.primaryButton(
                        androidx.compose.foundation.layout.a_2.o(modifierCompanion, padding, 0.0F, padding, padding, 2), 0, null, null, null,
                        false, false, false, 0L, callback as Function0<Unit>, null, composer, 6, 0, 1534,
                    )
                    // The first endLayout closes the column and the second closes the box. They
                    // must stay in this order to match the nodes opened above.
                    ComposeUtils.endLayout(composer, false, true, false, false)
                    ComposeUtils.endLayout(composer, false, true, false, false)
                }
                return Unit
            }
            2 -> {
                // Optional checkbox below the address form.
                p1 as ComposeLayout
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // This uses the same fixed-bit skip check as the genre screen; p1 is cast but
                // never read.
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val controller = callback as AddressController
                    // If the controller state, its config or the checkbox is null, there is no
                    // label, and then nothing is emitted in this slot.
                    val label = controller.state.config?.checkbox?.label
                    if (label != null) {
                        val checked = value as MutableStateHolder
                        // The checked flag comes from the state in value and a second flag from
                        // the state in extra. SwitchLambda, built from the controller and the
                        // checked state, is passed as the handler.
                        CheckboxComposables.labeledCheckbox(
                            null, null, checked.value as Boolean?, label, (extra as MutableStateHolder).value as Boolean?,
                            SwitchLambda(21, controller, checked), composer, 0, 3,
                        )
                    }
                }
                return Unit
            }
            3 -> {
                // Clickable genre card with image and title.
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as ComposerImpl
                val intValue = (p3 as Number).toInt()
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(scope)) 4 else 2) else intValue
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The scope's c() value is halved and the 12 radius is subtracted before the
                    // result goes into the modifier chain. For example, 300 gives 150 and then
                    // 138.
                    val halfHeight = scope.c() / 2
                    val radius = 12f
                    // The card modifier is built on the modifier held in callback and ends with a
                    // rounded shape of radius 12.
                    val cardModifier = android.support.v4.media.session.b_2.H(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.k(callback as Modifier, 6f),
                                1.0F,
                            ),
                            halfHeight - radius,
                        ),
                        RoundedShapes.rounded(radius),
                    )
                    // The click handler is remembered across recompositions. It is rebuilt only
                    // when onSelect or the genre changes, or on first composition, when the slot
                    // still holds the empty sentinel. Without this, every pass would hand the
                    // clickable a new ClickLambda.
                    composer.startReplaceableGroup(1487884308)
                    val onSelect = value as Function1<Any?, Unit>
                    val selectChanged = composer.changed(onSelect)
                    val genre = extra as GenreCard
                    // Both changed calls must run on every pass and in this order, because each
                    // one consumes a composer slot. Kotlin's or does not short-circuit, so the
                    // genre check always runs.
                    val changed = selectChanged or composer.changed(genre)
                    var onClick = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (changed || onClick === empty) {
                        onClick = ClickLambda(29, onSelect, genre)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Function0<Unit>
                    composer.endGroup(false)
                    // The remembered action becomes the click handler of the card modifier, so a
                    // tap passes this card's genre to onSelect through ClickLambda.
                    val clickableModifier = androidx.compose.foundation.a_2.f(7, cardModifier, null, clickAction, false)
                    val center = Alignment.center
                    // The image and the title share one box whose default alignment is center; the
                    // title overrides this with bottom-center alignment further down.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = BoxMeasure.boxMeasurePolicy(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val factory = NodeSetters.factory
                    val materializer = ModifierMaterializer.materializerOf(clickableModifier)
                    if (composer.applier !is Applier) {
                        Composables.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Composables.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Composables.updateNode(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.materializeModifier(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val modifierCompanion = ModifierCompanion.instance
                    val fill = androidx.compose.foundation.layout.d_2.c
                    // The image's draw block is remembered per genre. It uses the same
                    // empty-sentinel check as the click handler and the empty value fetched
                    // earlier.
                    composer.startReplaceableGroup(623634692)
                    val genreChanged = composer.changed(genre)
                    var drawBlock = composer.rememberedValue()
                    if (genreChanged || drawBlock === empty) {
                        drawBlock = GenreCardDrawLambda(genre, 1)
                        composer.updateRememberedValue(drawBlock)
                    }
                    val drawAction = drawBlock as Function1<Any?, Unit>
                    composer.endGroup(false)
                    val imageModifier = androidx.compose.ui.draw.a_2.b(fill, drawAction)
                    // The painter and the content description both come from the genre's
                    // resources. The title string is looked up twice: once for the description and
                    // once for the visible text.
                    val painter = Painters.painterResource(composer, genre.imageRes)
                    val titleRes = genre.titleRes
                    ChatComponentsKt.image(
                        painter, AppUtils.stringResource(composer, titleRes), imageModifier, center, ContentScale.crop,
                        0.0F, null, composer, 27656, 96,
                    )
                    // The title is aligned to the bottom center of the box, spans full width, and
                    // is drawn at 22 sp over the shared title style.
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(
                        boxScope.a(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), Alignment.bottomCenter),
                        0.0F, 0.0F, 0.0F, 14f, 7,
                    )
                    val title = AppUtils.stringResource(composer, titleRes)
                    val titleStyle = TextStyles.title
                    TextComposable.text(
                        title, titleModifier, 0L, ValueUtils.sp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 3072, 0, 65524,
                    )
                    // This single endLayout matches the one box opened above; the image and title
                    // are its children.
                    ComposeUtils.endLayout(composer, false, true, false, false)
                }
                return Unit
            }
            4 -> {
                // Premium features screen; content is scaled down on short screens.
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as ComposerImpl
                val intValue = (p3 as Number).toInt()
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(scope)) 4 else 2) else intValue
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only a value strictly above 700 keeps full size. Exactly 700 gives compareTo
                    // 0, which is not above zero, so the factor is 0.9.
                    val scale = if (scope.b().compareTo(700f) > 0) 1.0f else 0.9f
                    // The background image comes from the state in callback. When it is null,
                    // nothing is drawn, but the replaceable group is still opened and closed, so
                    // the group structure is the same either way.
                    val background = (callback as MutableStateHolder).value
                    composer.startReplaceableGroup(1852416418)
                    val modifierCompanion = ModifierCompanion.instance
                    if (background != null) {
                        val imageModifier = androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.c(modifierCompanion, 0.5F),
                            1.0F,
                        )
                        val transparent = ColorPalette.transparent
                        val black = ColorPalette.black
                        // The gradient stays transparent from stop 0 to stop 0.5, blends to black
                        // by stop 0.9, and holds black up to 1.0.
                        ChatComponentsKt.gradientImage(
                            imageModifier,
                            background,
                            GradientStops.stopsOf(
                                Pair(0.0f, ColorPalette(transparent)),
                                Pair(0.5f, ColorPalette(transparent)),
                                Pair(0.9f, ColorPalette(black)),
                                Pair(1.0f, ColorPalette(black)),
                            ),
                            composer,
                            454,
                            0,
                        )
                    }
                    composer.endGroup(false)
                    val padding = 20f
                    // The column gets padding 20 on every side. Each feature row below also
                    // receives 20 through its own modifier.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, padding)
                    val horizontalAlignment = Alignment.start
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.top, horizontalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val factory = NodeSetters.factory
                    val materializer = ModifierMaterializer.materializerOf(columnModifier)
                    if (composer.applier !is Applier) {
                        Composables.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Composables.updateNode(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Composables.updateNode(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.materializeModifier(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    // This weight-1 spacer sits at the top and takes the height the other children
                    // leave, pushing the header, title, features and button below it.
                    Layouts.spacer(composer, ComposeLayout.weight(modifierCompanion, 1.0F))
                    ComposeScreens.header(null, null, composer, 0, 3)
                    val title = AppUtils.stringResource(composer, R.string.onboarding_premium_features_title)
                    val titleStyle = TextStyle.copy(
                        TextStyles.title, 0L, 0L, null, null, 0L, null, ShadowPresets.text, null, 0, 0L, null, null,
                        16769023,
                    )
                    val fontSize = ValueUtils.sp(28)
                    // The 28 sp size is checked with requireSpecified before it is combined with
                    // the scale factor chosen above.
                    ValueUtils.requireSpecified(fontSize)
                    TextComposable.text(
                        title, modifierCompanion, 0L, TextUnits.scale(scale, fontSize, 0xff00000000L and fontSize), null, null, null, 0L, null,
                        TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65012,
                    )
                    // One feature row is emitted per entry in value, each with its index and the
                    // same scale. An entry that is not a PremiumFeature fails the cast at that
                    // row.
                    composer.startReplaceableGroup(-1621381042)
                    (value as List<*>).forEachIndexed { index, feature ->
                        ChatComponentsKt.featureRow(
                            androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, padding, 0.0F, 0.0F, 13), index,
                            feature as PremiumFeature, scale, composer, 6,
                        )
                    }
                    composer.endGroup(false)
                    // The button runs extra when pressed and is the last child of the column.
                    ComposeFeatures.primaryButton(
                        androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, 40f, 0.0F, 0.0F, 13), 0, null, null,
                        null, false, false, false, 0L, extra as Function0<Unit>, null, composer, 6, 0, 1534,
                    )
                    ComposeUtils.endLayout(composer, false, true, false, false)
                }
                return Unit
            }
            5 -> {
                // Dropdown menu entries, one per option.
                p1 as ComposeLayout
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // value holds the menu item. options is cast to a list of MenuOption, so an
                    // entry of another type fails only when the loop reaches it.
                    val menu = value as ChatBotItem
                    for (option in menu.options as List<MenuOption>) {
                        // Each option gets a menu item. Two of its slots are LabelLambda over the
                        // option, told apart by the arguments 0 and 1. Its action is an
                        // ActionLambda that bundles the select function, the option, the menu and
                        // the state.
                        SurfaceContent.menuItem(
                            ComposableLambdas.composableLambda(composer, 571261213, LabelLambda(option, 0)),
                            ActionLambda(3, callback as Function2<Any?, Any?, Unit>, option, menu, extra as MutableState), null, null,
                            ComposableLambdas.composableLambda(composer, -1194670303, LabelLambda(option, 1)), false, null, null, null, composer, 24582,
                            492,
                        )
                    }
                }
                return Unit
            }
            6 -> {
                // Inflates the primary button container and applies the primary button style.
                val inflater = p1 as LayoutInflater
                val group = p2 as ViewGroup
                val attachToParent = p3 as Boolean
                // The view is inflated without attaching and is added by hand only when the flag
                // is set. The same view is returned either way and is never added twice.
                val view = inflater.inflate(R.layout.stripe_fragment_primary_button_container, group, false)
                if (attachToParent) {
                    group.addView(view)
                }
                // The primary button child is required. If it is missing, a NullPointerException
                // naming the id's resource is thrown before any styling runs.
                val button = DialogContent.findChildViewById(view, R.id.primary_button) as PrimaryButton?
                if (button == null) {
                    val resourceName = view.resources.getResourceName(R.id.primary_button)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val binding = PrimaryButtonContainerBinding(view as FrameLayout, button, 0)
                (extra as MutableState).value = button
                val style = ButtonStyles.primaryButton
                // An appearance tint from the feature state takes precedence. Only when it is null
                // is a single-color tint built from the theme's background color for the primary
                // style, with value used as the Context.
                var backgroundTint = (callback as FeatureState).appearance.backgroundTint
                if (backgroundTint == null) {
                    backgroundTint = ColorStateList.valueOf(ThemeProvider.backgroundColor(style, value as Context))
                }
                // The style's corner radius and border width are converted from dp to pixels using
                // the button's context, and a font is resolved from the style.
                button.A = ThemeProvider.dpToPx(button.context, style.shape.cornerRadius)
                button.B = ThemeProvider.dpToPx(button.context, style.shape.borderWidth)
                button.C = ThemeProvider.resolveFont(style, button.context)
                val iconView = button.i.e
                // The icon tint uses the theme's on-background color for the primary style.
                iconView.setImageTintList(ColorStateList.valueOf(ThemeProvider.onBackgroundColor(style, button.context)))
                // The tint chosen above is stored on the button and also applied as its background
                // tint list.
                button.a = backgroundTint
                button.setBackgroundTintList(backgroundTint)
                val isDark = ThemeProvider.isDarkTheme(button.context)
                val light = style.light
                val dark = style.dark
                // The border and text colors come from the dark palette when the theme is dark and
                // from the light palette otherwise, and are then converted to ARGB ints. The dark
                // check is evaluated separately for each color.
                button.E = ColorUtils.toArgb((if (isDark) dark else light).borderColor)
                button.F = ColorUtils.toArgb((if (ThemeProvider.isDarkTheme(button.context)) dark else light).textColor)
                // Returns the binding that wraps the container and the button.
                return binding
            }
            else -> {
                // Sheet item content with a remembered callback.
                p1 as ItemScopeLike
                val composer = p2 as ComposerImpl
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The emotion is read from the item in callback before the remembered mapper
                    // is looked up.
                    val emotion = (callback as EmotionItem).emotion
                    composer.startReplaceableGroup(1162453610)
                    val onEvent = value as Function1<Any?, Unit>
                    val changed = composer.changed(onEvent)
                    // The ItemMapper wrapping onEvent is remembered. It is rebuilt only when
                    // onEvent changes or on first composition, so sheetContent receives the same
                    // action instance across recompositions.
                    var itemMapper = composer.rememberedValue()
                    if (changed || itemMapper === ComposerDefaults.empty) {
                        itemMapper = ItemMapper(1, onEvent)
                        composer.updateRememberedValue(itemMapper)
                    }
                    val onAction = itemMapper as Function1<Any?, Unit>
                    composer.endGroup(false)
                    // The sheet rows come from the items of the sheet data in extra, shown
                    // alongside the emotion read above.
                    ValueUtils.sheetContent(null, emotion, onAction, (extra as SheetData).items, composer, 0, 1)
                }
                return Unit
            }
        }
    }
}
