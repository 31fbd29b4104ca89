package app.message

import androidx.compose.material3.SnackbarDuration

/** A Compose snackbar's message: its text, icon, the key that makes two messages the same, and how long it shows. */
interface Snackbar {
    val text: String?
    val iconRes: Int?
    val associate: Any
    val duration: SnackbarDuration
}
