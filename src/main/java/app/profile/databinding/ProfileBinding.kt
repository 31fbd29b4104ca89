/*
 * Data binding class for the profile fragment: its generated subclass holds each view of the
 * layout as a field, together with the layout's one variable, the profile view model. The base
 * constructor's last argument, 1, is the number of observable local fields the binding tracks.
 * bind wraps a view that is already inflated, and the work of setting the variable is left to the
 * subclass.
 */
package app.profile.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.profile5.ProfileViewModel
import com.cytero.rolechat.common.toolbar.ToolbarView
import com.cytero.rolechat.features.profile.view.CollapsingHeaderView
import com.cytero.utils.ui.offset.InAppNavigationOffsetsGradientLayout
import com.cytero.widgets.IconButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

/**
 * The binding of fragment_profile: its views in the order of their ids, and the view model variable.
 */
abstract class ProfileBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val iconButton: ComposeView,
    @JvmField val secondIconButton: IconButton,
    @JvmField val iAmBlockedContainer: ConstraintLayout,
    @JvmField val iAmBlockedDescription: TextView,
    @JvmField val inAppOffsetLayout: InAppNavigationOffsetsGradientLayout,
    @JvmField val interestsView: ComposeView,
    @JvmField val profileBotStatsComposeView: ComposeView,
    @JvmField val profileBotTotalMessages: ComposeView,
    @JvmField val collapsingHeaderView: CollapsingHeaderView,
    @JvmField val profileCollapsingViewBigAvatar: ComposeView,
    @JvmField val profileCollapsingViewTabLayout: TabLayout,
    @JvmField val profileCollapsingViewUserNameContainer: LinearLayout,
    @JvmField val profileGenerateImageBanner: ComposeView,
    @JvmField val profileGiftsComposeView: ComposeView,
    @JvmField val profilePremiumBanner: ComposeView,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val toolbarView: ToolbarView,
    @JvmField val startChatButton: MaterialButton,
    @JvmField val unblockButtonContainer: ConstraintLayout,
    @JvmField val unblockButtonDescription: TextView,
    @JvmField val unblockProgressIndicator: FrameLayout,
    @JvmField val bioView: TextView,
    @JvmField val nicknameView: TextView,
    @JvmField val dividerView: ViewPager2,
) : ViewDataBinding(component, root, 1) {

    /**
     * Field for the layout's viewModel variable, whose id is BR.viewModel; it starts as null.
     */
    @JvmField
    var viewModel: ProfileViewModel? = null

    /**
     * Abstract here; ProfileBinding2, the only class bind creates, supplies the body.
     */
    abstract fun setViewModel(value: ProfileViewModel?)

    companion object {
        // JvmStatic so Java callers reach it as ProfileBinding.bind(view); it passes no
        // DataBindingComponent, only the view.
        @JvmStatic
        fun bind(view: View): ProfileBinding = ProfileBinding2(null, view)
    }
}
