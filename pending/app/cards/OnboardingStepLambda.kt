/*
 * Builds either a Modifier or a piece of Compose UI for one step number, fixed when the instance
 * is created, behind a single three-argument invoke. Every branch reads its Composer from the
 * second argument. Most steps take a Modifier in the first argument, look up or create a
 * remembered MutableInteractionSource, and return what a_2.e yields for that modifier, the source
 * and a wrapper around onAction. The remaining steps emit nodes directly through the ComposerImpl
 * and return Unit: a centered button, two onboarding choice screens, an error-with-retry block, a
 * report chip, an icon button and a tooltip row. onAction is the only callback any branch
 * receives, and each group or node a branch opens must be closed inside that same branch.
 */
package app.cards

import welratro.IndexedAction
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope
import app.binding.DismissCallback
import app.chat.compose.ButtonComponents
import app.ui.modifier.ClickableModifierLambda
import app.chat.compose.GradientBrushes
import app.chat.compose.TextStyles
import com.cytero.rolechat.R
import app.core.ComposeUiHelpers
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.functions.Function3 as ComposableContent
import app.gems.WrappedAction
import androidx.compose.ui.graphics.Color as ColorPalette
import graphics.ColorUtils
import groups.GroupHelpers
import handlers.IndexedCallback
import helpers.HashCombiner
import icons.DbUtil
import images.PainterIcon
import inspect.InspectorDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource as FocusRequesterHolder
import kotlin.jvm.internal.Lambda
import lambdas.IndexedLambda
import androidx.compose.foundation.layout.Arrangement
import layoutcore.BoxHelper
import androidx.compose.foundation.layout.BoxScope
import layoutcore.ColumnMeasure
import androidx.compose.foundation.layout.ColumnScopeInstance as ColumnWeights
import layoutcore.Divider
import layoutcore.RowColumnLayout
import material.ButtonComposable
import material.TextComposable
import app.ui.compose.LayoutModifierHelper
import androidx.compose.ui.Alignment
import modifier.ComposedModifiers
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.node.ComposeUiNode.Companion as ComposeNode
import numbers.RangeUtils
import options.OptionButtons
import app.proto.CardParser
import app.proto.ComposeHelpers
import ripple.RippleFactory
import androidx.compose.runtime.Applier as ApplierTag
import androidx.compose.runtime.SkippableUpdater as ComposeBlock
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import screens.ScreenLambdas
import shapes.ColorResource
import strings.AppUtils
import androidx.compose.ui.text.TextStyle
import tooltip.TooltipModifier
import app.core2.ValueUtils

