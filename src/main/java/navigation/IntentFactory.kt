package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of a screen outside the app (a browser page, a mail client).
 */
interface IntentFactory {
    fun createIntent(context: Context): Intent
}
