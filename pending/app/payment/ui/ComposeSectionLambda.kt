/*
 * Replays one of fifteen composable branches. Constructors record a kind, a Boolean named enabled,
 * an integer named changed and three untyped slots, and invoke casts the slots back to the types
 * the chosen branch needs. Most kinds forward straight to a composable, using flags derived from
 * changed. Kinds 6 and 9 instead read the changedFlags argument to skip when the composer allows
 * it. Kind 9 builds its whole layout inline: an outer row holding an inner row of icon and card
 * text, followed by an icon button. Casts happen only at invoke time, so mismatched slot values
 * surface as a ClassCastException then.
 */
package app.payment.ui

import actions.ActionLambda
import androidx.compose.foundation.layout.Arrangement as Arrangements
import arrangement.RowLayouts
import cards.CardIcons
import cards.CardViews
import choices.ChoiceSet
import common.UiKit
import display.DisplayText
import editors.EditorViews
import com.stripe.android.uicore.elements.SectionFieldElement as FieldElement
import elements.GroupElement
import elementviews.ElementViews
import com.stripe.android.uicore.elements.Controller as FieldController
import com.stripe.android.uicore.elements.IdentifierSpec as FieldId
import com.stripe.android.uicore.elements.FormElement
import forms.FormSpec
import forms.FormViews
import com.stripe.android.uicore.elements.SectionElement
import images.ImageViews
import input.EditorState
import kotlin.jvm.internal.Lambda
import launcher.LaunchCallback
import layouthelpers.LayoutSteps
import material.IconButtons
import material.SelectorColors
import material.Selectors
import material.TextViews
import measure.LayoutFactories
import androidx.compose.ui.node.ComposeUiNode.Companion as NodeSetters
import res.Painters
import rows.RowStyle
import rows.RowViews
import screens.ScreenViews
import sections.SectionViews
import theme.Themes
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerRuntime
import androidx.compose.runtime.Applier as NodeApplier
import androidx.compose.runtime.SkippableUpdater as NodeUpdater
import androidx.compose.runtime.Composer.Companion as SlotMarker
import ui.compose.StateHolder
import ui.compose.ValueHolder
import ui.layout.Alignments
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.Modifier
import uikit.ElementRow