// Three-argument composable lambda; [step] selects which modifier or content it produces.
class OnboardingStepLambda(
    @JvmField val onAction: () -> Unit,
    @JvmField val step: Int
) : Lambda<Any?>(3), ComposableContent<Any?, Any?, Any?, Any?> {
    /**
     * The caller must supply arguments whose runtime types match the casts in the chosen branch.
     * p2 must be a Composer, and most branches also require it to be a ComposerImpl. p3 must be a
     * Number. p1 must be a Modifier, BoxScope, AnimatedVisibilityScope or lazy a_2, depending on
     * step. A mismatch fails with ClassCastException at the cast, before any group is opened. The
     * return value is a Modifier for the modifier steps and Unit for the content steps.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // The flags are read only by the branches that start with the skip test (steps 12, 14, 17,
        // 18 and the default). Every modifier step and steps 19 and 20 ignore them.
        val flags = (p3 as Number).toInt()
        // step never changes after construction, so a given instance takes the same branch on
        // every call. Any value outside 0..25, negative ones included, reaches the default branch
        // and needs a BoxScope in p1.
        return when (step) {
            0 -> {
                // In the modifier steps, p1 is the modifier being extended. The value returned at
                // the end of the branch is what the caller gets back from invoke.
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                // The remembered slot is found under this key pair. Steps 0–21 (other than the
                // content steps and step 22) and steps 24 and 25 share the same two keys, which is
                // why their code is interchangeable. Compose matches remembered values by group
                // key, so changing a key drops whatever was stored under the old one.
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                // On first composition the slot holds EmptyComposerValue, so a fresh holder comes
                // from HashCombiner.newHolder. On later passes the stored value is reused. Either
                // result is cast to MutableInteractionSource, and anything else in the slot throws
                // at the cast.
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                // This branch closes two groups with end(false) but opens none itself. Keep both
                // calls, and keep their order relative to the remember lookup, or the group
                // structure Compose expects will not balance.
                composerImpl.end(false)
                // a_2.e receives the incoming modifier, the interaction source, null, false, null,
                // IndexedCallback(onAction, 1) and 28. A new IndexedCallback is allocated on every
                // invoke, unlike step 19, which remembers its wrapper.
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedCallback(onAction, 1), 28)
                composerImpl.end(false)
                // The value from a_2.e is returned unchanged as the Modifier for this step.
                clickable
            }

            // Steps 1 to 5 repeat step 0 exactly, except for the IndexedCallback index, which is
            // always one more than the step. Step 1 passes 2 and step 5 passes 6.
            1 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedCallback(onAction, 2), 28)
                composerImpl.end(false)
                clickable
            }

            2 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedCallback(onAction, 3), 28)
                composerImpl.end(false)
                clickable
            }

            3 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedCallback(onAction, 4), 28)
                composerImpl.end(false)
                clickable
            }

            4 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedCallback(onAction, 5), 28)
                composerImpl.end(false)
                clickable
            }

            5 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedCallback(onAction, 6), 28)
                composerImpl.end(false)
                clickable
            }

            // Step 6 breaks the step-plus-one pattern. It still uses IndexedCallback, but passes
            // index 12.
            6 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedCallback(onAction, 12), 28)
                composerImpl.end(false)
                clickable
            }

            // Step 7 is the last IndexedCallback step and passes index 21.
            7 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedCallback(onAction, 21), 28)
                composerImpl.end(false)
                clickable
            }

            // Steps 8 to 11 switch the wrapper to IndexedLambda. The index is one less than the
            // step: 8 gives 7, 9 gives 8, 10 gives 9 and 11 gives 10.
            8 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedLambda(onAction, 7), 28)
                composerImpl.end(false)
                clickable
            }

            9 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedLambda(onAction, 8), 28)
                composerImpl.end(false)
                clickable
            }

            10 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedLambda(onAction, 9), 28)
                composerImpl.end(false)
                clickable
            }

            11 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedLambda(onAction, 10), 28)
                composerImpl.end(false)
                clickable
            }

            12 -> {
                // Skip test worked through: with flags 16, 16 and 0x51 is 16, so the body is
                // skipped whenever the composer reports isSkipping. With flags 18, 18 and 0x51 is
                // also 16. With flags 17 the result is 17, and with flags 0 it is 0, so in those
                // cases the body always runs.
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                // Skip recomposition when nothing changed
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // ModifierCompanion.EMPTY is the starting point for both the Box modifier and
                    // the button modifier below, so no incoming modifier reaches this layout.
                    val modifierBase = ModifierCompanion.EMPTY
                    // d_2.d with 1.0f produces the modifier that the Box node built below
                    // materializes.
                    val modifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0f)
                    val horizontalAlignment = Alignment.Center
                    val composerImpl = composer as ComposerImpl
                    // This group and the one at the next startReplaceableGroup stay open until the
                    // closing call after the Button. Adding or removing a start here requires a
                    // matching change there.
                    composerImpl.startReplaceableGroup(733328855)
                    // The Box aligns its children with Alignment.Center. The measure policy is
                    // obtained before the node exists, so it can be applied as soon as the node is
                    // created or reused.
                    val measurePolicy = BoxHelper.boxMeasurePolicy(horizontalAlignment, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    // The composite key hash and local map are read at this position, before the
                    // node starts. They describe the node about to be emitted, not an earlier one.
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val ctor = ComposeNode.Constructor
                    // The materializer is built from the modifier now and run later, once the node
                    // is current, by invokeAndEmit.
                    val kVar = LayoutModifierHelper.modifierMaterializer(modifier)
                    // Both paths inside this if end in a throw, so node creation below runs only
                    // when the applier is an Applier.
                    if (composerImpl.applier !is ApplierTag) {
                        ComposeUtils.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // When the composer is inserting, a new node comes from
                    // ComposeNode.Constructor. On recomposition the existing node at this slot is
                    // reused through useNode, keeping its state.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ctor)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy and local map are pushed through the standard
                    // ComposeUiNode setters on every pass, whether the node was created or reused.
                    ComposeUtils.applySetter(composerImpl, measurePolicy, ComposeNode.SetMeasurePolicy)
                    ComposeUtils.applySetter(composerImpl, localMap, ComposeNode.SetLocalMap)
                    val set2 = ComposeNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs. For example, a reused node whose stored hash already equals
                    // compositeKeyHash is not written again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ValueUtils.emitAndCompose(compositeKeyHash, composerImpl, compositeKeyHash, set2)
                    }
                    // invokeAndEmit runs the modifier materializer for the current node and is
                    // given the group key 2058660585. The Box content that follows is composed
                    // after it.
                    ValueUtils.invokeAndEmit(0, kVar, ComposeBlock(composerImpl), composerImpl, 2058660585)
                    // a_2.o receives the empty modifier together with 0, 20, 0, 0 and 13, and the
                    // result becomes the Button's modifier.
                    val modifierPadded = androidx.compose.foundation.layout.a_2.o(
                        modifierBase,
                        0.0f,
                        20f,
                        0.0f,
                        0.0f,
                        13
                    )
                    // ScreenLambdas.buttonContent supplies the button's inner content. Nothing
                    // from this instance is captured into it.
                    val buttonContent = ScreenLambdas.buttonContent
                    // onAction is passed straight through as the Button's first argument. The
                    // other optional slots are left null or false, and 805306416 and 508 are
                    // passed as given.
                    ButtonComposable.Button(
                        onAction,
                        modifierPadded,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        buttonContent,
                        composerImpl,
                        805306416,
                        508
                    )
                    // Closes the node and the groups opened in this branch. The boolean pattern
                    // differs from the one in step 14 because that step nests a Column inside the
                    // Box.
                    ValueUtils.appendBooleans(composerImpl, false, true, false, false)
                }
                // Content steps return Unit. Anything the caller needs comes from the nodes they
                // emit, not from the return value.
                Unit
            }

            // Step 13 follows the step-0 construction with IndexedLambda index 15.
            13 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedLambda(onAction, 15), 28)
                composerImpl.end(false)
                clickable
            }

            14 -> {
                // Same skip test as step 12, with the same worked values.
                val boxScope = p1 as BoxScope
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifierBase = ModifierCompanion.EMPTY
                    // The Box modifier is built from d_2.c, not from modifierBase, wrapped first
                    // by statusBarsPadding and then by navigationBarsPadding.
                    val modifier = Divider.navigationBarsPadding(Divider.statusBarsPadding(androidx.compose.foundation.layout.d_2.c))
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(733328855)
                    // The outer Box places its single child, the Column, at TopStart.
                    val measurePolicy = BoxHelper.boxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val ctor = ComposeNode.Constructor
                    val kVar = LayoutModifierHelper.modifierMaterializer(modifier)
                    // The applier check is computed once and reused before the Column node. The
                    // applier cannot change within this call, so one result serves both nodes.
                    val validApplier = composerImpl.applier is ApplierTag
                    if (!validApplier) {
                        ComposeUtils.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ctor)
                    } else {
                        composerImpl.useNode()
                    }
                    // set, set3 and set4 are held in locals so the Column node below reuses the
                    // same three setters as the Box.
                    val set = ComposeNode.SetMeasurePolicy
                    ComposeUtils.applySetter(composerImpl, measurePolicy, set)
                    val set3 = ComposeNode.SetLocalMap
                    ComposeUtils.applySetter(composerImpl, localMap, set3)
                    val set4 = ComposeNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ValueUtils.emitAndCompose(compositeKeyHash, composerImpl, compositeKeyHash, set4)
                    }
                    ValueUtils.invokeAndEmit(0, kVar, ComposeBlock(composerImpl), composerImpl, 2058660585)
                    // The Column's modifier is built from d_2.c(modifierBase, 1.0f) and then
                    // passed through a_2.k with 20f.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f),
                        20f
                    )
                    val verticalArrangement = Arrangement.Top
                    // The Column opens its own pair of groups inside the Box's groups. Closing
                    // happens in reverse, from the first end(false) after the last spacer outward.
                    composerImpl.startReplaceableGroup(-483455358)
                    // The Column lays out children from the top, aligned to its start edge. The
                    // weighted spacers below override the top placement.
                    val measurePolicyColumn = ColumnMeasure.columnMeasurePolicy(verticalArrangement, Alignment.Start, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHashColumn = composerImpl.compositeKeyHash
                    val localMapColumn = composerImpl.currentLocalMap()
                    val kVarColumn = LayoutModifierHelper.modifierMaterializer(columnModifier)
                    if (!validApplier) {
                        ComposeUtils.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ctor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.applySetter(composerImpl, measurePolicyColumn, set)
                    ComposeUtils.applySetter(composerImpl, localMapColumn, set3)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHashColumn) {
                        ValueUtils.emitAndCompose(compositeKeyHashColumn, composerImpl, compositeKeyHashColumn, set4)
                    }
                    ValueUtils.invokeAndEmit(0, kVarColumn, ComposeBlock(composerImpl), composerImpl, 2058660585)
                    // This spacer and the one after the last button both have weight 1, so they
                    // split the leftover height equally. With 300 px left over, each gets 150,
                    // which places the title and buttons in the vertical middle.
                    Divider.spacer(composerImpl, ColumnWeights.weight(modifierBase, 1.0f))
                    // a_2.o receives d_2.d(modifierBase, 1.0f) together with 0, 0, 0, 14 and 7,
                    // and the result is the title modifier.
                    val modifierTitle = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(
                            modifierBase,
                            1.0f
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        14f,
                        7
                    )
                    // The title is assembled from three resources in the order prefix, highlight,
                    // suffix. All three are read through the composer on every pass.
                    val textTitle = CardParser.highlightedText(
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_way_to_connect_title_prefix
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_way_to_connect_title_highlight
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_way_to_connect_title_suffix
                        )
                    )
                    // The annotated title uses TextStyles.greetingStyle. Every other optional text
                    // argument is left at its zero or null value, and the mask values 48, 0 and
                    // 131068 are passed as given.
                    TextComposable.AnnotatedText(
                        textTitle,
                        modifierTitle,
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
                        null,
                        TextStyles.greetingStyle,
                        composerImpl,
                        48,
                        0,
                        131068
                    )
                    // The 6f value feeds every button's a_2.m call, so all four options receive
                    // the same arguments apart from their text and emoji.
                    val buttonPadding = 6f
                    val modifierButton1 = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0f, buttonPadding, 1),
                        1.0f
                    )
                    val textButton1 = AppUtils.getStringRes(
                        composerImpl,
                        R.string.on_boarding_step_way_to_connect_calm_title
                    )
                    // The same action reference is handed to all four option buttons.
                    val action = onAction
                    // Every option calls the same parameterless onAction. The callback cannot tell
                    // from its arguments which of the four options was tapped.
                    OptionButtons.emojiOptionButton(modifierButton1, textButton1, "\ud83d\udcac", action, composerImpl, 390, 0)
                    // The second option differs from the first only in its string resource and its
                    // emoji argument.
                    OptionButtons.emojiOptionButton(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0f, buttonPadding, 1),
                            1.0f
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_way_to_connect_flirting_title
                        ),
                        "❤️",
                        action,
                        composerImpl,
                        390,
                        0
                    )
                    // The third option follows the same pattern, with the discussions title.
                    OptionButtons.emojiOptionButton(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0f, buttonPadding, 1),
                            1.0f
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_way_to_connect_discussions_title
                        ),
                        "\ud83e\udde0",
                        action,
                        composerImpl,
                        390,
                        0
                    )
                    // The fourth option follows the same pattern, with the experience title.
                    OptionButtons.emojiOptionButton(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0f, buttonPadding, 1),
                            1.0f
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_way_to_connect_experience_title
                        ),
                        "⚡",
                        action,
                        composerImpl,
                        390,
                        0
                    )
                    // This trailing spacer balances the leading one. Removing either one shifts
                    // the content toward the end that still has a spacer.
                    Divider.spacer(composerImpl, ColumnWeights.weight(modifierBase, 1.0f))
                    // The closing order is: the Column content group, the Column node (true), four
                    // more closings via appendBooleans, then the Box's last two groups. This
                    // mirrors the openings above in reverse.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    ValueUtils.appendBooleans(composerImpl, false, false, false, true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
                // As in step 12, only the emitted nodes matter, and the branch returns Unit.
                Unit
            }

            // Step 15 uses the step-0 construction with IndexedAction index 2.
            15 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedAction(onAction, 2), 28)
                composerImpl.end(false)
                clickable
            }

            // Step 16 uses IndexedAction index 5.
            16 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedAction(onAction, 5), 28)
                composerImpl.end(false)
                clickable
            }

            17 -> {
                // Same skip test as step 12. This branch passes the Composer to its helpers
                // without casting it to ComposerImpl.
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The error message is read from a string resource on each composition, so it
                    // follows the current locale.
                    val errorText = AppUtils.getStringRes(
                        composer,
                        R.string.create_bot_avatar_presets_load_error
                    )
                    val style = TextStyles.greetingStyle
                    // sp(20) is passed as the Text's fourth argument, alongside the greeting
                    // style.
                    val textStyleSp = ComposeHelpers.sp(20)
                    val modifierBase = ModifierCompanion.EMPTY
                    // The 20f value is used as the first and third a_2.n argument here, and again
                    // as the first and third a_2.o argument for the retry button. The text and the
                    // button therefore receive matching values.
                    val padding = 20f
                    // The text modifier is built by a_2.n from 20, 128, 20 and 16.
                    TextComposable.Text(
                        errorText,
                        androidx.compose.foundation.layout.a_2.n(modifierBase, padding, 128f, padding, 16f),
                        0L,
                        textStyleSp,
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
                        style,
                        composer,
                        3072,
                        0,
                        65524
                    )
                    // The retry button shows common_retry and calls onAction. In this step,
                    // onAction acts as the retry callback.
                    ButtonComponents.ResourceButton(
                        androidx.compose.foundation.layout.a_2.o(modifierBase, padding, 0.0f, padding, 0.0f, 10),
                        R.string.common_retry,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        0L,
                        onAction,
                        null,
                        composer,
                        6,
                        0,
                        1532
                    )
                }
                // Step 17 emits its two composables directly into the caller's scope, with no
                // wrapping layout node, and returns Unit.
                Unit
            }

            18 -> {
                val boxScope = p1 as BoxScope
                // Same skip test as step 12.
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifierBase = ModifierCompanion.EMPTY
                    // Steps 18 and 14 build an identical layout and differ only in the string
                    // resources used. A layout change made to one has to be repeated in the other.
                    val modifier = Divider.navigationBarsPadding(Divider.statusBarsPadding(androidx.compose.foundation.layout.d_2.c))
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(733328855)
                    val measurePolicy = BoxHelper.boxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val ctor = ComposeNode.Constructor
                    val kVar = LayoutModifierHelper.modifierMaterializer(modifier)
                    // As in step 14, one applier check covers both the Box and the Column node.
                    val validApplier = composerImpl.applier is ApplierTag
                    if (!validApplier) {
                        ComposeUtils.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ctor)
                    } else {
                        composerImpl.useNode()
                    }
                    val set = ComposeNode.SetMeasurePolicy
                    ComposeUtils.applySetter(composerImpl, measurePolicy, set)
                    val set3 = ComposeNode.SetLocalMap
                    ComposeUtils.applySetter(composerImpl, localMap, set3)
                    val set4 = ComposeNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ValueUtils.emitAndCompose(compositeKeyHash, composerImpl, compositeKeyHash, set4)
                    }
                    ValueUtils.invokeAndEmit(0, kVar, ComposeBlock(composerImpl), composerImpl, 2058660585)
                    // Column modifier built the same way as in step 14.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f),
                        20f
                    )
                    val verticalArrangement = Arrangement.Top
                    composerImpl.startReplaceableGroup(-483455358)
                    val measurePolicyColumn = ColumnMeasure.columnMeasurePolicy(verticalArrangement, Alignment.Start, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHashColumn = composerImpl.compositeKeyHash
                    val localMapColumn = composerImpl.currentLocalMap()
                    val kVarColumn = LayoutModifierHelper.modifierMaterializer(columnModifier)
                    if (!validApplier) {
                        ComposeUtils.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ctor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.applySetter(composerImpl, measurePolicyColumn, set)
                    ComposeUtils.applySetter(composerImpl, localMapColumn, set3)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHashColumn) {
                        ValueUtils.emitAndCompose(compositeKeyHashColumn, composerImpl, compositeKeyHashColumn, set4)
                    }
                    ValueUtils.invokeAndEmit(0, kVarColumn, ComposeBlock(composerImpl), composerImpl, 2058660585)
                    // The leading weighted spacer, paired with the one after the last option,
                    // centers the block vertically.
                    Divider.spacer(composerImpl, ColumnWeights.weight(modifierBase, 1.0f))
                    val modifierTitle = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(
                            modifierBase,
                            1.0f
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        14f,
                        7
                    )
                    // The title uses the date-action prefix, highlight and suffix resources, in
                    // that order.
                    val textTitle = CardParser.highlightedText(
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_date_action_title_prefix
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_date_action_title_highlight
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_date_action_title_suffix
                        )
                    )
                    TextComposable.AnnotatedText(
                        textTitle,
                        modifierTitle,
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
                        null,
                        TextStyles.greetingStyle,
                        composerImpl,
                        48,
                        0,
                        131068
                    )
                    // The shared 6f value keeps all four date-action buttons' a_2.m calls
                    // identical.
                    val buttonPadding = 6f
                    val modifierButton1 = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0f, buttonPadding, 1),
                        1.0f
                    )
                    // The control title labels the first option.
                    val textButton1 = AppUtils.getStringRes(
                        composerImpl,
                        R.string.on_boarding_step_date_action_control_title
                    )
                    val action = onAction
                    // As in step 14, all four options trigger the same onAction with no argument
                    // identifying the choice.
                    OptionButtons.emojiOptionButton(modifierButton1, textButton1, "\ud83d\udcac", action, composerImpl, 390, 0)
                    // The improvise option.
                    OptionButtons.emojiOptionButton(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0f, buttonPadding, 1),
                            1.0f
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_date_action_improvise_title
                        ),
                        "❤️",
                        action,
                        composerImpl,
                        390,
                        0
                    )
                    // The nervous option.
                    OptionButtons.emojiOptionButton(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0f, buttonPadding, 1),
                            1.0f
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_date_action_nervous_title
                        ),
                        "\ud83e\udde0",
                        action,
                        composerImpl,
                        390,
                        0
                    )
                    // The challenge option.
                    OptionButtons.emojiOptionButton(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0f, buttonPadding, 1),
                            1.0f
                        ),
                        AppUtils.getStringRes(
                            composerImpl,
                            R.string.on_boarding_step_date_action_challenge_title
                        ),
                        "⚡",
                        action,
                        composerImpl,
                        390,
                        0
                    )
                    // The trailing spacer, weight 1.
                    Divider.spacer(composerImpl, ColumnWeights.weight(modifierBase, 1.0f))
                    // Same closing sequence as step 14, because the nesting is the same.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    ValueUtils.appendBooleans(composerImpl, false, false, false, true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
                Unit
            }

            19 -> {
                // There is no skip test in this branch, so the body runs on every invoke
                // regardless of flags.
                val visibilityScope = p1 as VisibilityScope
                val modifierBase = ModifierCompanion.EMPTY
                // a_2.o receives 20, 0, 0, 0 and 14. The result is then passed to b_2.H with
                // ColorResource.roundedShape.
                val modifierPadded = androidx.compose.foundation.layout.a_2.o(
                    modifierBase,
                    20f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // a_2.b receives the shaped modifier, GradientBrushes.primaryGradient, null and 6.
                val modifierBackground = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.H(modifierPadded, ColorResource.roundedShape),
                    GradientBrushes.primaryGradient,
                    null,
                    6
                )
                val composerImpl = composer as ComposerImpl
                // This group wraps only the remembered click wrapper and is closed before the Row
                // starts.
                composerImpl.startReplaceableGroup(259826064)
                val action = onAction
                // changed(action) records the current onAction in the slot table, so a different
                // onAction on a later pass is detected.
                val changed = composerImpl.changed(action)
                var rememberedValue = composerImpl.rememberedValue()
                // A new IndexedAction(action, 6) is created on first composition, or whenever
                // onAction changed. Otherwise the stored wrapper is reused, so the modifier chain
                // sees the same callback instance between passes.
                if (changed || rememberedValue === ComposerDefaults.EmptyComposerValue) {
                    rememberedValue = IndexedAction(action, 6)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                val clickAction = rememberedValue as () -> Unit
                composerImpl.end(false)
                // The click handler is attached through noRippleClickable before a_2.l is applied
                // with 14f and 6f.
                val modifierPaddedContent = androidx.compose.foundation.layout.a_2.l(
                    CardParser.noRippleClickable(modifierBackground, clickAction),
                    14f,
                    6f
                )
                val verticalAlignment = Alignment.CenterVertically
                // The Row centers its children vertically and packs them from the start edge.
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicyRow = RowColumnLayout.rowMeasurePolicy(
                    Arrangement.Start,
                    verticalAlignment,
                    composerImpl
                )
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHashRow = composerImpl.compositeKeyHash
                val localMapRow = composerImpl.currentLocalMap()
                val ctorRow = ComposeNode.Constructor
                // The Row node is built from this modifier chain: the shape, the background, the
                // click handler and a_2.l, in that order.
                val kVarRow = LayoutModifierHelper.modifierMaterializer(modifierPaddedContent)
                if (composerImpl.applier !is ApplierTag) {
                    ComposeUtils.throwInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(ctorRow)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.applySetter(composerImpl, measurePolicyRow, ComposeNode.SetMeasurePolicy)
                ComposeUtils.applySetter(composerImpl, localMapRow, ComposeNode.SetLocalMap)
                val setRow2 = ComposeNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHashRow) {
                    ValueUtils.emitAndCompose(
                        compositeKeyHashRow,
                        composerImpl,
                        compositeKeyHashRow,
                        setRow2
                    )
                }
                ValueUtils.invokeAndEmit(0, kVarRow, ComposeBlock(composerImpl), composerImpl, 2058660585)
                // d_2.m(modifierBase, 16f) is the icon's modifier.
                val iconModifier = androidx.compose.foundation.layout.d_2.m(modifierBase, 16f)
                // The report icon is loaded as a vector painter through the composer. 440 and 120
                // are passed as given.
                PainterIcon.image(
                    ComposeUiHelpers.loadVectorPainter(composerImpl, R.drawable.ic_action_report),
                    null,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    440,
                    120
                )
                // d_2.q with 4f forms the spacer between the icon and the label.
                Divider.spacer(composerImpl, androidx.compose.foundation.layout.d_2.q(modifierBase, 4f))
                // The label is the shared report string, styled as a copy of greetingStyle that
                // differs in the sp(15) argument. The other copy arguments are left at zero or
                // null, and 16777213 is passed as given.
                TextComposable.Text(
                    AppUtils.getStringRes(composerImpl, R.string.common_report),
                    null,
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
                    TextStyle.copy(
                        TextStyles.greetingStyle,
                        0L,
                        ComposeHelpers.sp(15),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777213
                    ),
                    composerImpl,
                    0,
                    0,
                    65534
                )
                // This closes the Row's groups and node. The earlier end(false) already closed the
                // group around the remembered wrapper.
                ValueUtils.appendBooleans(composerImpl, false, true, false, false)
                Unit
            }

            20 -> {
                val visibilityScope = p1 as VisibilityScope
                // a_2.o receives 6, 0, 0, 0 and 14, and the result is the icon button's modifier.
                val modifierPadded = androidx.compose.foundation.layout.a_2.o(
                    ModifierCompanion.EMPTY,
                    6f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // onAction goes straight to DbUtil.iconButton, with null and 0L in the two
                // following slots. There is no skip test and no group handling here, since all of
                // that is left to iconButton.
                DbUtil.iconButton(onAction, modifierPadded, null, 0L, composer, 48, 12)
                Unit
            }

            // Step 21 uses the step-0 construction with IndexedAction index 25.
            21 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, IndexedAction(onAction, 25), 28)
                composerImpl.end(false)
                clickable
            }

            22 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                // Step 22 remembers its interaction source under its own key pair, so its state is
                // stored separately from the steps that share the -713314254 keys.
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, 857232812, 873731971)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                // Unlike the other modifier steps, the third argument here is a ripple from
                // RippleFactory.rememberRipple, and onAction is passed unwrapped.
                val clickable = androidx.compose.foundation.a_2.e(
                    modifierBase,
                    focusRequester,
                    RippleFactory.rememberRipple(false, 0.0f, 0L, composerImpl, 0, 7),
                    false,
                    null,
                    onAction,
                    28
                )
                composerImpl.end(false)
                clickable
            }

            23 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                // The remembered state lives under its own key pair. It is initialized to true
                // only when the slot is empty on first composition, and later passes keep whatever
                // value was last written.
                var rememberedValue = GroupHelpers.rememberedInGroups(composerImpl, 1908881547, -1293610885)
                val emptyComposerValue = ComposerDefaults.EmptyComposerValue
                if (rememberedValue === emptyComposerValue) {
                    rememberedValue = ComposeUtils.mutableStateOf(true)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                // The state is cast to MutableState. It is shared by the effect block and the
                // click callback created below, so both operate on the same value.
                val isImageExpanded = rememberedValue as MutableState<*>
                composerImpl.end(false)
                // Reading value during composition ties this branch to that state. The Boolean is
                // then passed as the key to launchEffect.
                val expandedValue = isImageExpanded.value as Boolean
                composerImpl.startReplaceableGroup(-1293610813)
                var effectValue = composerImpl.rememberedValue()
                if (effectValue === emptyComposerValue) {
                    // ClickableModifierLambda is created once, when the slot is empty, and is not
                    // rebuilt when onAction changes, because it captures only the state.
                    effectValue = ClickableModifierLambda(isImageExpanded, null)
                    composerImpl.updateRememberedValue(effectValue)
                }
                val expandComposable = effectValue as Function2<*, *, *>
                composerImpl.end(false)
                // launchEffect receives the current expanded value as its key, together with the
                // remembered block.
                ComposeUtils.launchEffect(composerImpl, expandedValue, expandComposable)
                val modifierClickable = ModifierCompanion.EMPTY
                composerImpl.startReplaceableGroup(-1293610672)
                val action = onAction
                // As in step 19, the click callback is keyed on onAction, so it is rebuilt only
                // when the action instance changes.
                val changed = composerImpl.changed(action)
                var clickValue = composerImpl.rememberedValue()
                if (changed || clickValue === emptyComposerValue) {
                    // DismissCallback receives onAction, the shared state and 1, so one callback
                    // has access to both.
                    clickValue = DismissCallback(action, isImageExpanded, 1)
                    composerImpl.updateRememberedValue(clickValue)
                }
                val clickActionComposable = clickValue as () -> Unit
                composerImpl.end(false)
                // The click callback is attached with noRippleClickable to
                // ModifierCompanion.EMPTY, and that result is what this step returns.
                val modifierImage = CardParser.noRippleClickable(modifierClickable, clickActionComposable)
                // This final end(false) closes a group this branch did not open, like the second
                // end in the other modifier steps. Keep it in place.
                composerImpl.end(false)
                modifierImage
            }

            // Step 24 uses the step-0 construction, wrapping onAction in WrappedAction index 8.
            24 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, WrappedAction(onAction, 8), 28)
                composerImpl.end(false)
                clickable
            }

            // Step 25 uses WrappedAction index 9.
            25 -> {
                val modifierBase = p1 as Modifier
                val composerImpl = composer as ComposerImpl
                val remembered = GroupHelpers.rememberedInGroups(composerImpl, -713314254, 493757326)
                val focusRequester = (if (remembered === ComposerDefaults.EmptyComposerValue) HashCombiner.newHolder(composerImpl) else remembered) as FocusRequesterHolder
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.e(modifierBase, focusRequester, null, false, null, WrappedAction(onAction, 9), 28)
                composerImpl.end(false)
                clickable
            }

            else -> { // default case
                // The default branch also handles step values above 25 and below 0. Its skip test
                // is the same as step 12's.
                val boxScope = p1 as BoxScope
                if ((flags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifierBase = ModifierCompanion.EMPTY
                    // The Row modifier is built by d_2.r(modifierBase, 0, 210, 1), then d_2.s(…,
                    // null, 3), then d_2.d(…, 1.0f) on the next line.
                    val sizeModifier = androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.d_2.r(
                            modifierBase,
                            0.0f,
                            210f,
                            1
                        ),
                        null,
                        3
                    )
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(sizeModifier, 1.0f)
                    val verticalAlignment = Alignment.CenterVertically
                    val composerImpl = composer as ComposerImpl
                    // The Row centers the tooltip text and the close button vertically.
                    composerImpl.startReplaceableGroup(693286680)
                    val measurePolicyRow = RowColumnLayout.rowMeasurePolicy(
                        Arrangement.Start,
                        verticalAlignment,
                        composerImpl
                    )
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHashRow = composerImpl.compositeKeyHash
                    val localMapRow = composerImpl.currentLocalMap()
                    val ctorRow = ComposeNode.Constructor
                    val kVarRow = LayoutModifierHelper.modifierMaterializer(fillModifier)
                    if (composerImpl.applier !is ApplierTag) {
                        ComposeUtils.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ctorRow)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.applySetter(composerImpl, measurePolicyRow, ComposeNode.SetMeasurePolicy)
                    ComposeUtils.applySetter(composerImpl, localMapRow, ComposeNode.SetLocalMap)
                    val setRow2 = ComposeNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHashRow) {
                        ValueUtils.emitAndCompose(compositeKeyHashRow, composerImpl, compositeKeyHashRow, setRow2)
                    }
                    ValueUtils.invokeAndEmit(0, kVarRow, ComposeBlock(composerImpl), composerImpl, 2058660585)
                    // d_2.s(modifierBase, null, 3) starts the text's modifier. The weight element
                    // is appended to it below.
                    val weightModifier = androidx.compose.foundation.layout.d_2.s(
                        modifierBase,
                        null,
                        3
                    )
                    // The weight is the constant 1.0, so this check passes. If the weight is ever
                    // made variable, a value of 0 or below would throw IllegalArgumentException
                    // with the message built here.
                    if (!(1.0f > 0.0)) {
                        val errorMessage =
                            ValueUtils.concatWithFloat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(errorMessage.toString())
                    }
                    // The weight is capped at Float.MAX_VALUE and appended as a
                    // LayoutWeightElement with fill set to true. The text therefore takes all Row
                    // width left after the close button.
                    val mergedModifier = weightModifier.then(
                        LayoutWeightElement(
                            RangeUtils.coerce(
                                1.0f,
                                Float.MAX_VALUE
                            ), true
                        )
                    )
                    // TooltipModifier(3) is applied through composed with no inspector info. Its
                    // factory therefore runs per composition site, not once.
                    val tooltipModifier = TooltipModifier(3)
                    val composedModifierResult = ComposedModifiers.composed(
                        mergedModifier,
                        InspectorDefaults.NONE,
                        tooltipModifier
                    )
                    // The tooltip string is styled as a copy of greetingStyle with
                    // ColorPalette.primary, sp(17), FontWeight.Medium and 5 in the tenth copy
                    // slot. 16744440 and the text masks are passed as given.
                    TextComposable.Text(
                        AppUtils.getStringRes(composerImpl, R.string.chat_list_search_tooltip),
                        composedModifierResult,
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
                        TextStyle.copy(
                            TextStyles.greetingStyle,
                            ColorPalette.primary,
                            ComposeHelpers.sp(17),
                            FontWeight.Medium,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            5,
                            0L,
                            null,
                            null,
                            16744440
                        ),
                        composerImpl,
                        0,
                        0,
                        65532
                    )
                    // The close button's modifier is d_2.m(modifierBase, 22f) followed by a_2.i
                    // with 6f, 0 and 2.
                    val paddingModifierCloseButton = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.d_2.m(modifierBase, 22f),
                        6f,
                        0.0f,
                        2
                    )
                    val alignModifierVertical = Alignment.Top
                    // VerticalAlignElement(Top) aligns the close button to the top of the Row for
                    // this child only, overriding the Row's CenterVertically.
                    val closeModifier = paddingModifierCloseButton.then(VerticalAlignElement(alignModifierVertical))
                    val closeIcon = ComposeUiHelpers.loadVectorPainter(
                        composerImpl,
                        R.drawable.ic_close
                    )
                    // The tint is built once per composition from this fixed ARGB integer through
                    // ColorUtils.fromArgb.
                    val closeTint = ColorUtils.fromArgb(1711276032)
                    // The close button calls onAction, the same callback the caller supplied for
                    // every other step. 3584 and 0 are passed as given.
                    DbUtil.iconButton(onAction, closeModifier, closeIcon, closeTint, composerImpl, 3584, 0)
                    // Closes the Row's groups and node with the same pattern as the single-layout
                    // branches, steps 12 and 19.
                    ValueUtils.appendBooleans(composerImpl, false, true, false, false)
                }
                Unit
            }
        }
    }
}
