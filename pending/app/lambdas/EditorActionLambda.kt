/*
 * Runs one editor operation, picked by the action code, each time it is invoked. Codes 0 to 3 make
 * a single call and return true. Codes 4 to 6 make the same kind of call, follow it with
 * notifyChange and return Unit. Any other code selects all of the text.
 */
package app.lambdas

import app.di4.ComposeUiHelpers
import app.selection.TextEditor

internal class EditorActionLambda(
    private val editor: TextEditor,
    private val action: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> { editor.cut(); true }
            1 -> { editor.requestFocus(true); true }
            2 -> { editor.startSelection(true); true }
            3 -> { editor.paste(); true }
            4 -> {
                editor.startSelection(true)
                editor.notifyChange()
                Unit
            }
            5 -> {
                editor.paste()
                editor.notifyChange()
                Unit
            }
            6 -> {
                editor.cut()
                editor.notifyChange()
                Unit
            }
            else -> {
                // The range runs from 0 to the text length, so text "abc" gives 0 to 3 and every
                // character is selected.
                val selected = TextEditor.selectRange(
                    editor.currentValue().annotated,
                    ComposeUiHelpers.packTextRange(0, editor.currentValue().annotated.text.length),
                )
                editor.onChange.invoke(selected)
                editor.textState = editor.textState.copy(selection = selected.selection)
                editor.requestFocus(true)
                Unit
            }
        }
    }
}
