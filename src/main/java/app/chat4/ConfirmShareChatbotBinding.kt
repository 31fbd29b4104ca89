package app.chat4

import android.view.View

/**
 * The view binding of a two-button confirm layout; ConfirmDialogFragment's delete-account dialog
 * (kind 5 of the merged binding) keeps its root and cancel button.
 */
class ConfirmShareChatbotBinding(val root: View, val cancelButton: View, val confirmButton: View, val kind: Int)
