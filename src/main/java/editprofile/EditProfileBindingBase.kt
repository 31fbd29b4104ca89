/*
 * Exposes the edit-profile layout's views as public fields, plus a view model property for the
 * data binding. The 4 passed to ViewDataBinding is its count of local observable fields. bind
 * builds the concrete EditProfileBinding over an already inflated view, with no binding component.
 */
package editprofile

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cancelsubscription.ProfileEditViewModel
import com.cytero.widgets.IconButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The binding of fragment_edit_profile: its views in the order of the generated constructor, and
 * the view model variable, whose change rebinds everything.
 */
abstract class EditProfileBindingBase(
    component: DataBindingComponent?,
    root: View,
    @JvmField val bioCounter: TextView,
    @JvmField val bioInput: TextInputLayout,
    @JvmField val optionalButton: MaterialButton,
    @JvmField val toggleSwitch: SwitchCompat,
    @JvmField val imageView: ImageView,
    @JvmField val iconButton: IconButton,
    @JvmField val editProfileLanguageComposeView: ComposeView,
    @JvmField val clickableEditText: TextInputEditText,
    @JvmField val editProfileTinderFilter: ComposeView,
    @JvmField val nameInput: TextInputLayout,
    @JvmField val nicknameInput: TextInputLayout,
    @JvmField val saveButton: MaterialButton,
    @JvmField val scrollView: ScrollView,
) : ViewDataBinding(component, root, 4) {

    var viewModel: ProfileEditViewModel? = null
        set(value) {
            field = value
            // Assigning the same model again still invalidates, because no equality check comes
            // first. invalidateAll marks every expression dirty and requests a rebind rather than
            // running one on the spot.
            invalidateAll()
        }

    companion object {
        @JvmStatic
        fun bind(view: View): EditProfileBindingBase = EditProfileBinding(null, view)
    }
}
