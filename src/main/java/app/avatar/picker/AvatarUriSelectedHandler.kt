/*
 * Passes a picked uri to selectPicture. Type 0 requires a non-null uri and marks it AI generated,
 * while other types skip null and mark it not AI generated.
 */
package app.avatar.picker

import android.net.Uri

internal class AvatarUriSelectedHandler(
    private val type: Int,
    private val viewModel: AvatarViewModel,
) : (Uri?) -> Unit {
    override fun invoke(p1: Uri?) {
        when (type) {
            0 -> viewModel.selectPicture(requireNotNull(p1), true)
            else -> {
                p1?.let { viewModel.selectPicture(it, false) }
            }
        }
    }
}
