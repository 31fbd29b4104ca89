/*
 * Navigation entry that creates the onboarding fragment, storing the bot id under the argument key
 * the fragment reads.
 */
package app.chat.onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import screens.AppScreen

@Parcelize
class ChatOnboardingScreen(private val botId: Long) : AppScreen("chat_onboarding") {
	override fun createFragment(bundle: Bundle?): Fragment = ChatOnboardingFragment().apply {
		arguments = bundleOf("bot_id_arg" to botId)
	}
}
