/*
 * Renders one of four Compose UI bodies. The `kind` value picks the body, and five untyped
 * captured values are cast to whatever types that body needs. Kind 0 draws a clickable gradient
 * card with a title and subtitle row. Kind 1 lays out a column with an optional accessible drag
 * handle, followed by the caller's content. Kind 2 hosts a navigation back-stack entry's
 * destination content, and any other kind draws an icon button that reacts to its state. Each
 * branch first checks whether the composer may skip it, and the branches that emit Box, Row or
 * Column nodes open and close composer groups in pairs that must stay balanced.
 */
package app.analytics4

import actions.InvokeAction
import app.analytics.CursorUtils
import app.gems.WrappedAction
import app.onboarding.ImageBlock
import app.proto.CardParser
import app.ui.compose.ComposeHelpers
import androidx.navigation.NavBackStackEntry as BackStackItem
import borders.BorderModifiers
import buttons.IconButtonPalette
import buttons.IconButtonState
import com.cytero.rolechat.R
import app.collections.ComposableLambdas
import content.ContentHelpers
import kotlinx.coroutines.CoroutineScope as TaskScope
import effects.EntryEffect
import androidx.compose.ui.graphics.Color as ColorPalette
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement as Arrangements
import layout.BoxHelper
import layout.ColumnMeasure
import layout.ComposeLayout
import layout.RowColumnLayout
import material.IconComposable
import material.ProgressIndicator
import androidx.compose.material3.SheetState as SheetStateHolder
import material.SurfaceContent
import material.TextComposable
import measure.ContentLambda
import app.ui.compose.LayoutModifierHelper
import androidx.compose.ui.Alignment as Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.Modifier as ViewModifier
import androidx.navigation.compose.ComposeNavigator.Destination as ScreenDestination
import androidx.navigation.compose.ComposeNavigator as ScreenNavigator
import androidx.compose.ui.node.ComposeUiNode.Companion as ComposeNode
import app.core2.ValueUtils
import owners.OwnersProvider
import androidx.compose.runtime.saveable.SaveableStateHolder as StateHolder
import kotlin.jvm.functions.Function3 as ComposableContent
import semantics.SemanticsModifiers
import androidx.compose.ui.graphics.Shape as CornerShape
import state.StateList
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import app.chat.compose.GradientBrushes
import app.chat.compose.TextStyles
import androidx.compose.runtime.Applier as ApplierTag
import androidx.compose.runtime.SkippableUpdater as ComposeBlock
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.Composer as ComposerState
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon

// Several composable bodies share this class; [kind] selects which one [invoke] runs.
internal class ComposableLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

  /**
   * Secondary constructor for the icon-button body. It stores onClick as third and state as
   * fourth, the reverse of the parameter order, so the casts in the last branch (third as a
   * function, fourth as IconButtonState) line up. Kind is fixed at 3, which falls into the else
   * branch of invoke.
   */
  constructor(
    modifier: ViewModifier,
    colors: IconButtonPalette,
    state: IconButtonState,
    onClick: () -> Unit,
    icon: VectorIcon,
  ) : this(modifier, colors, onClick, state, icon, 3)

  /**
   * Called by the Compose runtime with the composer and an integer change mask, and works only
   * through side effects on the composer. If the values stored for this kind don't match the casts
   * of the chosen branch, it throws ClassCastException.
   */
  override fun invoke(
    composerValue: Any?,
    flags: Any?,
  ) {
    when (kind) {
      0 -> {
        val composer = composerValue as ComposerHandle
        // When the masked change flags show no changed input and the composer reports it is
        // skipping, the body is skipped and the nodes emitted last time are kept.
        if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
          (composer as ComposerState).skipToGroupEnd()
        } else {
          // The card modifier is built from the caller's modifier in first, the shape in second
          // and the primary gradient brush.
          val backgroundModifier =
            androidx.compose.foundation.a_2.b(
              android.support.v4.media.session.b_2.H(first as ViewModifier, second as CornerShape),
              GradientBrushes.primaryGradient, null, 6)
          val composerState = composer as ComposerState
          // The remembered click wrapper sits in its own group, which is closed right after the
          // wrapper is read back.
          composerState.startReplaceGroup(1309877745)
          val onClick = third as Function0<*>
          val onClickChanged = composerState.changed(onClick)
          var remembered = composerState.rememberedValue()
          // The wrapper is rebuilt only when onClick has changed or nothing is stored yet, which
          // is the empty sentinel on first composition. Otherwise the same InvokeAction instance
          // is reused across recompositions, so the clickable modifier keeps receiving an
          // unchanged action.
          if (onClickChanged || remembered === ComposerDefaults.empty) {
            remembered = InvokeAction(onClick, 4)
            composerState.updateRememberedValue(remembered)
          }
          val clickAction = remembered as Function0<*>
          composerState.endGroup(false)
          val clickableModifier = CardParser.clickable(backgroundModifier, clickAction)
          // The same 12 is passed both to the card modifier call here and to the subtitle modifier
          // call below.
          val spacing = 12f
          val paddedModifier =
            androidx.compose.foundation.layout.a_2.l(clickableModifier, 16f, spacing)
          // Opens the Box, measured with the default box alignment, that holds the Row of texts.
          composerState.startReplaceGroup(733328855)
          val boxPolicy = BoxHelper.measurePolicy(Alignments.boxDefault, false, composerState)
          composerState.startReplaceGroup(-1323940314)
          val keyHash = composerState.compoundKeyHash
          val localMap = composerState.currentLocalMap()
          val factory = ComposeNode.factory
          val boxContent = LayoutModifierHelper.materialize(paddedModifier)
          // Nodes are emitted only when the applier has the expected type; otherwise
          // invalidApplier is called and a NullPointerException ends the branch. The result is
          // reused for the Row's check further down.
          val validApplier = composerState.applier is ApplierTag
          if (!validApplier) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
          }
          composerState.startNode()
          // On first composition (inserting) a new layout node is created from the factory. On
          // recomposition the node already at this position is reused.
          if (composerState.inserting) {
            composerState.createNode(factory)
          } else {
            composerState.useNode()
          }
          val setMeasurePolicy = ComposeNode.setMeasurePolicy
          ComposeUtils.set(composerState, boxPolicy, setMeasurePolicy)
          val setLocalMap = ComposeNode.setLocalMap
          ComposeUtils.set(composerState, localMap, setLocalMap)
          val setKeyHash = ComposeNode.setKeyHash
          // The compound key hash is written only when inserting or when the stored value differs
          // from the current hash, which avoids a redundant setter call on ordinary
          // recompositions.
          if (composerState.inserting || composerState.rememberedValue() != keyHash) {
            ValueUtils.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
          }
          ValueUtils.invokeAndEmit(0, boxContent, ComposeBlock(composerState), composerState, 2058660585)
          val rowAlignment = Alignments.rowVertical
          val rowArrangement = Arrangements.rowDefault
          composerState.startReplaceGroup(693286680)
          val modifierCompanion = ModifierCompanion.instance
          // The Row uses the default row arrangement, the vertical row alignment and the plain
          // Modifier, and its node is emitted the same way as the Box above it.
          val rowPolicy = RowColumnLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composerState)
          composerState.startReplaceGroup(-1323940314)
          val rowKeyHash = composerState.compoundKeyHash
          val rowLocalMap = composerState.currentLocalMap()
          val rowContent = LayoutModifierHelper.materialize(modifierCompanion)
          if (!validApplier) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
          }
          composerState.startNode()
          if (composerState.inserting) {
            composerState.createNode(factory)
          } else {
            composerState.useNode()
          }
          ComposeUtils.set(composerState, rowPolicy, setMeasurePolicy)
          ComposeUtils.set(composerState, rowLocalMap, setLocalMap)
          if (composerState.inserting || composerState.rememberedValue() != rowKeyHash) {
            ValueUtils.applyKeyHash(rowKeyHash, composerState, rowKeyHash, setKeyHash)
          }
          ValueUtils.invokeAndEmit(0, rowContent, ComposeBlock(composerState), composerState, 2058660585)
          // The title comes from fourth at 28 sp. The subtitle comes from fifth and uses the
          // greeting style copied with a 20 sp font size.
          val titleSize = ComposeHelpers.sp(28)
          TextComposable.text(fourth as String, null, 0L, titleSize,
            null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composerState, 3072, 0, 131062)
          val subtitleModifier =
            androidx.compose.foundation.layout.a_2.o(modifierCompanion, spacing, 0.0f, 0.0f, 0.0f, 14)
          val subtitleStyle =
            TextStyleSpec.copy(TextStyles.greetingStyle, 0L, ComposeHelpers.sp(20),
              null, null, 0L, null, null, null, 0,
              0L, null,
              null, 16777213)
          TextComposable.text(fifth as String, subtitleModifier, 0L, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null,
            subtitleStyle, composerState, 48, 0, 65532)
          ValueUtils.endGroups(composerState, false, true, false, false)
          ValueUtils.endGroups(composerState, false, true, false, false)
        }
      }
      // Kind 1 builds a Column whose modifier comes from the plain Modifier and 1.0f. Its children
      // are the optional drag handle and then the caller's content from fifth.
      1 -> {
        val composer = composerValue as ComposerHandle
        // Unlike the other kinds, this branch masks the change flags with 3 rather than 0xb before
        // the skip check.
        if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerState).isSkipping()) {
          (composer as ComposerState).skipToGroupEnd()
        } else {
          val modifierCompanion = ModifierCompanion.instance
          val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
          val composerState = composer as ComposerState
          composerState.startReplaceGroup(-483455358)
          val columnPolicy =
            ColumnMeasure.measurePolicy(Arrangements.columnDefault, Alignments.columnHorizontal, composerState)
          composerState.startReplaceGroup(-1323940314)
          val keyHash = composerState.compoundKeyHash
          val localMap = composerState.currentLocalMap()
          val factory = ComposeNode.factory
          val columnContent = LayoutModifierHelper.materialize(fillModifier)
          val validApplier = composerState.applier is ApplierTag
          if (!validApplier) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
          }
          composerState.startNode()
          if (composerState.inserting) {
            composerState.createNode(factory)
          } else {
            composerState.useNode()
          }
          val setMeasurePolicy = ComposeNode.setMeasurePolicy
          ComposeUtils.set(composerState, columnPolicy, setMeasurePolicy)
          val setLocalMap = ComposeNode.setLocalMap
          ComposeUtils.set(composerState, localMap, setLocalMap)
          val setKeyHash = ComposeNode.setKeyHash
          if (composerState.inserting || composerState.rememberedValue() != keyHash) {
            ValueUtils.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
          }
          ValueUtils.invokeAndEmit(0, columnContent, ComposeBlock(composerState), composerState, 2058660585)
          val columnScope = ComposeLayout.instance
          composerState.startReplaceGroup(-11289086)
          // first holds the drag handle. When it is null, the handle Box and its semantics are not
          // emitted, but the surrounding group is still opened and closed, so the group structure
          // matches in both cases.
          val dragHandle = first as Function2<*, *, *>?
          if (dragHandle != null) {
            // The collapse, dismiss and expand descriptions are read from resources on each
            // composition that has a handle. Each string is also a key of the remembered semantics
            // block below.
            val bottomSheetCollapse =
              SurfaceContent.string(composerState, R.string.m3c_bottom_sheet_collapse_description)
            val bottomSheetDismiss =
              SurfaceContent.string(composerState, R.string.m3c_bottom_sheet_dismiss_description)
            val bottomSheetExpand =
              SurfaceContent.string(composerState, R.string.m3c_bottom_sheet_expand_description)
            val handleModifier = columnScope.align(modifierCompanion, Alignments.handleHorizontal)
            composerState.startReplaceGroup(-11288530)
            val sheetState = second as SheetStateHolder
            val stateChanged = composerState.changed(sheetState) or composerState.changed(bottomSheetDismiss)
            val onDismiss = third as Function0<*>
            val callbackChanged =
              stateChanged or composerState.changed(onDismiss) or composerState.changed(bottomSheetExpand)
            val scope = fourth as TaskScope
            // The coroutine scope is compared with changedInstance, while the other inputs use
            // changed. If any of the six inputs differs, or nothing is stored yet, a new
            // ImageBlock is built from the sheet state, the three strings, onDismiss and the
            // scope.
            val anyChanged =
              callbackChanged or composerState.changedInstance(scope) or composerState.changed(bottomSheetCollapse)
            var remembered = composerState.rememberedValue()
            if (anyChanged || remembered === ComposerDefaults.empty) {
              remembered = ImageBlock(sheetState, bottomSheetDismiss,
                bottomSheetExpand, bottomSheetCollapse, onDismiss, scope, 2)
              composerState.updateRememberedValue(remembered)
            }
            val semanticsBlock = remembered as Function1<*, *>
            composerState.endGroup(false)
            // Attaches the remembered semantics block to a modifier aligned by the column scope
            // with the horizontal handle alignment.
            val semanticsModifier = SemanticsModifiers.withSemantics(handleModifier, true, semanticsBlock)
            composerState.startReplaceGroup(733328855)
            val boxPolicy = BoxHelper.measurePolicy(Alignments.boxDefault, false, composerState)
            composerState.startReplaceGroup(-1323940314)
            val boxKeyHash = composerState.compoundKeyHash
            val boxLocalMap = composerState.currentLocalMap()
            val boxContent = LayoutModifierHelper.materialize(semanticsModifier)
            if (!validApplier) {
              ComposeUtils.invalidApplier()
              throw NullPointerException()
            }
            composerState.startNode()
            if (composerState.inserting) {
              composerState.createNode(factory)
            } else {
              composerState.useNode()
            }
            ComposeUtils.set(composerState, boxPolicy, setMeasurePolicy)
            ComposeUtils.set(composerState, boxLocalMap, setLocalMap)
            if (composerState.inserting || composerState.rememberedValue() != boxKeyHash) {
              ValueUtils.applyKeyHash(boxKeyHash, composerState, boxKeyHash, setKeyHash)
            }
            ValueUtils.invokeAndEmit(0, boxContent, ComposeBlock(composerState), composerState, 2058660585)
            // Composes the drag handle as the content of the Box.
            ContentHelpers.invokeAndEnd(0, dragHandle, composerState, false, true)
            composerState.endGroup(false)
            composerState.endGroup(false)
          }
          // Closes the drag-handle group in both the null and non-null cases, before the caller's
          // content is composed in the column scope.
          composerState.endGroup(false)
          (fifth as ComposableContent).invoke(columnScope, composerState, 6)
          ValueUtils.endGroups(composerState, false, true, false, false)
        }
      }
      // Kind 2: first is the back-stack entry, second the saveable state holder, third the entry
      // list, fourth the navigator and fifth the destination.
      2 -> {
        val composer = composerValue as ComposerHandle
        if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
          (composer as ComposerState).skipToGroupEnd()
        } else {
          val navigator = fourth as ScreenNavigator
          val entries = third as StateList
          val entry = first as BackStackItem
          // Runs an EntryEffect built from the entry list, the entry and the navigator, with the
          // entry passed as the first argument.
          ComposeUtils.runEffect(entry, EntryEffect(entries, entry, navigator, 2), composer)
          val destination = fifth as ScreenDestination
          // The destination content is wrapped in a remembered composable lambda that captures the
          // destination and the entry.
          val content = ComposableLambdas.remember(composer, -497631156, ContentLambda(27, destination, entry))
          // The entry's owners are provided around that content, using the saveable state holder
          // from second.
          OwnersProvider.provide(entry, second as StateHolder, content, composer, 456)
        }
      }
      else -> {
        // Reached for any kind other than 0, 1 or 2, including the 3 set by the secondary
        // constructor. It draws the icon button.
        val composer = composerValue as ComposerHandle
        if (((flags as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
          (composer as ComposerState).skipToGroupEnd()
        } else {
          // The button modifier is built from the caller's modifier and 44.
          val buttonSize = 44f
          val sizedModifier = androidx.compose.foundation.layout.d_2.m(first as ViewModifier, buttonSize)
          val colors = second as IconButtonPalette
          val containerColor = colors.containerColor
          val state = fourth as IconButtonState
          // Both the background and the border colour come from stateColor with the current state,
          // so each state can change them. The border width is 1 and uses the palette's shape, the
          // same shape as the background.
          val background = CursorUtils.stateColor(containerColor, colors, state)
          val shape = colors.shape
          val styledModifier =
            android.support.v4.media.session.b_2.H(
              BorderModifiers.border(androidx.compose.foundation.a_2.c(sizedModifier, background, shape),
                1f, CursorUtils.stateColor(colors.borderColor, colors, state), shape),
              shape)
          val composerState = composer as ComposerState
          composerState.startReplaceGroup(182187750)
          val onClick = third as Function0<*>
          val onClickChanged = composerState.changed(onClick)
          var remembered = composerState.rememberedValue()
          // Same remember rule as the card: the wrapper is rebuilt only when onClick changes or
          // nothing is stored yet, but here onClick is wrapped in WrappedAction.
          if (onClickChanged || remembered === ComposerDefaults.empty) {
            remembered = WrappedAction(onClick, 10)
            composerState.updateRememberedValue(remembered)
          }
          val clickAction = remembered as Function0<*>
          composerState.endGroup(false)
          val clickableModifier = CardParser.clickable(styledModifier, clickAction)
          // The icon or spinner is placed in the Box with the button-content alignment.
          val contentAlignment = Alignments.buttonContent
          composerState.startReplaceGroup(733328855)
          val boxPolicy = BoxHelper.measurePolicy(contentAlignment, false, composerState)
          composerState.startReplaceGroup(-1323940314)
          val keyHash = composerState.compoundKeyHash
          val localMap = composerState.currentLocalMap()
          val factory = ComposeNode.factory
          val boxContent = LayoutModifierHelper.materialize(clickableModifier)
          if (composerState.applier !is ApplierTag) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
          }
          composerState.startNode()
          if (composerState.inserting) {
            composerState.createNode(factory)
          } else {
            composerState.useNode()
          }
          ComposeUtils.set(composerState, boxPolicy, ComposeNode.setMeasurePolicy)
          ComposeUtils.set(composerState, localMap, ComposeNode.setLocalMap)
          val setKeyHash = ComposeNode.setKeyHash
          if (composerState.inserting || composerState.rememberedValue() != keyHash) {
            ValueUtils.applyKeyHash(keyHash, composerState, keyHash, setKeyHash)
          }
          ValueUtils.invokeAndEmit(0, boxContent, ComposeBlock(composerState), composerState, 2058660585)
          val loading = IconButtonState.Loading
          val modifierCompanion = ModifierCompanion.instance
          // In the Loading state the icon is replaced by a circular progress indicator in the
          // content colour, with that same colour at alpha 0.1 as its second colour. Every other
          // state shows the icon from fifth, tinted by stateColor.
          if (state == loading) {
            // The two branches use different group keys, so switching between loading and icon
            // content replaces the group instead of reusing its slots. The endGroup after the if
            // closes whichever group was opened.
            composerState.startReplaceGroup(1374248477)
            val progressModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 8f)
            val contentColor = colors.contentColor
            ProgressIndicator.circular(2, 0, 390, 16, contentColor,
              ColorPalette.withAlpha(0.1f, 14, contentColor), composerState, progressModifier)
          } else {
            composerState.startReplaceGroup(1374248774)
            val iconModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 4f)
            val tint = CursorUtils.stateColor(colors.contentColor, colors, state)
            IconComposable.icon(fifth as VectorIcon, null, iconModifier, tint, composerState, 432, 0)
          }
          composerState.endGroup(false)
          ValueUtils.endGroups(composerState, false, true, false, false)
        }
      }
    }
  }
}
