/*
 * Wraps an inflated fragment_step_policies root and looks up all six of its views once, when bind
 * constructs the binding. It holds no view model and no binding expressions, so executeBindings
 * does nothing and hasPendingBindings stays false. Callers fill the titles, the policies text and
 * the compose views themselves through these properties.
 */
package com.cytero.rolechat.features.onboarding.databinding

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.cytero.rolechat.R

/** The binding of fragment_step_policies: the sign-in step's title, policies text and compose parts. */
class FragmentStepPoliciesBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    val signInRoot: ConstraintLayout = root.findViewById(R.id.sign_in_root)
    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    val signInContent: View = root.findViewById(R.id.sign_in_content)
    val signInBotAvatar: ComposeView = root.findViewById(R.id.sign_in_bot_avatar)
    val signInGoogleTitle: TextView = root.findViewById(R.id.sign_in_google_title)
    val signInCompose: ComposeView = root.findViewById(R.id.sign_in_compose)
    val signInGooglePolicies: TextView = root.findViewById(R.id.sign_in_google_policies)

    override fun executeBindings() = Unit

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentStepPoliciesBinding = FragmentStepPoliciesBinding(view)
    }
}
