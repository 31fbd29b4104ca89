package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * A screen outside the app: the navigator starts the activity that [intentCreator] describes.
 */
class IntentScreen(
    private val key: String?,
    private val intentCreator: (Context) -> Intent,
    val options: Bundle?,
) : Screen {
    constructor(intent: Intent) : this(null, { intent }, null)

    fun createIntent(context: Context): Intent = intentCreator(context)

    override fun screenKey(): String = key ?: javaClass.name
}
