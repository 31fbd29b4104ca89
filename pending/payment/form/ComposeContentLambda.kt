/*
 * Holds the arguments of one of two composable calls and, when invoked with a Composer and an int,
 * calls that composable again with the stored values. The first constructor sets variant 0, which
 * targets ComposeHelpers2.ConfirmDialog. The second constructor sets variant 1, which targets
 * a_2.b. Both shapes share the same Any? fields, so each branch of invoke casts the fields back to
 * the types its target takes.
 */
package payment.form

import androidx.compose.animation.a_2
import kotlin.jvm.functions.Function3 as ComposableContent
import app.proto.ComposeHelpers2
import kotlin.jvm.internal.Lambda
import layout.ComposeLayout
import androidx.compose.ui.Modifier
import styles.TextFieldColors
import styles.TextFieldShape
import ui.compose.ComposeUtils
import androidx.compose.runtime.Composer

// Desc: Lambda wrapper: ComposeContentLambda

class ComposeContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    // Selects which composable invoke() calls again: 0 for ConfirmDialog, 1 for the animation content.
    @JvmField val variant: Int
    /**
     * Passed as the first argument in variant 0 and as the sixth in variant 1.
     */
    @JvmField val label: String?
    @JvmField val source: Any?
    @JvmField val trailingContent: Any?
    @JvmField val leadingContent: Any?
    @JvmField val enabled: Boolean
    /**
     * Holds the neutral callback in variant 0 and the TextFieldShape in variant 1.
     */
    @JvmField val onValueChange: Any?
    @JvmField val contentBuilder: Any?
    @JvmField val changedFlags: Int
    /**
     * Passed through to the target call unchanged.
     */
    @JvmField val defaultFlags: Int

    /**
     * Stores the dialog's texts, enabled flag, callbacks and flags for a later call to
     * ConfirmDialog.
     */
    constructor(
        label: String?,
        source: String?,
        trailingContent: String?,
        leadingContent: String?,
        enabled: Boolean,
        onValueChange: Function0<*>?,
        contentBuilder: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.variant = 0
        this.label = label
        this.source = source
        this.trailingContent = trailingContent
        this.leadingContent = leadingContent
        this.enabled = enabled
        this.onValueChange = onValueChange
        this.contentBuilder = contentBuilder
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                // Sets the lowest bit before ComposeUtils.updateChangedFlags, so stored flags of 6
                // go in as 7. The second argument is cast to Number but its value is not used.
                val changed = ComposeUtils.updateChangedFlags(changedFlags or 1)
                val onNeutral = onValueChange as Function0<*>?
                val onConfirm = contentBuilder as Function0<*>?
                ComposeHelpers2.ConfirmDialog(
                    label,
                    source as String?,
                    trailingContent as String?,
                    leadingContent as String?,
                    enabled,
                    onNeutral,
                    onConfirm,
                    composer,
                    changed,
                    defaultFlags
                )
                Unit
            }
            else -> {
                val composer = p1 as Composer?
                (p2 as Number).toInt()
                val changed = ComposeUtils.updateChangedFlags(changedFlags or 1)
                val content = contentBuilder as ComposableContent?
                a_2.b(
                    source as ComposeLayout?,
                    enabled,
                    trailingContent as Modifier?,
                    leadingContent as TextFieldColors?,
                    onValueChange as TextFieldShape?,
                    label,
                    content,
                    composer,
                    changed,
                    defaultFlags
                )
                Unit
            }
        }
    }

    /**
     * Stores the layout, modifier, colors, shape, label and content for a later call to a_2.b.
     */
    constructor(
        source: ComposeLayout?,
        enabled: Boolean,
        trailingContent: Modifier?,
        leadingContent: TextFieldColors?,
        onValueChange: TextFieldShape?,
        label: String?,
        contentBuilder: ComposableContent?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        this.variant = 1
        this.label = label
        this.source = source
        this.trailingContent = trailingContent
        this.leadingContent = leadingContent
        this.enabled = enabled
        this.onValueChange = onValueChange
        this.contentBuilder = contentBuilder
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }
}
