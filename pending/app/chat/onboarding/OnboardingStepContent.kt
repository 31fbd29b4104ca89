/*
 * Renders each onboarding step as a column in which the step's own view takes most of the height,
 * followed by debug info for the step and a spacer. The Finish step shows only the start-chat
 * view. The bot card is passed down as State, so the views that show it read and react to it
 * themselves. A separate bot card view animates between a progress indicator and the loaded card
 * with its items.
 */
package app.chat.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import botcard.BotCardHeader
import botcard.BotCardItems
import bots.BotCard
import model.Profile
import onboardingsteps.ButtonView
import onboardingsteps.ImageView
import onboardingsteps.LoadingView
import onboardingsteps.OnboardingStepDebugInfo
import onboardingsteps.SafeSpaceView
import startchat.StartChatView

@Composable
fun AnimatedContentScope.OnboardingStepContent(step: OnboardingStep, botCard: State<Profile?>) {
	Column(horizontalAlignment = Alignment.CenterHorizontally) {
		// Against the spacer's weight of 1, the step view gets 1.5/2.5, three fifths, of the
		// height left after the debug info: for example 600 px out of 1000.
		val modifier = Modifier
			.fillMaxSize()
			.padding(horizontal = 24.dp)
			.weight(1.5f)

		when (step) {
			is OnboardingStep.Loading -> {
				LoadingView(modifier)
				OnboardingStepDebugInfo(step)
				Spacer(modifier = Modifier.weight(1f))
			}
			is SafeSpace -> {
				SafeSpaceView(modifier, step, botCard)
				OnboardingStepDebugInfo(step)
				Spacer(modifier = Modifier.weight(1f))
			}
			is OnboardingStep.Image -> {
				ImageView(modifier, step)
				OnboardingStepDebugInfo(step)
				Spacer(modifier = Modifier.weight(1f))
			}
			is OnboardingStep.Button -> {
				ButtonView(modifier, botCard)
				OnboardingStepDebugInfo(step)
				Spacer(modifier = Modifier.weight(1f))
			}
			// Finish gets no shared modifier, debug info or spacer, so its view lays itself out
			// alone in the column.
			OnboardingStep.Finish -> StartChatView(botCard = botCard)
		}
	}
}

// Shows the bot card and its items once both are available, otherwise a progress indicator.
@Composable
fun BotCardContent(botCard: BotCard?, items: State<List<*>>) {
	AnimatedContent(targetState = botCard) { card ->
		if (card != null && items.value.isNotEmpty()) {
			Column {
				BotCardHeader(card)
				BotCardItems(items.value)
			}
		} else {
			Box(modifier = Modifier.padding(top = 18.dp), contentAlignment = Alignment.Center) {
				CircularProgressIndicator(color = Color(0xFFF9E5FF))
			}
		}
	}
}
