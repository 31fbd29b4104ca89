package app.cancelsubscription

import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
//PENDING import app.billing.model.DispatchingBackCallback
//PENDING import app.chat4.ConfirmDialogFragment
import app.counter.updateCounter
import editprofile.EditProfileBindingBase as FragmentEditProfileBinding
import viewbinding.viewBinding as viewBindingProperty
import app.textfield.bindTextInputLayout
import app.textfield.collectText
import app.ui.ColorTextWatcher
import app.ui.FocusScrollListener
import app.ui.LayoutScrollListener
import app.ui.ScrollListenerRemover
import app.ui.shake
import app.provider.common.fragmentDimenToPixels
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputLayout
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileFragment : Fragment(R.layout.fragment_edit_profile) {
    private val viewModel by viewModel<ProfileEditViewModel>()

    val viewBinding by viewBindingProperty(FragmentEditProfileBinding::bind)

//PENDING    private val backPressedCallback = DispatchingBackCallback(this)

    @JvmField var dialog: DialogFragment? = null
    @JvmField var confirmDialog: DialogFragment? = null

    /**
     * Dialogs are dropped on pause so none outlives the visible screen; state loss is allowed
     * because the state may already be saved, and nulling the fields releases the references.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismissAllowingStateLoss()
        dialog = null
        confirmDialog?.dismissAllowingStateLoss()
        confirmDialog = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
//PENDING        requireActivity().onBackPressedDispatcher.addCallback(
//PENDING            viewLifecycleOwner,
//PENDING            backPressedCallback,
//PENDING        )
        // Lets data binding observe view model state only while the view exists.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel

        // Keeps the focused field visible inside the scroll view; listeners are removed with the lifecycle.
        val scrollView = viewBinding.scrollView
        val scrollOffset = fragmentDimenToPixels(120)
        // One rect shared by both listeners.
        val focusedRect = Rect()
        // Throws IllegalStateException if the scroll view has no tree lifecycle owner.
        val scrollLifecycle =
            scrollView.findViewTreeLifecycleOwner()?.lifecycle
                ?: error("lifecycle not found!")
        val focusScrollListener = FocusScrollListener(scrollOffset, focusedRect, scrollView)
        val layoutScrollListener = LayoutScrollListener(scrollOffset, focusedRect, scrollView)
        scrollView.viewTreeObserver.addOnGlobalFocusChangeListener(focusScrollListener)
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(layoutScrollListener)
        scrollLifecycle.addObserver(
            ScrollListenerRemover(scrollView, focusScrollListener, layoutScrollListener),
        )

        // Character counter of the bio field with a limit of 100.
        val bioEditText = viewBinding.bioInput.editText!!
        val errorColor = ContextCompat.getColor(bioEditText.context, MaterialR.color.design_error)
        val counterColors = viewBinding.bioCounter.textColors
        // Runs once before the watcher is attached, so restored text gets a correct count before
        // any edit.
        updateCounter(viewBinding.bioCounter, 100, counterColors, errorColor, bioEditText.text)
        bioEditText.addTextChangedListener(
            ColorTextWatcher(viewBinding.bioCounter, counterColors, errorColor),
        )

        // Multi-line bio that still moves on with the "next" action.
        val bioMultilineText = viewBinding.bioInput.editText!!
        // Raw type sets only what the keyboard sees: plain text without the multi-line flag shows
        // "next" instead of Enter, while the view keeps wrapping lines.
        bioMultilineText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        bioMultilineText.imeOptions = EditorInfo.IME_ACTION_NEXT
        bioMultilineText.maxLines = Int.MAX_VALUE

//PENDING        viewBinding.editProfileTinderFilter.apply {
//PENDING            isVisible = true
//PENDING            setContent {
//PENDING                EditProfileTinderFilter(
//PENDING                    editProfileViewModel = viewModel,
//PENDING                )
//PENDING            }
//PENDING        }
//PENDING        viewBinding.editProfileLanguageComposeView.apply {
            // Read once when the view is created.
//PENDING            isVisible = viewModel.isLanguageAbEnabled
//PENDING            setContent {
//PENDING                LanguageSelectionSection(
//PENDING                    viewModel = viewModel,
//PENDING                )
//PENDING            }
//PENDING        }
        viewModel.genderInput.bindTextInputLayout(viewBinding.nameInput)
            .collectText { setInputError(viewBinding.nameInput, it) }
        viewModel.usernameInput.bindTextInputLayout(viewBinding.nicknameInput)
            .collectText { setInputError(viewBinding.nicknameInput, it) }
        viewModel.nicknameInput.bindTextInputLayout(viewBinding.bioInput)
            .collectText { setInputError(viewBinding.bioInput, it) }

        // The gender row opens the gender sheet and shows the profile's gender.
        val showGenderSheet = ShowDialogCoroutine(this, null) as suspend (Unit) -> Unit
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.genderClicks.collect { showGenderSheet(it) } }
        }
        val showGender = UpdateTextCoroutine(this, null) as suspend (String) -> Unit
        viewLifecycleOwner.lifecycleScope.launch {
            collectProfileEditWhenStarted(viewLifecycleOwner, viewModel) { showGender(it.second) }
        }

        // Separate launches so neither suspending call blocks event collection; all are cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.startedLauncher()
        }
//PENDING        viewLifecycleOwner.lifecycleScope.launch {
//PENDING            repeatOnLifecycle(
//PENDING                Lifecycle.State.STARTED,
//PENDING            ) {
//PENDING                // collectLatest cancels handling of a previous event when a newer one arrives;
//PENDING                // collection stops below STARTED.
//PENDING                viewModel.eventsFlow.collectLatest {
//PENDING                    when (val event = it) {
//PENDING                        EditProfileEvent.FailureDeleting -> {
//PENDING                            context?.makeToast(R.string.retry_later)
//PENDING                        }
//PENDING                        EditProfileEvent.SuccessDeleting -> {
//PENDING                            showSnackbarInterval(
//PENDING                                getString(R.string.deleting_account_success),
//PENDING                                SnackbarIntervals.LONG,
//PENDING                            )
//PENDING                        }
//PENDING                        else -> Unit
//PENDING                    }
//PENDING                }
//PENDING            }
//PENDING        }

//PENDING        viewLifecycleOwner.lifecycleScope.launch {
//PENDING            viewModel.eventsStartedLauncher()
//PENDING        }
    }

    companion object {
        fun newInstance(): EditProfileFragment = EditProfileFragment()

        /**
         * Null clears the error, non-empty shows it, and empty marks the field invalid with no
         * text and shakes it.
         */
        fun EditProfileFragment.setInputError(
            layout: TextInputLayout,
            message: String?,
        ) {
            if (message?.isEmpty() == true) {
                // Pinning the height to its measured value keeps the layout from growing when the
                // error row appears.
                layout.layoutParams =
                    layout.layoutParams.apply { height = layout.measuredHeight }
                // A space, not an empty string, because TextInputLayout treats empty error text as
                // clearing the error.
                layout.error = " "
                layout.shake()
            } else {
                layout.error = message
            }
        }
    }
}
