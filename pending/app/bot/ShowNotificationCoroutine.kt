/*
 * Posts a red-icon notification carrying a failed field's error message.
 */
package app.bot

import app.core.ComposeUiHelpers
import app.textfield.FailedState
import app.textfield.FieldState
import com.cytero.rolechat.R

suspend fun CandyCreateViewModel.showNotification(error: FieldState) {
    // Any state other than FailedState throws ClassCastException here.
    ComposeUiHelpers.postNotification(
        notificationManager = notifier, text = (error as FailedState).errorMessage,
        drawableResId = R.drawable.ic_notify_red,
    )
}
