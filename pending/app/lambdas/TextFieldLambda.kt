/*
 * One class serves three roles, and the constructor used picks the role. Kind 0 replaces all text
 * of an editor session. Kind 1 writes a selection handle entry into a semantics scope. Kind 2 sets
 * a test tag, a selected state and text on a semantics scope. The owner holds the session,
 * selection source or string that fits the kind, and invoke casts both owner and argument to
 * match, so a wrong argument type throws ClassCastException. The leading and trailing flags mean
 * something different in each kind.
 */
package app.lambdas

import app.analytics.AvatarScreenUtils
import app.di4.ComposeUiHelpers
import app.editor.CommitTextCommand
import app.editor.DeleteAllCommand
import app.editor.EditCommand
import app.editor.TextFieldValue
import app.layout.AnnotatedString
import app.selection.SelectionKeys
import app.selection.SelectionValue
import app.selection.TextSelectionSource
import app.semantics.SemanticsProperties
import app.semantics.SemanticsPropertyKeys
import app.semantics.SemanticsScope

/**
 * The primary constructor is private, so kind and owner type always come in the pairs set by the
 * three public constructors.
 */
internal class TextFieldLambda private constructor(
    private val kind: Int,
    private val leading: Boolean,
    private val trailing: Boolean,
    private val owner: Any?,
) : (Any?) -> Any? {
    constructor(source: TextSelectionSource, leading: Boolean, trailing: Boolean) :
        this(1, leading, trailing, source)

    constructor(text: String, leading: Boolean, trailing: Boolean) :
        this(2, leading, trailing, text)

    constructor(leading: Boolean, trailing: Boolean, session: EditorSession, scope: SemanticsScope) :
        this(0, leading, trailing, session)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val content = p1 as AnnotatedString
                val session = owner as EditorSession
                val callback = session.editCallback
                val onChange = session.onChange
                // Text is replaced only when leading is false and trailing is true. Any other pair
                // returns false and changes nothing.
                val updated = if (!leading && trailing) {
                    callback?.let {
                        val commands: List<EditCommand> =
                            listOf(DeleteAllCommand(), CommitTextCommand(content, 1))
                        val value = session.editor.applyCommands(commands)
                        it.onChanged(null, value)
                        onChange.invoke(value)
                    } ?: run {
                        val text = content.text
                        val length = text.length
                        // Without a callback, the cursor collapses at the end of the new text, so
                        // "hi" gives range 2 to 2.
                        onChange.invoke(
                            TextFieldValue(text, ComposeUiHelpers.packTextRange(length, length))
                        )
                    }
                    true
                } else {
                    false
                }
                return updated
            }
            1 -> {
                val scope = p1 as SemanticsScope
                val selection = (owner as TextSelectionSource).selection()
                // leading picks the start or end handle, and trailing picks 1 or 3 as the third
                // value.
                scope.setProperty(
                    SelectionKeys.SELECTION,
                    SelectionValue(
                        if (leading) Tab.SelectionStart else Tab.SelectionEnd,
                        selection,
                        if (trailing) 1 else 3,
                        AvatarScreenUtils.isColorSpecified(selection),
                    ),
                )
            }
            else -> {
                val scope = p1 as SemanticsScope
                val testTag = owner as String
                // The tag is fixed, and the owner string goes into the TEXT property instead.
                SemanticsProperties.setTestTag(scope, "PaymentSheetSavedPaymentOption")
                SemanticsPropertyKeys.SELECTED.set(
                    scope,
                    leading,
                )
                scope.setProperty(
                    SemanticsPropertyKeys.TEXT,
                    listOf(AnnotatedString(6, testTag, null)),
                )
                // When trailing is false, the node is hidden from accessibility.
                if (!trailing) {
                    SemanticsProperties.hideFromAccessibility(scope)
                }
            }
        }
        // Kinds 1 and 2 end here with Unit. Kind 0 has already returned its Boolean.
        return Unit
    }
}
