/*
 * Wraps an inflated fragment_onboarding root. bind looks up its four views once, when it
 * constructs the binding, and the fragment reads them through these properties. The binding keeps
 * no observed fields and runs no binding expressions, so nothing here redraws by itself.
 */
package com.cytero.rolechat.features.onboarding.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.cytero.rolechat.R
import onboarding.OnBoardingViewModel

/** The binding of fragment_onboarding: the onboarding host's back button, progress and step pager. */
class FragmentOnboardingBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    val rootLayout: LinearLayout = root.findViewById(R.id.root_layout)
    val imageView: ImageView = root.findViewById(R.id.image_view)
    val composeView: ComposeView = root.findViewById(R.id.compose_view)
    val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)

    /**
     * A plain field: setVariable reports every id as unhandled, so the view model is set only by
     * assigning this property, and setting it updates no view.
     */
    var viewModel: OnBoardingViewModel? = null

    override fun executeBindings() = Unit

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentOnboardingBinding = FragmentOnboardingBinding(view)
    }
}
