package app.toast

import android.content.Context
import android.widget.Toast

/** The short messages the profile screen shows. */
class ToastManager(private val context: Context) {
    fun show(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
