/*
 * On close, clears AvatarScreenUtils.isSessionActive only when the saved
 * STRIPE_ANALYTICS_LOCAL_SESSION entry is an Owner; any other value, or no entry, leaves it
 * unchanged.
 */
package app.session

import androidx.lifecycle.SavedStateHandle
import app.analytics.AvatarScreenUtils
import java.io.Closeable

internal class StripeAnalyticsLocalSessionCloser(
	private val savedStateHandle: SavedStateHandle,
) : Closeable {

	override fun close() {
		when (savedStateHandle.get<InterestsUiState>("STRIPE_ANALYTICS_LOCAL_SESSION")) {
			is Owner -> resetSession()
			is ChatToolbarBindingImpl -> Unit
			else -> return
		}
	}

	private fun resetSession() {
		AvatarScreenUtils.isSessionActive = false
	}
}
