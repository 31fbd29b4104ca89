package com.cytero.rolechat.features.onboarding.databinding

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import onboarding2.OnboardingViewModel
import onboarding2.validateAge

/**
 * The binding of fragment_step_age: the age step's title, its age field and compose part. The field's
 * text goes to the view model's field state, and is checked and sent, when the keyboard's done action is pressed.
 */
class FragmentStepAgeBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    val titleView: TextView = root.findViewById(R.id.title_view)
    val inputField: EditText = root.findViewById(R.id.input_field)
    val composeView: ComposeView = root.findViewById(R.id.compose_view)

    internal var viewModel: OnboardingViewModel? = null
        set(value) {
            field = value
            inputField.setOnEditorActionListener { view, actionId, _ ->
                if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
                value?.stateHolder?.setText(view.text.toString())
                // Each Done checks and sends the age in its own coroutine, as AgeGateBinding's button does.
                value?.run { e().launch { validateAge(stateHolder.formatter(view.text.toString()).toString().toIntOrNull()) } }
                true
            }
        }

    override fun executeBindings() = Unit

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentStepAgeBinding = FragmentStepAgeBinding(view)
    }
}
