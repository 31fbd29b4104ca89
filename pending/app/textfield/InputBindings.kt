package app.textfield

import Ve.m0_2
import actions.ActionWrapper
import android.text.Editable
import android.text.style.StyleSpan
import android.widget.EditText
import androidx.lifecycle.s0_2
import binding.LayoutCallback
import collectors.CollectorHolder
import com.google.android.material.textfield.TextInputLayout
import com.cytero.widgets.KeyboardFixEditText
import kotlin.jvm.internal.Ref
import text.markup.TextStyler
import providers.ActivityProvider
import textflow.EditTextFlows

/**
 * Removes all style spans from [editable] and makes every match of the bold pattern bold.
 */
fun applyBoldSpans(editable: Editable) {
    // Every StyleSpan is removed, so bold from an earlier pass never remains on text that no
    // longer matches.
    val spans = editable.getSpans(0, editable.length, StyleSpan::class.java)
    if (spans != null) {
        for (span in spans) {
            editable.removeSpan(span)
        }
    }
    for (result in TextStyler.boldPattern.findAll(editable)) {
        // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_INCLUSIVE. The range end is
        // exclusive, so a match at 4..7 spans 4 to 8.
        editable.setSpan(StyleSpan(1), result.range.first, result.range.last + 1, 33)
    }
}

/**
 * Binds [editText] to this [InputViewModel] in the lifecycle scope of the view's owner.
 *
 * @throws IllegalStateException when the view has no lifecycle owner.
 * @return the holder whose callback receives the collected events.
 */
fun InputViewModel.bindEditText(editText: EditText): CollectorHolder {
    val owner = s0_2.g(editText) ?: error("")
    val scope = s0_2.i(owner)
    // One flag is shared by both text tasks.
    val ref = Ref.BooleanRef()
    val holder = CollectorHolder(25)

    // All three tasks run in the owner's lifecycle scope and end with it.
    scope.i(
        CollectTextTask(this, editText, ref)
    )

    scope.i(
        BindTextTask(editText, ref, this)
    )

    scope.i(
        CollectEventsTask(this, holder, editText)
    )
    return holder
}

/**
 * Binds the edit text of [textInputLayout] to this [InputViewModel].
 *
 * @return the provider that starts with an empty handler.
 */
fun InputViewModel.bindTextInputLayout(textInputLayout: TextInputLayout): ActivityProvider {
    val provider = ActivityProvider()
    // The provider has a handler before any event arrives.
    provider.handler = EmptyHandler.instance

    // Throws NullPointerException when the layout has no edit text.
    val editText = textInputLayout.editText!!
    bindEditText(editText).setCollector(LayoutCallback(2, provider, textInputLayout))

    return provider
}

/**
 * Binds [editText] to this [InputViewModel] in the lifecycle scope of the view's owner.
 *
 * @throws IllegalStateException when the view has no lifecycle owner.
 */
fun InputViewModel.bindKeyboardFix(editText: KeyboardFixEditText) {
    val owner = s0_2.g(editText) ?: error("")
    val scope = s0_2.i(owner)
    val ref = Ref.BooleanRef()
    val holder = CollectorHolder(25)
    // The same three flows as bindEditText, but the event holder is not returned.
    scope.i {
        // View model text state -> field
        textState.collect(
            EditTextFormatter(editText, ref)
        )
    }
    scope.i {
        // Field text changes, without the first one -> view model
        m0_2.l(EditTextFlows.textChanges(editText).flow, 1).collect(
            MappingCollector(
                ActionWrapper(ViewModelAction(this@bindKeyboardFix, 1), 18),
                ref,
                this@bindKeyboardFix,
                1
            )
        )
    }
    scope.i {
        // View model events -> field
        channel.a.collect(Location(holder, editText, 1))
    }
}

/**
 * Replaces any earlier callback. Only one is kept.
 */
fun CollectorHolder.setCollector(block: (Any?, Any?) -> Any?) {
    callback = block
}

/**
 * Replaces the current handler, including the initial empty one.
 */
fun ActivityProvider.setHandler(block: (Any?, Any?) -> Any?) {
    handler = block
}
