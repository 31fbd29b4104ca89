/*
 * Replaces the field's text with the given AnnotatedString and returns true, but only when the
 * field is both editable and enabled; otherwise it changes nothing and returns false. With an edit
 * callback, the new text goes through the session editor as commands. Without one, the text is
 * spliced straight into the current value.
 */
package app.lambdas

import app.di4.ComposeUiHelpers
import app.editor.CommitTextCommand
import app.editor.EditCommand
import app.editor.FinishComposingTextCommand
import app.editor.TextFieldValue
import app.layout.AnnotatedString
import app.semantics.SemanticsScope

internal class ReplaceTextLambda(
    private val readOnly: Boolean,
    private val enabled: Boolean,
    private val session: EditorSession,
    scope: SemanticsScope,
    private val value: TextFieldValue,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be an AnnotatedString, or the cast throws ClassCastException.
        val content = p1 as AnnotatedString
        return if (!readOnly && enabled) {
            val callback = session.editCallback
            val onChange = session.onChange
            callback?.let {
                val commands: List<EditCommand> =
                    listOf(FinishComposingTextCommand(), CommitTextCommand(content, 1))
                // Composition is finished before the commit, and the callback hears of the result
                // before onChange receives it.
                val value = session.editor.applyCommands(commands)
                it.onChanged(null, value)
                onChange.invoke(value)
            } ?: run {
                // The selection packs its start into the high 32 bits and its end into the low 32 bits.
                val start = (value.selection shr 32).toInt()
                val end = (value.selection and 0xffffffffL).toInt()
                // The cursor lands just after the inserted text. For example, with selection 2 to
                // 5 and content of length 3, characters 2 to 5 are replaced and the cursor
                // collapses at 5.
                onChange.invoke(
                    TextFieldValue(
                        value.annotated.text.replaceRange(start, end, content),
                        ComposeUiHelpers.packTextRange(
                            content.text.length + start,
                            content.text.length + start,
                        ),
                    )
                )
            }
            true
        } else {
            false
        }
    }
}
