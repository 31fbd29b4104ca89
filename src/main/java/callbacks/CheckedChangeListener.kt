package callbacks

import android.widget.CompoundButton
import editprofile.EditProfileBinding

/** The profile editor's switch, bound both ways: a change goes back into the view model's flow that the binding shows it from (field 3). */
class CheckedChangeListener(private val binding: EditProfileBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        binding.viewModel?.isRefreshing?.value = isChecked
    }
}
