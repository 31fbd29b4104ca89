package app.browser

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.content.Context
import navigation.IntentFactory

class BrowserIntentFactory : IntentFactory {

    val fallbackUrl: String

    /**
     * The current publishable key.
     */
    val publishableKey: String?

    /**
     * Package the intent is restricted to when it is not opened in the browser.
     */
    val targetPackage: String?

    constructor(
        publishableKey: String,
        fallbackUrl: String,
    ) {
        this.fallbackUrl = fallbackUrl

        // Blank keys are rejected first, then keys starting with "sk_"; in both cases nothing
        // after fallbackUrl is assigned.
        if (publishableKey.isBlank()) {
            throw IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request. For more info, see https://stripe.com/docs/keys")
        }

        if (publishableKey.startsWith("sk_")) {
            throw IllegalArgumentException("Invalid Publishable Key: You are using a secret key instead of a publishable one. For more info, see https://stripe.com/docs/keys")
        }

        this.publishableKey = publishableKey
        this.targetPackage = "20.48.6"
    }

    constructor(
        enableLogging: Boolean
    ) {
        fallbackUrl = "https://community.example/invite"
        publishableKey = null
        // This constructor sets no package, so its intents are never restricted to one.
        targetPackage = null
    }

    /**
     * Create an [Intent] that opens the configured url.
     *
     * @param context [Context] needed to build the [Intent]
     */
    override fun createIntent(context: Context): Intent = buildIntent(context, false)

    /**
     * Builds a view Intent for the url.
     *
     *
     * Falls back to the browser variant when no activity can handle the intent.
     *
     * @param useBrowser whether to use a browser
     * @param context A context to resolve the intent with
     *
     * @return returns the Intent
     */
    fun buildIntent(context: Context, useBrowser: Boolean): Intent {
        // The url is always fallbackUrl, with or without useBrowser.
        val urlValue = fallbackUrl
        val parsedUrl = Uri.parse(urlValue)

        val intent = Intent(Intent.ACTION_VIEW, parsedUrl)

        // The package restriction applies only to the first attempt, so the browser variant can
        // resolve to any handler.
        if (targetPackage != null && !useBrowser) {
            intent.setPackage(targetPackage)
        }

        if (!useBrowser) {
            val packageManager = context.packageManager
            val results = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

            // No matching activity means one retry with useBrowser true; that branch skips the
            // query, so the recursion stops there.
            if (results.size <= 0) {
                return buildIntent(context, true)
            }
        }
        return intent
    }
}
