/*
 * Binds a profile screen layout to a ProfileViewModel: it maps 32 view slots from the inflated
 * layout, observes the view model's uiState StateFlow, and on each pass derives visibility, texts,
 * toolbar content and the header scroll mode from the current ProfileState subtype. Bits in
 * mDirtyFlags record what changed: setViewModel sets 2, uiState emissions arriving through
 * onFieldChange set 1, and invalidateAll sets 4. executeBindings takes and clears these bits under
 * a lock before touching views. Click listeners are attached only on a full pass, and onClick
 * routes each click by source id to a view model method.
 */
package app.profile.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.viewpager2.widget.ViewPager2
import app.profile5.ButtonState
import app.callback.ClickHandler
import app.callback.ClickListener
import base.IllegalBranchException
import header.ScrollMode
import app.profile.BR
import app.profile5.Failure
import app.profile5.Loading
import app.profile5.ProfileState
import app.profile5.ProfileViewModel
import app.profile5.Restricted
import app.profile5.UpToDate
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.cytero.rolechat.R
import com.cytero.rolechat.common.toolbar.ToolbarView
import com.cytero.rolechat.features.profile.view.CollapsingHeaderView
import com.cytero.utils.ui.offset.InAppNavigationOffsetsGradientLayout
import com.cytero.widgets.IconButton
import kotlinx.coroutines.flow.StateFlow

/**
 * Slot numbers index the bindings array built by mapBindings; slots 11 to 31 come from
 * viewIndexesById, slots 2 and 10 are kept as fields here, and the other listed slots go to
 * ProfileBinding.
 */
