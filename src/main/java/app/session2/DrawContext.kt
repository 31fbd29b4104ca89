package app.session2

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.analytics4.ItemDiffCallback
import app.analytics4.Screen
import app.onboarding10.OnboardingAdapter
import steps.StepFragmentFactory

/**
 * The onboarding host's pager as the navigator sees it: the steps shown so far are its pages, a new
 * step is added and scrolled to, and a step shown before (going back) drops the pages after it.
 */
class DrawContext(
    fragment: Fragment,
    private val viewPager: ViewPager2,
    stepFragmentFactory: StepFragmentFactory,
    diffCallback: ItemDiffCallback,
) {
    private val adapter = OnboardingAdapter(fragment, diffCallback, stepFragmentFactory)
    private val steps = mutableListOf<Screen>()

    init {
        viewPager.adapter = adapter
    }

    fun show(screen: Screen) {
        val index = steps.indexOf(screen)
        if (index >= 0) {
            while (steps.size > index + 1) steps.removeAt(steps.lastIndex)
            steps[index] = screen
        } else {
            steps += screen
        }
        val position = steps.lastIndex
        adapter.submitList(steps.toList()) { viewPager.setCurrentItem(position, false) }
    }
}
