/*
 * Binds the profile-edit screen's views to a ProfileEditViewModel. Four StateFlows (isLoading,
 * uiStateFlow, isSubmittingFlow, isRefreshingFlow) each own one bit of dirtyFlags, and
 * onFieldChange sets that bit when a registered flow reports a change. executeBindings takes and
 * clears the bits under a lock, then updates only the views whose mask matches. invalidateAll sets
 * bit 32, which every mask contains, so the next pass refreshes every view and attaches the
 * listeners. Clicks return through onClick, which acts on three of them.
 */
package editprofile

import app.callback.ClickListener
import app.analytics.AvatarScreenUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding as BindingUtils
import androidx.databinding.ViewDataBindingKtx as FlowBindings
import app.callback.ClickHandler as ActionHandler
import callbacks.CheckedChangeListener
//PENDING import callbacks.Invalidatable
import app.cancelsubscription.ProfileSyncAction
import app.profile.BR
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.cytero.rolechat.R
import app.cancelsubscription.CancelSubscriptionState

/**
 * The superclass receives thirteen views taken from os by index, so each index must hold a view of
 * the cast type; for example, os[13] must be a ScrollView.
 */
class EditProfileBinding private constructor(
  component:  DataBindingComponent?,
  root: View,
  os: Array<Any?>
):  EditProfileBindingBase(component, root,
        (os[19] as android.widget.TextView),   (os[18] as com.google.android.material.textfield.TextInputLayout),   (os[9] as com.google.android.material.button.MaterialButton),   (os[3] as androidx.appcompat.widget.SwitchCompat),    (os[1] as android.widget.ImageView),    (os[4] as com.cytero.widgets.IconButton),   (os[22] as androidx.compose.ui.platform.ComposeView),   (os[2] as com.google.android.material.textfield.TextInputEditText),   (os[21] as androidx.compose.ui.platform.ComposeView),   (os[14] as com.google.android.material.textfield.TextInputLayout),    (os[16] as com.google.android.material.textfield.TextInputLayout),   (os[10] as com.google.android.material.button.MaterialButton),   (os[13] as android.widget.ScrollView)), ActionHandler {

    // Fields
    @JvmField
    val progressBar: android.widget.ProgressBar
    @JvmField
    val secondaryActionView: android.widget.TextView
    @JvmField
    val subtitleView: android.widget.TextView
    @JvmField
    val titleView: android.widget.TextView
    @JvmField
    val dividerView: android.view.View
    @JvmField
    val checkedChangeListener: CheckedChangeListener
    @JvmField
    val primaryClickListener: ClickListener
    @JvmField
    val quaternaryClickListener: ClickListener
    @JvmField
    val quinaryClickListener: ClickListener
    @JvmField
    val secondaryClickListener: ClickListener
    @JvmField
    val senaryClickListener: ClickListener
    @JvmField
    val tertiaryClickListener: ClickListener

    // Properties
    @JvmField
    var dirtyFlags: Long = -1


    // Initializers
    init {
        optionalButton.setTag(null)
        toggleSwitch.setTag(null)
        imageView.setTag(null)
        iconButton.setTag(null)
        clickableEditText.setTag(null)
        (os[0] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
        // Indexes 5 to 11 are not in sViewsWithIds, so mapBindings fills them without looking up a
        // view id; these views are kept as fields here instead of being passed to the superclass.
        progressBar = (os[11] as android.widget.ProgressBar).also {
            it.setTag(null)
        }
        titleView = (os[5] as android.widget.TextView).also {
            it.setTag(null)
        }
        subtitleView = (os[6] as android.widget.TextView).also {
            it.setTag(null)
        }
        secondaryActionView = (os[7] as android.widget.TextView).also {
            it.setTag(null)
        }
        dividerView = (os[8] as android.view.View).also {
            it.setTag(null)
        }
        saveButton.setTag(null)
        setRootTag(root)
        // Each listener gets a distinct first number; the values 2, 5 and 7 match the sourceId
        // cases that onClick handles.
        primaryClickListener = ClickListener(6, 3, this)
        secondaryClickListener = ClickListener(2, 3, this)
        tertiaryClickListener = ClickListener(5, 3, this)
        quaternaryClickListener = ClickListener(1, 3, this)
        quinaryClickListener = ClickListener(4, 3, this)
        senaryClickListener = ClickListener(7, 3, this)
        checkedChangeListener = CheckedChangeListener(this)
        // Runs last, after all listeners exist, so that the first executeBindings pass can attach
        // them.
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        BindingUtils.mapBindings(component, root, 23, null, sViewsWithIds)
    )

    // Methods
    public override fun  executeBindings(): Unit {
        var flags: Long
        // Copying and zeroing under the lock means a flow change during this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        var textVisible: Boolean = false
        var submitEnabled: Boolean = false
        var showDivider: Boolean = false
        var showTitle: Boolean = false
        var showSubtitle: Boolean = false
        var showCancelAction: Boolean = false
        var subtitle: String? = null
        var title: String? = null
        var dividerMarginRes: Float = 0.0f
        var spinnerSubmitting: Boolean = false
        var switchChecked: Boolean = false
        val vm = viewModel
        // 63 is the union of bits 1, 2, 4, 8, 16 and 32, so any data-related bit enters this
        // block.
        if ((flags and 63L) != 0L) {
            if ((flags and 49L) != 0L) {
                val flow = vm?.isLoading
                // Registering with ids 0 to 3 is what makes onFieldChange receive those same ids
                // as localFieldId.
                FlowBindings.updateStateFlowRegistration(this, 0, flow)
                // If there is no view model or no value, this gives false, so the progress bar is
                // hidden and save stays enabled.
                textVisible = (flow?.value as Boolean?) == true
                submitEnabled = !textVisible
            }
            if ((flags and 50L) != 0L) {
                val flow = vm?.uiStateFlow
                FlowBindings.updateStateFlowRegistration(this, 1, flow)
                val state = flow?.value as CancelSubscriptionState?
                if (state != null) {
                    subtitle = state.subtitle
                    showDivider = state.dividerVisible
                    showCancelAction = state.cancelButtonVisible
                    title = state.title
                }
                flags = flags or (if (showCancelAction) 128L else 64L)
                // getDimension returns pixels. The margin is larger or smaller depending on
                // whether the cancel action is shown, and is applied at the end of
                // executeBindings.
                dividerMarginRes = if (showCancelAction) {
                    dividerView.getResources().getDimension(R.dimen.subscription_cancel_button_visible_divider_margin)
                } else {
                    dividerView.getResources().getDimension(R.dimen.subscription_cancel_button_invisible_divider_margin)
                }
                // Shown unless the text is present and consists only of whitespace
                showSubtitle = !(subtitle != null && subtitle.all { Character.isWhitespace(it) })
                // The title is hidden for "" or "   ", because all on an empty string is true. It
                // stays visible when the title is null or uiStateFlow has no state.
                showTitle = !(title != null && title.all { Character.isWhitespace(it) })
            }
            if ((flags and 52L) != 0L) {
                val flowVal = vm?.isSubmittingFlow
                FlowBindings.updateStateFlowRegistration(this, 2, flowVal)
                spinnerSubmitting = (flowVal?.value as Boolean?) == true
            }
            if ((flags and 56L) != 0L) {
                val flow = vm?.isRefreshingFlow
                FlowBindings.updateStateFlowRegistration(this, 3, flow)
                switchChecked = (flow?.value as Boolean?) == true
            }
        }
        // Only bit 32 reaches here, and only invalidateAll sets it, so listeners are reattached
        // once per full invalidation rather than on every flow change.
        if ((flags and 32L) != 0L) {
            optionalButton.setOnClickListener(primaryClickListener)
            toggleSwitch.setOnCheckedChangeListener(checkedChangeListener)
            imageView.setOnClickListener(quaternaryClickListener)
            iconButton.setOnClickListener(quinaryClickListener)
            clickableEditText.setOnClickListener(secondaryClickListener)
            secondaryActionView.setOnClickListener(tertiaryClickListener)
            saveButton.setOnClickListener(senaryClickListener)
        }
        if ((flags and 52L) != 0L) {
            optionalButton.isVisible = spinnerSubmitting
        }
        if ((flags and 56L) != 0L) {
            // Skips setChecked when the switch already shows the bound value.
            if (toggleSwitch.isChecked() != switchChecked) {
                toggleSwitch.setChecked(switchChecked)
            }
        }
        if ((flags and 49L) != 0L) {
            progressBar.isVisible = textVisible
            saveButton.setEnabled(submitEnabled)
        }
        if ((flags and 50L) != 0L) {
            AvatarScreenUtils.setTextIfChanged(titleView, title)
            titleView.isVisible = showTitle
            AvatarScreenUtils.setTextIfChanged(subtitleView, subtitle)
            subtitleView.isVisible = showSubtitle
            secondaryActionView.isVisible = showCancelAction
            dividerView.isVisible = showDivider
            val view = dividerView
            // The cast assumes dividerView sits in a parent whose layout params carry margins; the
            // margin is truncated to whole pixels.
            val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.topMargin = dividerMarginRes.toInt()
            view.setLayoutParams(params)
        }
    }

    public override fun  hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including the initial 32 set by
            // invalidateAll.
            return dirtyFlags != 0L
        }
    }

    public override fun  invalidateAll(): Unit {
        synchronized(this) {
            // This assigns rather than ORs, but 32 alone already matches every mask in
            // executeBindings.
            dirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * localFieldId is the registration id from executeBindings; bit 1 shl localFieldId is set. It
     * returns true only when a known id arrives with fieldId 0.
     */
    protected override fun  onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
            }
            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2
                }
            }
            2 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4
                }
            }
            3 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8
                }
            }
            else -> return false
        }
        return true
    }

    /** Only BR.viewModel is accepted. */
    public override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        if (BR.viewModel != variableId) return false
        // A non-null value of another type fails the cast with ClassCastException.
        viewModel = variableValue as app.cancelsubscription.ProfileEditViewModel?
        return true
    }

    /** The gender row (2) opens the gender sheet; the cancel action (5) cancels the subscription; the save button (7) checks and saves the form; the other views' clicks have no handler in the build. */
    override fun onClick(sourceId: Int, view: View?) {
        // Clicks are dropped while no view model is set.
        val vm = viewModel ?: return
        when (sourceId) {
            2 -> vm.genderClicks.tryEmit(Unit)
            // The handler object is created anew for each click and receives the view model at
            // that moment.
            5 -> vm.e().launch { app.cancelsubscription.SubscriptionCancelHandler(vm).cancel() }
            7 -> vm.e().launch { ProfileSyncAction(vm).sync() }
        }
    }

    // Companion
    public companion object {
        // Properties
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Maps a layout view id to its slot in os; for example, R.id.scrollView goes to 13,
            // which the constructor casts to ScrollView.
            put(R.id.safeArea,                12)
            put(R.id.scrollView,                13)
            put(R.id.nameInput,                14)
            put(R.id.nameInputEditText,                15)
            put(R.id.nicknameInput,                16)
            put(R.id.nicknameInputEditText,                17)
            put(R.id.bioInput,                18)
            put(R.id.bioCounter,                19)
            put(R.id.editProfileMyGenderContainer,                20)
            put(R.id.editProfileTinderFilter,                21)
            put(R.id.editProfileLanguageComposeView,                22)
        }
    }
}