class ProfileBinding2 private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
  ) : ProfileBinding(component, view, bindings[4] as ComposeView, bindings[5] as IconButton, bindings[23] as ConstraintLayout, bindings[25] as TextView, bindings[12] as InAppNavigationOffsetsGradientLayout, bindings[29] as ComposeView, bindings[30] as ComposeView, bindings[18] as ComposeView, bindings[1] as CollapsingHeaderView, bindings[16] as ComposeView, bindings[31] as TabLayout, bindings[17] as LinearLayout, bindings[27] as ComposeView, bindings[28] as ComposeView, bindings[26] as ComposeView, bindings[0] as ConstraintLayout, bindings[8] as ToolbarView, bindings[6] as MaterialButton, bindings[20] as ConstraintLayout, bindings[22] as TextView, bindings[21] as FrameLayout, bindings[7] as TextView, bindings[3] as TextView, bindings[9] as ViewPager2),
  ClickHandler {
  // Dirty flags: 1 = uiState changed, 2 = viewModel changed, 4 = full rebind
  var mDirtyFlags: Long = -1L

  val progressBar: ProgressBar

  val titleView: TextView

  /**
   * Attached to startChatButton on a full rebind.
   */
  val firstCallback: ClickListener

  /**
   * Attached to secondIconButton on a full rebind.
   */
  val secondCallback: ClickListener

  /**
   * Maps 32 slots from the inflated view tree, using viewIndexesById to locate the views that
   * carry only an id.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 32, null, viewIndexesById))

  init {
    // Tags are cleared after mapBindings has used them to find the views; setRootTag then links
    // the root view to this binding.
    this.iconButton.setTag(null)
    this.secondIconButton.setTag(null)
    this.progressBar = bindings[10] as ProgressBar
    this.progressBar.setTag(null)
    this.titleView = bindings[2] as TextView
    this.titleView.setTag(null)
    this.collapsingHeaderView.setTag(null)
    this.rootLayout.setTag(null)
    this.toolbarView.setTag(null)
    this.startChatButton.setTag(null)
    this.bioView.setTag(null)
    this.nicknameView.setTag(null)
    this.dividerView.setTag(null)
    setRootTag(view)
    this.firstCallback = ClickListener(2, 0, this)
    this.secondCallback = ClickListener(1, 0, this)
    // Makes the first executeBindings a full pass, including the click listeners.
    invalidateAll()
  }

  public override fun executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving while views are being
    // updated sets new bits that are kept for the next pass.
    val dirtyFlags: Long = synchronized(this) {
      val flags = this.mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val viewModel: ProfileViewModel? = this.viewModel
    var state: ProfileState? = null
    val progressVisible: Boolean
    // Mask 7 covers all three flags, so any change re-reads uiState and redraws every state-driven
    // view.
    if ((dirtyFlags and 7L) != 0L) {
      val uiState: StateFlow<ProfileState>? = viewModel?.uiState
      // Registers uiState as local field 0, whose emissions come back through onFieldChange; after
      // a new view model is set, this moves observation to that view model's flow.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState)
      if (uiState != null) {
        state = uiState.value
      }
      if (state != null) {
        progressVisible = state.isEditing()
      } else {
        progressVisible = false
      }
    } else {
      progressVisible = false
    }
    if ((dirtyFlags and 7L) != 0L) {
      if (state is UpToDate) {
        iconButton.setVisibility(View.VISIBLE)
      } else {
        iconButton.setVisibility(View.GONE)
      }
      if (state is UpToDate) {
        secondIconButton.setVisibility(if (state.unblockButton != ButtonState.GONE) View.VISIBLE else View.GONE)
      } else {
        secondIconButton.setVisibility(View.GONE)
      }
      startChatButton.setVisibility(if (state is UpToDate && state.startChatButton != ButtonState.GONE) View.VISIBLE else View.GONE)
      this.progressBar.isVisible = progressVisible
      val title = if (state is UpToDate) state.fullName else if (state is Restricted) state.fullName else ""
      this.titleView.setText(title)
      val scrollMode: ScrollMode
      // Example: UpToDate with showTabs gives CUSTOM and without it SCROLL_MATCH_VIEW_BOTTOM,
      // while Loading, Failure and Restricted give DISABLED; any other state, including null when
      // there is no view model, throws IllegalBranchException.
      if (state is UpToDate) {
        scrollMode = if (state.showTabs) ScrollMode.CUSTOM else ScrollMode.SCROLL_MATCH_VIEW_BOTTOM
      } else {
        if (state !is Loading && state !is Failure && state !is Restricted) {
          throw IllegalBranchException(0)
        }
        scrollMode = ScrollMode.DISABLED
      }
      this.collapsingHeaderView.scrollMode = scrollMode
      if (state is UpToDate) {
        this.toolbarView.setTitle(state.fullName)
        this.toolbarView.setSubtitle(state.nickname)
        this.toolbarView.avatar.setAvatar(state.avatar)
        this.toolbarView.setGemCount(state.gemsBalance, state.isGemsBalanceVisible)
        this.toolbarView.setGalleryButtonVisibility(state.galleryButtonVisibility)
      } else {
        // Restricted shows the name, nickname and avatar but, like the other non-UpToDate states,
        // hides the gem count and the gallery button.
        if (state is Restricted) {
          this.toolbarView.setTitle(state.fullName)
          this.toolbarView.setSubtitle(state.nickname)
          this.toolbarView.avatar.setAvatar(state.avatar)
        } else {
          this.toolbarView.setTitle("")
          this.toolbarView.setSubtitle("")
          this.toolbarView.avatar.setAvatar(null)
        }
        this.toolbarView.setGemCount(0L, false)
        this.toolbarView.setGalleryButtonVisibility(false)
      }
      if (state is UpToDate) {
        this.bioView.setText(state.bio)
        this.bioView.setVisibility(if (state.isBioVisible) View.VISIBLE else View.GONE)
      } else {
        this.bioView.setText("")
        this.bioView.setVisibility(View.GONE)
      }
      // Example: UpToDate with tabs that is no bot gives an empty
      // nickname here, while the toolbar subtitle still shows it.
      val nickname = if (state is UpToDate && (!state.showTabs || state.isBot)) {
        state.nickname
      } else if (state is Restricted && !state.isBot) {
        state.nickname
      } else {
        ""
      }
      this.nicknameView.setText(nickname)
      // The tabs' pager is shown only for an UpToDate state with tabs (one that does not scroll).
      this.dividerView.setVisibility(if (state is UpToDate && state.showTabs) View.VISIBLE else View.GONE)
    }
    // Listeners are set only on a full rebind; they reach the view model at click time through
    // onClick, so a new view model needs no re-attaching.
    if ((dirtyFlags and 4L) != 0L) {
      this.secondIconButton.setOnClickListener(this.secondCallback)
      this.startChatButton.setOnClickListener(this.firstCallback)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      // Any set bit, including the initial 4, means a pass is still pending.
      if (this.mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 4 alone already selects every update in executeBindings.
      this.mDirtyFlags = 4L
    }
    requestRebind()
  }

  /**
   * Clicks are dropped while no view model is set, and ids other than 1 and 2 are ignored.
   */
  public override fun onClick(sourceId: Int, view: View?) {
    val viewModel: ProfileViewModel?
    if (sourceId == 1) {
      viewModel = this.viewModel
      if (viewModel != null) {
        viewModel.onSecondIconButtonClick()
      }
    } else if (sourceId == 2) {
      viewModel = this.viewModel
      if (viewModel != null) {
        viewModel.onStartChatClick()
      }
    }
  }

  protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    var changed = false
    // Only local field 0, the uiState registration, is handled; fieldId 0 sets flag 1, and the
    // true result makes the binding schedule a rebind.
    if (localFieldId != 0) {
      return false
    }
    val uiState = `object` as StateFlow<*>?
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 1L
        changed = true
      }
    }
    return changed
  }

  public override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
    var variableSet = true
    // Only the viewModel variable is accepted; a value of another type fails the cast with a
    // ClassCastException.
    if (BR.viewModel == variableId) {
      this.setViewModel(variableValue as ProfileViewModel?)
    } else {
      variableSet = false
    }

    return variableSet
  }

  public override fun setViewModel(value: ProfileViewModel?) {
    this.viewModel = value
    // Flag 2 makes the next pass re-register uiState from the new view model.
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 2L
    }
    notifyPropertyChanged(BR.viewModel)
    super.requestRebind()
  }

  companion object {
    // Binding slots of the views that have an id but no binding expression
    @JvmField
    val viewIndexesById: SparseIntArray = SparseIntArray()

    /**
     * Of slots 11 to 31, numbers 11, 13, 14, 15, 19 and 24 are mapped but not passed to
     * ProfileBinding.
     */
    init {
      viewIndexesById.put(R.id.safeArea, 11)
      viewIndexesById.put(R.id.inAppOffsetLayout, 12)
      viewIndexesById.put(R.id.coordinatorLayout, 13)
      viewIndexesById.put(R.id.profileCollapsingHeaderContent, 14)
      viewIndexesById.put(R.id.profileCollapsingViewToolbarPlaceholder, 15)
      viewIndexesById.put(R.id.profileCollapsingViewBigAvatar, 16)
      viewIndexesById.put(R.id.profileCollapsingViewUserNameContainer, 17)
      viewIndexesById.put(R.id.profileBotTotalMessages, 18)
      viewIndexesById.put(R.id.buttonsPanel, 19)
      viewIndexesById.put(R.id.unblockButtonContainer, 20)
      viewIndexesById.put(R.id.unblockProgressIndicator, 21)
      viewIndexesById.put(R.id.unblockButtonDescription, 22)
      viewIndexesById.put(R.id.iAmBlockedContainer, 23)
      viewIndexesById.put(R.id.iAmBlockedIcon, 24)
      viewIndexesById.put(R.id.iAmBlockedDescription, 25)
      viewIndexesById.put(R.id.profilePremiumBanner, 26)
      viewIndexesById.put(R.id.profileGenerateImageBanner, 27)
      viewIndexesById.put(R.id.profileGiftsComposeView, 28)
      viewIndexesById.put(R.id.interestsView, 29)
      viewIndexesById.put(R.id.profileBotStatsComposeView, 30)
      viewIndexesById.put(R.id.profileCollapsingViewTabLayout, 31)
    }
  }
}
