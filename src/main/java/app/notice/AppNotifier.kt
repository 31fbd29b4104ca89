/*
 * Shows short toasts from any thread. Each call launches on the app coroutine scope and switches
 * to the main dispatcher to create and show the toast.
 */
package app.notice

import android.content.Context
import android.widget.Toast
import app.startup.AppCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppNotifier(
    @JvmField val context: Context,
    private val appCoroutineScope: AppCoroutineScope,
) {

    fun showNoticeText(text: String) {
        appCoroutineScope.launch {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showNoticeCode(code: Int) {
        appCoroutineScope.launch {
            withContext(Dispatchers.Main) {
                // This overload of makeText treats code as a string resource id, not as a number
                // to display.
                Toast.makeText(context, code, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