// Restart lambda shared by several composables; kind selects the one to call.
class ComposeSectionLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * 0 to 13 pick named branches; any other value reaches EditorViews.textEditor, which reads
     * first as a Modifier.
     */
    val kind: Int
    /**
     * The meaning of first, second and third changes with kind. For kind 6, for example, second
     * holds the Modifier and third the change callback.
     */
    val first: Any?
    val enabled: Boolean
    // Changed flags for most kinds; for kind 9 the icon resource
    val changed: Int
    val second: Any?
    val third: Any?

    constructor(spec: FormSpec, enabled: Boolean, changed: Int, modifier: Modifier, onChange: Function1<*, *>) : super(2) {
        kind = 6
        first = spec
        this.enabled = enabled
        this.changed = changed
        second = modifier
        third = onChange
    }

    /**
     * The three generic constructors differ only in where enabled sits among their parameters,
     * which keeps their signatures distinct. All three store first, second and third into the same
     * slots, and the branch decides their types.
     */
    constructor(first: Any?, second: Any?, third: Any?, enabled: Boolean, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.enabled = enabled
        this.changed = changed
    }

    /**
     * Same slots as the previous constructor, with enabled taken second.
     */
    constructor(first: Any?, enabled: Boolean, second: Any?, third: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.enabled = enabled
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * Kind 12: label, style and onClick map to first, second and third, the order branch 12 casts
     * them.
     */
    constructor(label: String, style: RowStyle, enabled: Boolean, onClick: Function0<*>, changed: Int) : super(2) {
        kind = 12
        first = label
        second = style
        this.enabled = enabled
        third = onClick
        this.changed = changed
    }

    /**
     * Kind 10: controller is stored in second and fieldId in third, because branch 10 passes the
     * field id before the controller.
     */
    constructor(enabled: Boolean, element: FormElement, fieldId: FieldId, controller: FieldController, changed: Int) : super(2) {
        kind = 10
        this.enabled = enabled
        first = element
        third = fieldId
        second = controller
        this.changed = changed
    }

    /**
     * Kind 9 stores no flags. iconRes takes the changed field and is later resolved by
     * Painters.fromResource, while the brand and last four digits fill second and third for the
     * label.
     */
    constructor(enabled: Boolean, state: StateHolder, iconRes: Int, cardBrand: String, lastFour: String) : super(2) {
        kind = 9
        this.enabled = enabled
        first = state
        changed = iconRes
        second = cardBrand
        third = lastFour
    }

    /**
     * Same slots again, with enabled taken first.
     */
    constructor(enabled: Boolean, first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.enabled = enabled
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * Only kinds 6 and 9 read changedFlags, for their skip check; the other kinds take their flags
     * from the stored changed value.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Example: a stored changed of 4 becomes 5 before ComposeUtils.updateChangedFlags. Kinds 6
        // and 9 never use this value, because changed means something else for them.
        val updateChanged = ComposeUtils.updateChangedFlags(changed or 1)

        when(kind) {
            // Kinds 0, 1, 2, 4 and 5 each take an element, the enabled flag, a Set from second and
            // a FieldId from third. Only kind 0 puts the element before enabled.
            0 -> SectionViews.elementSection(
                first as SectionElement,
                enabled,
                second as Set<*>,
                third as FieldId,
                composer,
                updateChanged
            )
            1 -> android.support.v4.media.session.b_2.c(
                enabled,
                first as FieldElement,
                second as Set<*>,
                third as FieldId,
                composer,
                updateChanged
            )
            2 -> ElementViews.groupElement(
                enabled,
                first as GroupElement,
                second as Set<*>,
                third as FieldId,
                composer,
                updateChanged
            )
            // Kind 3 is the only kind whose second slot is a Modifier and whose third is a
            // SelectorColors.
            3 -> Selectors.selector(
                enabled,
                first as DisplayText,
                second as Modifier,
                third as SelectorColors,
                composer,
                updateChanged
            )
            4 -> ElementRow.elementRow(
                enabled,
                first as FormElement,
                second as Set<*>,
                third as FieldId,
                composer,
                updateChanged
            )
            5 -> ElementViews.formElement(
                enabled,
                first as FormElement,
                second as Set<*>,
                third as FieldId,
                composer,
                updateChanged
            )
            // Skips the group when changedFlags masked with 0xb equals 2 and the composer reports
            // it is skipping. Otherwise the form is composed with fixed trailing arguments.
            6 -> if ((changedFlags and 0xb) == 2 && (composer as ComposerRuntime).isSkipping()) {
                (composer as ComposerRuntime).skipGroup()
            } else {
                FormViews.form(
                    first as FormSpec,
                    enabled,
                    changed,
                    second as Modifier,
                    third as Function1<*, *>,
                    0,
                    0,
                    null,
                    composer,
                    8,
                    224
                )
            }
            // Kinds 7, 8 and 13 take enabled after the three slot values rather than first.
            7 -> UiKit.confirmActions(
                first as Function0<*>,
                second as Function0<*>,
                third as Function0<*>,
                enabled,
                composer,
                updateChanged
            )
            8 -> ScreenViews.selectionSection(
                first as ChoiceSet,
                second as Function1<*, *>,
                third as ValueHolder,
                enabled,
                composer,
                updateChanged
            )
            // Same skip test as kind 6.
            9 -> if ((changedFlags and 0xb) == 2 && (composer as ComposerRuntime).isSkipping()) {
                (composer as ComposerRuntime).skipGroup()
            } else {
                // Row with an icon, the masked card label and a trailing icon button
                val base = EmptyModifier.INSTANCE
                // Builds the outer row's modifier by chaining helper calls onto the empty modifier
                // with the literal values shown. The result is used only to build paddedModifier.
                val rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                            56f,
                            0.0f,
                            2
                        ),
                        0.0f,
                        12f,
                        1
                    ),
                    16f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // The same 8f is the extra argument on the outer modifier and the gap between the
                // inner row's children.
                val spacing = 8f
                // Adds spacing on top of rowModifier; this chain is what the outer row node
                // receives.
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(rowModifier, 0.0f, 0.0f, spacing, 0.0f, 11)
                val verticalAlignment = Alignments.ROW_VERTICAL
                val defaultArrangement = Arrangements.DEFAULT
                // All node work below goes through the concrete composer, so groups, nodes and
                // remembered values are handled directly.
                val impl = composer as ComposerRuntime
                // The outer and inner rows each open two groups and start a node before their
                // content. The two LayoutSteps.endNode calls later come in reverse order, inner
                // row first, so any change must keep this nesting intact.
                impl.startGroup(693286680)
                val outerPolicy = RowLayouts.measurePolicy(defaultArrangement, verticalAlignment, impl)
                impl.startGroup(-1323940314)
                // The compound key and current locals are captured before the node starts and are
                // set on it below.
                val outerKey = impl.compoundKey
                val outerLocals = impl.currentLocals()
                val factory = NodeSetters.CONSTRUCTOR
                val outerContent = LayoutFactories.contentFor(paddedModifier)
                // The applier check runs once and its result is reused for the inner row, since
                // both nodes go through the same composer. If invalidApplier returns, the
                // NullPointerException stops composition before any node is started.
                val validApplier = impl.applier is NodeApplier
                if (!validApplier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                // While inserting, a new node is created from factory; on recomposition the
                // existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Policy and locals go through applySetter every time. The composite key is
                // written only when inserting or when the stored value differs from the current
                // key, so an unchanged recomposition skips that write.
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeUtils.applySetter(impl, outerPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeUtils.applySetter(impl, outerLocals, setLocals)
                val setKey = NodeSetters.SET_COMPOSITE_KEY
                if (impl.inserting || impl.nextValue() != outerKey) {
                    LayoutSteps.setCompositeKey(outerKey, impl, outerKey, setKey)
                }
                // Emits the outer row's modifier content before any of its children.
                LayoutSteps.emitContent(0, outerContent, NodeUpdater(impl), impl, 2058660585)
                // The inner row keeps the same vertical alignment but spaces its children 8f
                // apart, while the outer row uses the default arrangement.
                val spacedArrangement = Arrangements.spacedBy(spacing)
                impl.startGroup(693286680)
                val innerPolicy = RowLayouts.measurePolicy(spacedArrangement, verticalAlignment, impl)
                impl.startGroup(-1323940314)
                val innerKey = impl.compoundKey
                val innerLocals = impl.currentLocals()
                // The inner row gets the bare empty modifier, so all sizing sits on the outer row.
                val innerContent = LayoutFactories.contentFor(base)
                if (!validApplier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.applySetter(impl, innerPolicy, setPolicy)
                ComposeUtils.applySetter(impl, innerLocals, setLocals)
                if (impl.inserting || impl.nextValue() != innerKey) {
                    LayoutSteps.setCompositeKey(innerKey, impl, innerKey, setKey)
                }
                LayoutSteps.emitContent(0, innerContent, NodeUpdater(impl), impl, 2058660585)
                // For this kind, changed holds the icon resource, so it is read as a resource id,
                // not as flags.
                val painter = Painters.fromResource(impl, changed)
                val iconSize = 24f
                ImageViews.image(
                    painter,
                    null,
                    androidx.compose.foundation.layout.d_2.m(base, iconSize),
                    null,
                    null,
                    0.0f,
                    null,
                    impl,
                    440,
                    120
                )
                val cardBrand = second as String
                val lastFour = third as String
                // For brand "X" and last four "1234" this yields "X •••• 1234".
                val label = "$cardBrand •••• $lastFour"
                // The label's alpha is 0.5f when enabled is true and 1.0f when it is false.
                TextViews.text(
                    label,
                    UiKit.withAlpha(base, if (enabled) 0.5f else 1.0f),
                    Themes.colors(impl).textColor,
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
                    impl,
                    0,
                    0,
                    131064
                )
                // First endNode call, placed after the icon and label so both stay inside the
                // inner row.
                LayoutSteps.endNode(impl, false, true, false, false)
                // The button gets the negation of enabled, so it is enabled exactly when the label
                // is drawn at full alpha.
                val buttonEnabled = !enabled
                val buttonModifier = androidx.compose.foundation.layout.d_2.m(base, iconSize)
                // Remembers the click action keyed on the state holder. A new ActionLambda is
                // built and stored only when state differs from the last composition or nothing is
                // stored yet, so the button keeps the same lambda across unchanged recompositions.
                impl.startGroup(1378236981)
                val state = first as StateHolder
                val stateChanged = impl.changed(state)
                var onClick = impl.nextValue()
                if (stateChanged || onClick === SlotMarker.EMPTY) {
                    onClick = ActionLambda(state, 8)
                    impl.storeValue(onClick)
                }
                val action = onClick as Function0<*>
                impl.endGroup(false)
                IconButtons.iconButton(action, buttonModifier, buttonEnabled, null, CardIcons.BUTTON_ICON, impl, 24624, 8)
                // Second endNode call, after the button, matching the outer row's start.
                LayoutSteps.endNode(impl, false, true, false, false)
            }
            // Kind 10 passes the field id from third before the controller from second, matching
            // its constructor.
            10 -> CardViews.cardSection(
                enabled,
                first as FormElement,
                third as FieldId,
                second as FieldController,
                composer,
                updateChanged
            )
            // Kind 11 passes first as a String, second as a LaunchCallback and third as a
            // one-argument function.
            11 -> android.support.v4.media.session.b_2.i(
                first as String,
                enabled,
                second as LaunchCallback,
                third as Function1<*, *>,
                composer,
                updateChanged
            )
            12 -> RowViews.labeledRow(
                first as String,
                second as RowStyle,
                enabled,
                third as Function0<*>,
                composer,
                updateChanged
            )
            13 -> EditorViews.stateEditor(
                first as ValueHolder,
                second as Function1<*, *>,
                third as Function0<*>,
                enabled,
                composer,
                updateChanged
            )
            else -> {
                // Fallback for every kind outside 0 to 13; first must hold a Modifier.
                EditorViews.textEditor(
                    first as Modifier,
                    second as EditorState,
                    third as Function1<*, *>,
                    enabled,
                    composer,
                    updateChanged
                )
            }
        }
    }

}
