/*
 * Wraps an inflated fragment_step_bio root and looks up its input field once, when bind constructs
 * the binding. No binding expressions or observed fields are kept, so every binding pass is a
 * no-op.
 */
package com.cytero.rolechat.features.onboarding.databinding

import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import app.onboarding.bio.StepBioViewModel
import com.cytero.rolechat.R

/** The binding of fragment_step_bio: the bio step's text field and its view model. */
class FragmentStepBioBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    val inputField: EditText = root.findViewById(R.id.input_field)

    /**
     * Assigned directly, since setVariable handles no id; nothing in this binding reads it.
     */
    var viewModel: StepBioViewModel? = null

    override fun executeBindings() = Unit

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentStepBioBinding = FragmentStepBioBinding(view)
    }
}
