package navigation

import android.content.Context
import android.content.Intent

/** An intent to open outside the app; [requestCode] matches its result to the request. */
class IntentRequest(val intent: Intent, val requestCode: Int) : IntentFactory {
    override fun createIntent(context: Context): Intent = intent
}
